/*
 * Request body that Gson serializes with snake_case keys, carrying a department, an optional
 * service, the original and corrected text, and a language.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.languagetranslation

import com.google.gson.annotations.SerializedName

data class LanguageTranslationRequest(
    @SerializedName("department_id") var departmentId: Int,
    @SerializedName("service_id") var serviceId: Int?,
    @SerializedName("original_text") var originalText: String,
    @SerializedName("correct_text") var correctText: String,
    @SerializedName("lang") var lang: String
)
