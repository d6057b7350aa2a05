package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import android.content.Context
import ha.a_2
import ha.c_2
import util.MpinUtils
import storage.StorageRepository

/**
 * A common model object having header public fields for Device and other params details
 */
class CommonParamsDelegate constructor(context: Context, storageRepository: StorageRepository,
                                       @field:a_2 @field:c_2("did") var deviceId: String = "",
                                       @field:a_2 @field:c_2("imei") var deviceImei: String = "",
                                       @field:a_2 @field:c_2("imsi") var deviceImsi: String = "",
                                       @field:a_2 @field:c_2("hmk") var deviceMake: String = "",
                                       @field:a_2 @field:c_2("hmd") var deviceModel: String = "",
                                       @field:a_2 @field:c_2("os") var deviceOs: String = "",
                                       @field:a_2 @field:c_2("osver") var deviceOsVersion: String = "",
                                       @field:a_2 @field:c_2("pkg") var appPackage: String = "",
                                       @field:a_2 @field:c_2("ver") var appVersion: String = "",
                                       @field:a_2 @field:c_2("tkn") var appToken: String = "",
                                       @field:a_2 @field:c_2("rot") var deviceRooted: String = "",
                                       @field:a_2 @field:c_2("mod") var mode: String = "",
                                       @field:a_2 @field:c_2("mcc") var deviceMcc: String = "",
                                       @field:a_2 @field:c_2("mnc") var deviceMnc: String = "",
                                       @field:a_2 @field:c_2("lac") var deviceLac: String = "",
                                       @field:a_2 @field:c_2("clid") var deviceCellId: String = "",
                                       @field:a_2 @field:c_2("acc") var deviceAccuracy: String = "",
                                       @field:a_2 @field:c_2("lat") var deviceLatitude: String = "",
                                       @field:a_2 @field:c_2("lon") var deviceLongitude: String = "",
                                       @field:a_2 @field:c_2("peml") var deviceEmail: String = "",
                                       @field:a_2 @field:c_2("lang") var appLanguage: String = "",
                                       @field:a_2 @field:c_2("aadhr") var userAadhar: String = "",
                                       @field:a_2 @field:c_2("node") var node: String = "") {

    // Every field is reassigned here, so values passed to the constructor are always discarded and
    // replaced by current device and storage state.
    init {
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
        // Accuracy is always sent empty.
        deviceAccuracy = ""
        // The elvis fallbacks keep these non-null String fields from receiving null when the
        // repository returns null.
        deviceLatitude = storageRepository.getStringSharedPreference("PrefUserLat","") ?: ""
        deviceLongitude = storageRepository.getStringSharedPreference("PrefUserLon","") ?: ""
        // Falls back to "en" if the stored locale lookup yields null.
        appLanguage = getLanguage(storageRepository, context) ?: "en"
        appToken = storageRepository.getStringSharedPreference("PrefToken","") ?: ""
        node = storageRepository.getStringSharedPreference("PrefNode","") ?: ""
        // The Aadhaar number is read through the encrypted preference accessor, unlike the other
        // stored values.
        userAadhar = storageRepository.getEncryptedStringPreference("PrefAadhaarNumber","") ?: ""
    }

    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        val languageToLoad = context.resources.configuration.locale.toString()
        var language = "en"
        if (languageToLoad.contains("GB")) {
            // Strips the last three characters of the locale string, so "en_GB" (length 5) becomes
            // "en". Any locale without "GB" falls back to "en" rather than to its own language.
            language = languageToLoad.substring(0, languageToLoad.length - 3)
        }
        // A saved locale always wins; the device-derived value is only the default when none is
        // stored.
        return storageRepository.getStringSharedPreference("PrefSelectedLocale", language)
    }

}
