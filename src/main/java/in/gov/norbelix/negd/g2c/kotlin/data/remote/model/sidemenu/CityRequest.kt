/*
 * Builds a request body describing the device, the app and the user, serialized by Gson under
 * short JSON keys. Every field is a string that starts empty, except stid and type, which start as
 * null. After constructing it, a caller runs init, which fills every other field from MpinUtils
 * device lookups and from values kept in StorageRepository. stid and type are left for the caller
 * to set. init calls getLanguage to choose the language code.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import utils.MpinUtils
import app.repository.StorageRepository

data class CityRequest(@field:SerializedName("did")
                       @field:Expose
                       var deviceId: String = "",
                       @field:SerializedName("imei")
                       @field:Expose
                       var deviceImei: String = "",
                       @field:SerializedName("imsi")
                       @field:Expose
                       var deviceImsi: String = "",
                       @field:SerializedName("hmk")
                       @field:Expose
                       var deviceMake: String = "",
                       @field:SerializedName("hmd")
                       @field:Expose
                       var deviceModel: String = "",
                       @field:SerializedName("os")
                       @field:Expose
                       var deviceOs: String = "",
                       @field:SerializedName("osver")
                       @field:Expose
                       var deviceOsVersion: String = "",
                       @field:SerializedName("pkg")
                       @field:Expose
                       var appPackage: String = "",
                       @field:SerializedName("ver")
                       @field:Expose
                       var appVersion: String = "",
                       @field:SerializedName("tkn")
                       @field:Expose
                       var appToken: String = "",
                       @field:SerializedName("rot")
                       @field:Expose
                       var deviceRooted: String = "",
                       @field:SerializedName("mod")
                       @field:Expose
                       var mode: String = "",
                       @field:SerializedName("mcc")
                       @field:Expose
                       var deviceMcc: String = "",
                       @field:SerializedName("mnc")
                       @field:Expose
                       var deviceMnc: String = "",
                       @field:SerializedName("lac")
                       @field:Expose
                       var deviceLac: String = "",
                       @field:SerializedName("clid")
                       @field:Expose
                       var deviceCellId: String = "",
                       @field:SerializedName("acc")
                       @field:Expose
                       var deviceAccuracy: String = "",
                       @field:SerializedName("lat")
                       @field:Expose
                       var deviceLatitude: String = "",
                       @field:SerializedName("lon")
                       @field:Expose
                       var deviceLongitude: String = "",
                       @field:SerializedName("peml")
                       @field:Expose
                       var deviceEmail: String = "",
                       @field:SerializedName("lang")
                       @field:Expose
                       var appLanguage: String = "",
                       @field:SerializedName("aadhr")
                       @field:Expose
                       var userAadhar: String = "",
                       @field:SerializedName("node")
                       @field:Expose
                       var node: String = "",
                       @field:SerializedName("stid")
                       @field:Expose
                       var stid: String? = null,
                       @field:SerializedName("type")
                       @field:Expose
                       var type: String? = null) {

    // Works out a two-letter code from the device locale and uses it only as the fallback when
    // looking up the stored language choice.
    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        // Locale.toString joins language and region with an underscore, so a British English
        // device gives "en_GB".
        val locale = context.resources.configuration.locale
        val locale_string = locale.toString()
        // This value stays whenever the locale string has no "GB" in it, so for example "hi_IN"
        // gives "en".
        var selected_locale = "en"
        // For "en_GB", which has length 5, substring(0, 2) keeps "en".
        if (locale_string.contains("GB")) {
            // Drop the trailing "_GB" region part of the locale
            selected_locale = locale_string.substring(0, locale_string.length - 3)
        }
        // A stored "PrefSelectedLocale" value takes the place of the derived code. The call can
        // return null, and init then swaps the null for "en".
        return storageRepository.getStringSharedPreference("PrefSelectedLocale", selected_locale)
    }

    // Overwrites every field except stid and type, so calling it again refreshes them. Any values
    // a caller set on those fields beforehand are replaced.
    fun init(context: Context, storageRepository: StorageRepository) {
        deviceId = MpinUtils.getDeviceId(context)
        deviceImei = MpinUtils.getDeviceImei(context)
        deviceImsi = MpinUtils.getImsiNumber(context)
        deviceMake = MpinUtils.getDeviceMake()
        deviceModel = MpinUtils.getDeviceModel()
        deviceOs = MpinUtils.getMobileOS()
        deviceOsVersion = MpinUtils.getMobileOSVersion()
        appPackage = MpinUtils.getPackageName(context)
        appVersion = MpinUtils.getAppVersionCode(context)
        // The rooted flag is kept as a string, as returned, like every other field here.
        deviceRooted = MpinUtils.isRooted(context)
        deviceMcc = MpinUtils.getMCC(context)
        deviceMnc = MpinUtils.getMNC(context)
        deviceLac = MpinUtils.getLAC(context)
        deviceCellId = MpinUtils.getCellId(context)
        deviceEmail = MpinUtils.getEmail(context)
        // mode is always "app" and accuracy is always cleared to an empty string, whatever the
        // location source.
        mode = "app"
        deviceAccuracy = ""
        // Latitude and longitude come from saved preferences, not from a live fix. A null becomes
        // "", so these non-null String fields never receive null.
        deviceLatitude = storageRepository.getStringSharedPreference("PrefUserLat", "") ?: ""
        deviceLongitude = storageRepository.getStringSharedPreference("PrefUserLon", "") ?: ""
        // Uses the fallback chain in getLanguage: stored choice, then locale code, then "en" if
        // the lookup returned null.
        appLanguage = getLanguage(storageRepository, context) ?: "en"
        appToken = storageRepository.getStringSharedPreference("PrefToken", "") ?: ""
        node = storageRepository.getStringSharedPreference("PrefNode", "") ?: ""
        // Unlike the keys above, the Aadhaar number is read through the encrypted-preference
        // getter, and it is also turned into "" if the result is null.
        userAadhar = storageRepository.getEncryptedStringPreference("PrefAadhaarNumber", "") ?: ""
    }
}
