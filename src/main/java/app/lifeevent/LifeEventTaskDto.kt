package app.lifeevent

import com.google.gson.annotations.SerializedName

/** One task of a life event, as deserialised from JSON. */
data class LifeEventTaskDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("priority") val priority: String? = null,
    @SerializedName("priority_label") val priorityLabel: String? = null,
    @SerializedName("applies_when") val appliesWhen: com.google.gson.JsonObject? = null,
    @SerializedName("icon_key") val iconKey: String? = null,
    @SerializedName("drawable_key") val drawableKey: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("why") val why: String? = null,
    @SerializedName("benefits") val benefits: List<String>? = null,
    @SerializedName("eligibility") val eligibility: List<String>? = null,
    @SerializedName("documents") val documents: List<String>? = null,
    @SerializedName("steps") val steps: List<String>? = null,
    @SerializedName("keywords") val keywords: List<String>? = null
)
