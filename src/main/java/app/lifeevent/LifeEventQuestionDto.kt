/*
 * Holds one question as Gson parses it. options stays a raw JsonArray, so its elements keep no
 * fixed shape.
 */
package app.lifeevent

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonArray

data class LifeEventQuestionDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("options") val options: JsonArray? = null,
)
