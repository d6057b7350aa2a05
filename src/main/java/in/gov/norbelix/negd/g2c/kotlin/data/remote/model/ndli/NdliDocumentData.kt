/*
 * Holds one document record carried as JSON through Gson, with each property bound by
 * @SerializedName to the key of the same name.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli

import com.google.gson.annotations.SerializedName

/**
 * Only doc_id must be given when building it in code; every other field defaults to null, and size
 * and date stay as unparsed strings.
 */
data class NdliDocumentData(
    @SerializedName("doc_id") var doc_id: String,
    @SerializedName("doc_path") var doc_path: String? = null,
    @SerializedName("userid")  var userid: String? = null,
    @SerializedName("thumbnailUrl")  var thumbnailUrl: String? = null,
    @SerializedName("author")  var author: String? = null,
    @SerializedName("fileFormat") var fileFormat: String? = null,
    @SerializedName("fileTitle") var fileTitle: String? = null,
    @SerializedName("fileName")  var fileName: String? = null,
    @SerializedName("type")  var type: String? = null,
    @SerializedName("contentSize")  var contentSize: String? = null,
    @SerializedName("contentUrl") var contentUrl: String? = null,
    @SerializedName("dateTime") var dateTime: String? = null
)
