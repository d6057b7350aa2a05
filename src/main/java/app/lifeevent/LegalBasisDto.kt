package app.lifeevent

import com.google.gson.annotations.SerializedName

/** Legal basis section: a note and its rows. */
data class LegalBasisDto(
    @SerializedName("note") val note: String? = null,
    @SerializedName("rows") val rows: List<Any>? = null
)
