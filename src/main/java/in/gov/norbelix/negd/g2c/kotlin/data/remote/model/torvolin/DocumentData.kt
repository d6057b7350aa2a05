/*
 * Holds one document record parsed from JSON by Gson, along with extra fields that track local
 * storage and upload state.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import com.google.gson.annotations.SerializedName

data class DocumentData(
    @SerializedName("name")
    var name: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("size")
    var size: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("parent")
    var parent: String,
    @SerializedName("mime")
    var mime: String,
    @SerializedName("uri")
    var uri: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("issuer")
    var issuer: String,
    @SerializedName("isDownloaded")
    var isDownloaded: Boolean,
    @SerializedName("id")
    var id: String,
    var localFilePath: String,
    var imageUrl: String,
    var documentType: String,
    var isUploading: Boolean,
    var uploadProgress: String
)
