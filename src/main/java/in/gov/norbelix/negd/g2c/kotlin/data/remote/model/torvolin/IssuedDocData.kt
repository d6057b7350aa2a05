/*
 * Gson maps the issued-documents payload here: the documents listed under the "items" key, plus
 * the "resource" and "directory" strings.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import com.google.gson.annotations.SerializedName

data class IssuedDocData(
    @SerializedName("items") val mDocumentDataList: List<Document>,
    @SerializedName("resource") val resource: String,
    @SerializedName("directory") val directory: String)
