/*
 * Converts the String data of a successful API response into an IssuedDocResponse through
 * ResponseDecryptor.getNormalResponseClass.
 */
package torvolin

import app.api.ApiSuccess
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocResponse

class ParseIssuedDocBlock(private val response: ApiSuccess<*>) {

    suspend operator fun invoke() = ResponseDecryptor.getNormalResponseClass(
        response.data as String,
        IssuedDocResponse::class.java, 1
    )
}
