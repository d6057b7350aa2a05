/*
 * Reads whether a review was saved from the JSON key ReviewSavedStatus.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

import com.google.gson.annotations.SerializedName

data class ReviewSavedStatus(
    @SerializedName("ReviewSavedStatus")
    val status: String
)
