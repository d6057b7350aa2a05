/*
 * Wraps one shared Firebase Remote Config instance so the app can fetch values and read feature
 * switches and links from JSON-valued keys. Callers first run one of the fetch functions, which
 * apply settings and in-app defaults before fetching, and then call the getters, which read
 * whatever values the instance currently holds. Most getters parse a key's string with org.json or
 * Gson, read platform-specific fields inside it, and fall back to a fixed default such as false,
 * an empty string or an empty pair on a missing field or a parse error.
 */
package app.remoteconfig

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.files.isInternationalApp
import app.files.isNotInternationalApp
import app.files.isStagingApp
import app.ui.printException
import com.google.gson.Gson
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder as RemoteConfigSettingsBuilder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.remoteconfig.AppLauncherRemoteData
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

object RemoteConfigHelper {

    /**
     * The instance is created on first access, and every later access through remoteConfig reuses
     * that same object.
     */
    private val remoteConfigLazy: Lazy<RemoteConfig> =
        lazy { RemoteConfig.getInstance() }

    val remoteConfig: RemoteConfig
        get() = remoteConfigLazy.value

    /**
     * Called on an activity; the completion listener is bound to the activity, so it is dropped if
     * the activity stops before the fetch finishes.
     */
    fun AppCompatActivity.fetchFirebaseRemoteConfig(
        interval: Long?,
        onFetchComplete: () -> Unit
    ) {
        try {
            // An unmodified builder is built, so the settings keep the library's default fetch
            // interval and timeout.
            val configSettings = RemoteConfigSettingsBuilder().build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // The coroutine only starts the Task; the callback runs from the Task listener, not
            // when the coroutine ends.
            lifecycleScope.launch {
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this@fetchFirebaseRemoteConfig) {
                        // Runs whether fetchAndActivate succeeded or failed, so callers must not
                        // treat this call as proof of fresh values.
                        onFetchComplete()
                    }
            }
        } catch (e: Exception) {
            // If setup throws, the callback still runs once here, so the caller's flow goes on.
            e.printException()
            onFetchComplete()
        }
    }

    /**
     * Unlike fetchFirebaseRemoteConfig, this needs no activity and calls fetch with a cache
     * expiration of zero seconds, asking for a fresh fetch; the callback runs on success or
     * failure alike.
     */
    fun fetchRemoteConfig(onFetchComplete: () -> Unit) {
        val configSettings = RemoteConfigSettingsBuilder().build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetch(0).addOnCompleteListener {
            onFetchComplete()
        }
    }

    /**
     * Reads the singleton straight from getInstance, which returns the same default instance that
     * remoteConfig wraps.
     */
    fun getAllowedServiceHosts(): String {
        return RemoteConfig.getInstance().getString("allowed_service_hosts")
    }

    /**
     * Returns (show launcher, media URL, wait time); (false, null, 0L) is the result when launch
     * media is disabled, missing or unparsable.
     */
    fun getAppLauncherConfig(): Triple<Boolean, String?, Long> {
        var launcherPair: Triple<Boolean, String?, Long> = Triple(false, null, 0L)
        try {
            val launchConfig = remoteConfig.getString("app_launch_config")
            // If the key is empty, Gson gives null, and the field access below throws; the catch
            // then keeps the default triple.
            val launchConfigData =
                Gson().fromJson(launchConfig, AppLauncherRemoteData::class.java)

            // Since && binds tighter than ||, the production flag alone is enough: with
            // launch_enable_production_android true, the block runs in an international or staging
            // build even when that build's own flag is false.
            if (isInternationalApp() && launchConfigData.launch_enable_international_android ||
                isStagingApp() && launchConfigData.launch_enable_staging_android ||
                launchConfigData.launch_enable_production_android
            ) {
                // When neither GIF nor image media is usable, the default triple is kept.
                launcherPair = resolveLauncherMedia(launchConfigData) ?: launcherPair
            }
        } catch (e: Exception) {
            e.printException()
        }
        return launcherPair
    }

    private fun resolveLauncherMedia(
        launchConfigData: AppLauncherRemoteData
    ): Triple<Boolean, String?, Long>? {
        return when {
            // The GIF is checked first, so when both GIF and image are enabled with URLs, the GIF
            // URL wins.
            launchConfigData.launch_gif_enable_android &&
                    !launchConfigData.launch_gif_url_android.isNullOrEmpty() ->
                Triple(
                    true,
                    launchConfigData.launch_gif_url_android,
                    launchConfigData.launch_wait_time_android
                )

            // An image is used only when the GIF branch did not match, for example a GIF that is
            // enabled but has an empty URL.
            launchConfigData.launch_image_enable_android &&
                    !launchConfigData.launch_image_url_android.isNullOrEmpty() ->
                Triple(
                    true,
                    launchConfigData.launch_image_url_android,
                    launchConfigData.launch_wait_time_android
                )

            else -> null
        }
    }

    /**
     * Reads the URL from the same isl_chat_config JSON that isEvteLioEnabled reads its switch
     * from; a missing field or a parse error both return the built-in fallback URL.
     */
    fun getIslWebChatUrl(): String {
        try {
            val aqiConfigJson = remoteConfig.getString("isl_chat_config")
            val jsonObject = JSONObject(aqiConfigJson)
            if (jsonObject.has("is_isl_chat_url_android")) {
                return jsonObject.getString("is_isl_chat_url_android")
            }
        } catch (e: Exception) {
            e.printException()
            return "https://islai.amritacreate.org/static/andorid-index.html"
        }
        return "https://islai.amritacreate.org/static/andorid-index.html"
    }

    /**
     * Returns an empty JSONObject when the value is not valid JSON, so callers can query it
     * without a null check.
     */
    fun getLanguageConfig(): JSONObject {
        val languagesListJson = try {
            JSONObject(remoteConfig.getString("app_languages_enabled"))
        } catch (e: Exception) {
            e.printStackTrace()
            JSONObject()
        }
        return languagesListJson
    }

    /**
     * Returns (link, service id); each missing field becomes an empty string by itself, and only a
     * parse error of the whole value gives ("", "").
     */
    fun getORALinkService(): Pair<String, String> {
        try {
            val oraConfigJson = remoteConfig.getString("ora_section_config")
            val jsonObject = JSONObject(oraConfigJson)
            val oraLink =
                if (jsonObject.has("ora_link_android")) jsonObject.getString("ora_link_android") else ""
            val serviceId =
                if (jsonObject.has("ora_service_id_android")) jsonObject.getString("ora_service_id_android") else ""
            return Pair(oraLink, serviceId)
        } catch (e: Exception) {
            e.printException()
        }
        return Pair("", "")
    }

    /**
     * A long value wider than Int is cut down to its low 32 bits by toInt.
     */
    fun getUpdateType(): Int {
        return remoteConfig.getLong("update_type").toInt()
    }

    /**
     * A missing field and a parse error both give an empty string, so callers test for empty
     * rather than null.
     */
    fun getWhatsappBotLink(): String {
        var link = ""
        try {
            val whatsappBotConfigJson = remoteConfig.getString("whatsapp_bot_config")
            val jsonObject = JSONObject(whatsappBotConfigJson)
            if (jsonObject.has("bot_link_android"))
                link = jsonObject.getString("bot_link_android")
        } catch (e: Exception) {
            e.printException()
        }
        return link
    }

    /**
     * False unless the aqi_enable JSON holds aqi_enable_android; getBoolean also accepts the
     * strings "true" and "false".
     */
    fun isAqiEnabled(): Boolean {

        try {
            val aqiConfigJson = remoteConfig.getString("aqi_enable")
            val jsonObject = JSONObject(aqiConfigJson)
            if (jsonObject.has("aqi_enable_android")) {
                return jsonObject.getBoolean("aqi_enable_android")
            }
        } catch (e: Exception) {
            e.printException()
        }
        return false
    }

    /**
     * A JSONException from a missing field is caught in the inner try, so execution falls through
     * to the final return.
     */
    fun isChatEnable(): Boolean {

        try {
            val config = remoteConfig.getString("chat_enable")
            try {
                val jsonObject = JSONObject(config)
                // The staging key is read only for the "S" build code
                return if ("P".equals("S", true)) {
                    "true".equals(jsonObject.getString("is_chat_enable_android_stg"), true)
                } else {
                    "true".equals(jsonObject.getString("is_chat_enable_android_prod"), true)
                }
            } catch (e: JSONException) {
                e.printException()
            }
        } catch (e: Exception) {
            e.printException()
        }
        // On any parse failure chat is reported as enabled, the opposite of the false default used
        // by the other switches here.
        return true
    }

    /**
     * The details object is built only when the enable field exists, so its URL is an empty string
     * if epfo_redirection_url is missing.
     */
    fun isEpfoSectionEnabled(): Pair<Boolean, EpfoPassbookDetails?> {

        try {
            val epfoConfigJson = remoteConfig.getString("myumang_passbook_view_config")
            val jsonObject = JSONObject(epfoConfigJson)
            if (jsonObject.has("epfo_section_enable_android")) {
                val epfoPassbookDetails = EpfoPassbookDetails().apply {
                    serviceName = "EPFO"
                    serviceUrl = if (jsonObject.has("epfo_redirection_url")) {
                        jsonObject.getString("epfo_redirection_url")
                    } else {
                        ""
                    }
                }
                // The pair can be (false, details) when the field holds false, so callers must
                // check the Boolean and not just test the details for null.
                return Pair(jsonObject.getBoolean("epfo_section_enable_android"), epfoPassbookDetails)
            }
        } catch (e: Exception) {
            e.printException()
            return Pair(false, null)
        }
        return Pair(false, null)
    }

    /**
     * Returns (in maintenance, message); the message is read only when the flag matches.
     */
    fun isInMaintenanceMode(): Pair<Boolean, String> {
        return try {
            val config = remoteConfig.getString("downtime_dialog")
            val jsonObject = JSONObject(config)
            // get().toString() makes both a JSON true and the string "true" match, but the
            // case-sensitive compare rejects "True".
            if (jsonObject.has("maintenance_android") && jsonObject.get("maintenance_android")
                    .toString().equals("true", false)
            ) {
                Pair(true, jsonObject.get("maintenance_info_message_android").toString())
            } else
                Pair(false, "")
        } catch (e: Exception) {
            // This also covers a maintenance flag of true with no maintenance_info_message_android
            // field, since get then throws and the result is (false, "").
            Pair(false, "")
        }
    }

    /**
     * Reads is_isl_chat_enable_android from isl_chat_config; a missing field or bad JSON gives
     * false.
     */
    fun isEvteLioEnabled(): Boolean {
        try {
            val aqiConfigJson = remoteConfig.getString("isl_chat_config")
            val jsonObject = JSONObject(aqiConfigJson)
            if (jsonObject.has("is_isl_chat_enable_android")) {
                return jsonObject.getBoolean("is_isl_chat_enable_android")
            }
        } catch (e: Exception) {
            e.printException()
            return false
        }
        return false
    }

    /**
     * Reads the same ora_section_config value as getORALinkService but only the enable field.
     */
    fun isORASectionEnabled(): Boolean {
        try {
            val oraConfigJson = remoteConfig.getString("ora_section_config")
            val jsonObject = JSONObject(oraConfigJson)
            return if (jsonObject.has("ora_is_enabled_android")) jsonObject.getBoolean("ora_is_enabled_android") else false
        } catch (e: Exception) {
            e.printException()
        }
        return false
    }

    fun isSignalSudharEnabled(): Boolean {
        try {
            // International builds skip the lookup and always get false.
            if (isNotInternationalApp()) {
                val signalSudharConfig = remoteConfig.getString("signal_sudhar_config")
                val jsonObject = JSONObject(signalSudharConfig)
                if (jsonObject.has("is_signal_sudhar_enable_android")) {
                    return jsonObject.getBoolean("is_signal_sudhar_enable_android")
                }
            }
        } catch (e: Exception) {
            e.printException()
            return false
        }
        return false
    }

    /**
     * False unless totp_authenticator_config holds quick_services_section_enable_android.
     */
    fun isTotpAuthenticatorQuickServiceEnabled(): Boolean {
        try {
            val totpConfig = remoteConfig.getString("totp_authenticator_config")
            val jsonObject = JSONObject(totpConfig)
            if (jsonObject.has("quick_services_section_enable_android")) {
                return jsonObject.getBoolean("quick_services_section_enable_android")
            }
        } catch (e: Exception) {
            e.printException()
            return false
        }
        return false
    }

    /**
     * The enable_userlogApi value must be a JSON object; a bare true or false string fails to
     * parse and gives false.
     */
    fun isUserLogApiEnabled(): Boolean {
        try {
            val aqiConfigJson = remoteConfig.getString("enable_userlogApi")
            val jsonObject = JSONObject(aqiConfigJson)
            if (jsonObject.has("userlogapi_enable_android")) {
                return jsonObject.getBoolean("userlogapi_enable_android")
            }
        } catch (e: Exception) {
            e.printException()
            return false
        }
        return false
    }

    /**
     * Returns (top bar, floating button) flags from the same whatsapp_bot_config value that
     * getWhatsappBotLink reads; each missing field is false by itself.
     */
    fun isWhatsappBotEnabled(): Pair<Boolean, Boolean> {
        try {
            val whatsappBotConfigJson = remoteConfig.getString("whatsapp_bot_config")
            val jsonObject = JSONObject(whatsappBotConfigJson)
            val isBotEnabledTop =
                if (jsonObject.has("bot_is_top_bar_enabled_android")) jsonObject.getBoolean("bot_is_top_bar_enabled_android") else false
            val isBotEnabledBottom =
                if (jsonObject.has("bot_is_fab_enabled_android")) jsonObject.getBoolean("bot_is_fab_enabled_android") else false
            return Pair(isBotEnabledTop, isBotEnabledBottom)
        } catch (e: Exception) {
            e.printException()
        }
        return Pair(false, false)
    }

}
