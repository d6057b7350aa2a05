/*
 * Downloads a document's raw body, sending the data header plus a map holding the token and the
 * document's uri.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun UmangRepository.torvolinDownloadDocument(token: String, document: Document): Response<ResponseBody> {
    val heap = dataHeader
    val map = hashMapOf(Pair("token", token), Pair("file", document.uri))
    return torvolinNewService!!.downloadDocument(heap, map)
}
