/*
 * Chat image upload request; without @SerializedName, its JSON keys match the property names.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class SupportChatImageUploadRequest(
    var filename: String? = null,
    var userid: String? = null
): CommonParams()
