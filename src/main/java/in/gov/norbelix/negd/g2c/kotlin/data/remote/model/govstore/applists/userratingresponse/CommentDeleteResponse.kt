/*
 * Carries the single text read from the JSON key message.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse

import com.google.gson.annotations.SerializedName

data class CommentDeleteResponse(@SerializedName("message") val message: String)
