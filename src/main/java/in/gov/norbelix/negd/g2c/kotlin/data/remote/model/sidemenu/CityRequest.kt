package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import android.content.Context
import ha.a_2
import ha.c_2
import xn.MpinUtils
import zd.StorageRepository

data class CityRequest(@field:c_2("did")
                       @field:a_2
                       var deviceId: String = "",
                       @field:c_2("imei")
                       @field:a_2
                       var deviceImei: String = "",
                       @field:c_2("imsi")
                       @field:a_2
                       var deviceImsi: String = "",
                       @field:c_2("hmk")
                       @field:a_2
                       var deviceMake: String = "",
                       @field:c_2("hmd")
                       @field:a_2
                       var deviceModel: String = "",
                       @field:c_2("os")
                       @field:a_2
                       var deviceOs: String = "",
                       @field:c_2("osver")
                       @field:a_2
                       var deviceOsVersion: String = "",
                       @field:c_2("pkg")
                       @field:a_2
                       var appPackage: String = "",
                       @field:c_2("ver")
                       @field:a_2
                       var appVersion: String = "",
                       @field:c_2("tkn")
                       @field:a_2
                       var appToken: String = "",
                       @field:c_2("rot")
                       @field:a_2
                       var deviceRooted: String = "",
                       @field:c_2("mod")
                       @field:a_2
                       var mode: String = "",
                       @field:c_2("mcc")
                       @field:a_2
                       var deviceMcc: String = "",
                       @field:c_2("mnc")
                       @field:a_2
                       var deviceMnc: String = "",
                       @field:c_2("lac")
                       @field:a_2
                       var deviceLac: String = "",
                       @field:c_2("clid")
                       @field:a_2
                       var deviceCellId: String = "",
                       @field:c_2("acc")
                       @field:a_2
                       var deviceAccuracy: String = "",
                       @field:c_2("lat")
                       @field:a_2
                       var deviceLatitude: String = "",
                       @field:c_2("lon")
                       @field:a_2
                       var deviceLongitude: String = "",
                       @field:c_2("peml")
                       @field:a_2
                       var deviceEmail: String = "",
                       @field:c_2("lang")
                       @field:a_2
                       var appLanguage: String = "",
                       @field:c_2("aadhr")
                       @field:a_2
                       var userAadhar: String = "",
                       @field:c_2("node")
                       @field:a_2
                       var node: String = "",
                       @field:c_2("stid")
                       @field:a_2
                       var stid: String? = null,
                       @field:c_2("type")
                       @field:a_2
                       var type: String? = null) {

    // Returns the saved "PrefSelectedLocale" value. The device locale only supplies the default
    // used when nothing is saved.
    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        val locale = context.resources.configuration.locale
        val locale_string = locale.toString()
        var selected_locale = "en"
        // Only a locale string containing "GB" changes the default. For example, "en_GB" becomes
        // "en", while "hi_IN" or "fr_FR" keeps "en". The check looks at the whole string, not just
        // the region.
        if (locale_string.contains("GB")) {
            // Drop the trailing "_GB" region part of the locale
            selected_locale = locale_string.substring(0, locale_string.length - 3)
        }
        return storageRepository.getStringSharedPreference("PrefSelectedLocale", selected_locale)
    }

    // Overwrites every field except stid and type, so callers must set those two separately. They
    // default to null, unlike the other fields, which default to "".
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
        deviceRooted = MpinUtils.isRooted(context)
        deviceMcc = MpinUtils.getMCC(context)
        deviceMnc = MpinUtils.getMNC(context)
        deviceLac = MpinUtils.getLAC(context)
        deviceCellId = MpinUtils.getCellId(context)
        deviceEmail = MpinUtils.getEmail(context)
        mode = "app"
        // Accuracy is always sent blank, even when latitude and longitude are present.
        deviceAccuracy = ""
        // Each stored preference falls back to "" so none of these fields is ever null.
        deviceLatitude = storageRepository.getStringSharedPreference("PrefUserLat", "") ?: ""
        deviceLongitude = storageRepository.getStringSharedPreference("PrefUserLon", "") ?: ""
        // Falls back to "en" if the preference lookup returns null.
        appLanguage = getLanguage(storageRepository, context) ?: "en"
        appToken = storageRepository.getStringSharedPreference("PrefToken", "") ?: ""
        node = storageRepository.getStringSharedPreference("PrefNode", "") ?: ""
        // The Aadhaar number is the only value read through the encrypted preference accessor; the
        // rest are read as plain strings.
        userAadhar = storageRepository.getEncryptedStringPreference("PrefAadhaarNumber", "") ?: ""
    }
}
