/*
 * Models one life event record as Gson reads it from JSON, each property tied to its snake_case
 * key by @SerializedName. Almost every field is nullable, so a record may omit any of them, while
 * the two Android flags default to true. Colors arrive as strings rather than Color values, and
 * each image may come as a key, a URL or both.
 */
package app.lifeevent

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * keeps these defaults for keys missing from the JSON.
 */
data class LifeEventDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("is_enabled_android") val isEnabled: Boolean = true,
    @SerializedName("show_on_home_android") val showOnHome: Boolean = true,
    @SerializedName("card_title") val cardTitle: String? = null,
    @SerializedName("aliases") val aliases: List<String>? = null,
    @SerializedName("match_keywords") val matchKeywords: List<String>? = null,
    @SerializedName("card_image_key") val cardImageKey: String? = null,
    @SerializedName("card_image_url") val cardImageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("quote") val quote: String? = null,
    @SerializedName("quote_bg_color") val quoteBgColor: String? = null,
    @SerializedName("quote_text_color") val quoteTextColor: String? = null,
    @SerializedName("hero_image_key") val heroImageKey: String? = null,
    @SerializedName("hero_image_url") val heroImageUrl: String? = null,
    @SerializedName("guide_title") val guideTitle: String? = null,
    @SerializedName("guide_subtitle") val guideSubtitle: String? = null,
    @SerializedName("intro") val intro: String? = null,
    @SerializedName("tips") val tips: List<String>? = null,
    @SerializedName("practical_tips") val practicalTips: List<String>? = null,
    @SerializedName("legal_basis") val legalBasis: LegalBasisDto? = null,
    @SerializedName("questions") val questions: List<LifeEventQuestionDto>? = null,
    @SerializedName("tasks") val tasks: List<LifeEventTaskDto>? = null,
)
