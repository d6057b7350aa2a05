/*
 * Holds the life event remote settings as Gson maps them from JSON keys: per-environment enable
 * flags, a config version and the event list. Every field has a default, so a missing key leaves
 * false, 0 or null.
 */
package app.lifeevent

import com.google.gson.annotations.SerializedName

data class LifeEventRemoteData(
    @SerializedName("life_event_enable_production_android")
    val enableProduction: Boolean = false,
    @SerializedName("life_event_enable_staging_android")
    val enableStaging: Boolean = false,
    @SerializedName("life_event_enable_international_android")
    val enableInternational: Boolean = false,
    @SerializedName("config_version")
    val configVersion: Int = 0,
    @SerializedName("life_events")
    val lifeEvents: List<LifeEventDto>? = null
)
