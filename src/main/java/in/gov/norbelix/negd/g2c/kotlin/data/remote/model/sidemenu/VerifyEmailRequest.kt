package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import android.content.Context

import ha.a_2
import ha.c_2

import xn.MpinUtils

import zd.StorageRepository

/**
 * Every device field defaults to an empty string and init fills all of them except mEmail, which
 * stays null until the caller sets it.
 */
data class VerifyEmailRequest(
    @a_2
    @c_2("did")
    var deviceId: String = "",

    @a_2
    @c_2("imei")
    var deviceImei: String = "",

    @a_2
    @c_2("imsi")
    var deviceImsi: String = "",

    @a_2
    @c_2("hmk")
    var deviceMake: String = "",

    @a_2
    @c_2("hmd")
    var deviceModel: String = "",

    @a_2
    @c_2("os")
    var deviceOs: String = "",

    @a_2
    @c_2("osver")
    var deviceOsVersion: String = "",

    @a_2
    @c_2("pkg")
    var appPackage: String = "",

    @a_2
    @c_2("ver")
    var appVersion: String = "",

    @a_2
    @c_2("tkn")
    var appToken: String = "",

    @a_2
    @c_2("rot")
    var deviceRooted: String = "",

    @a_2
    @c_2("mod")
    var mode: String = "",

    @a_2
    @c_2("mcc")
    var deviceMcc: String = "",

    @a_2
    @c_2("mnc")
    var deviceMnc: String = "",

    @a_2
    @c_2("lac")
    var deviceLac: String = "",

    @a_2
    @c_2("clid")
    var deviceCellId: String = "",

    @a_2
    @c_2("acc")
    var deviceAccuracy: String = "",

    @a_2
    @c_2("lat")
    var deviceLatitude: String = "",

    @a_2
    @c_2("lon")
    var deviceLongitude: String = "",

    @a_2
    @c_2("peml")
    var deviceEmail: String = "",

    @a_2
    @c_2("lang")
    var appLanguage: String = "",

    @a_2
    @c_2("aadhr")
    var userAadhar: String = "",

    @a_2
    @c_2("node")
    var node: String = "",

    @a_2
    @c_2("email")
    var mEmail: String? = null,
) {
    /**
     * A language saved under PrefSelectedLocale wins; the device locale only supplies the default.
     */
    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        val localeString: String = context.resources.configuration.locale.toString()
        // Any locale without "GB" falls back to "en" rather than the device language.
        var language: String = "en"
        // For a "GB" locale, drop the three-character country suffix
        if (localeString.contains("GB")) {
            // For example "en_GB" (5 characters) gives "en".
            language = localeString.substring(0, localeString.length - 3)
        }
        return storageRepository.getStringSharedPreference(
            "PrefSelectedLocale",
            language
        )
    }

    /**
     * Each call overwrites every field it sets, so calling again refreshes the snapshot.
     */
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
        deviceAccuracy = ""

        // Missing or null preferences become empty strings, so these fields are never null.
        deviceLatitude = storageRepository.getStringSharedPreference("PrefUserLat", "") ?: ""
        deviceLongitude = storageRepository.getStringSharedPreference("PrefUserLon", "") ?: ""
        // A null stored language still yields "en".
        appLanguage = getLanguage(storageRepository, context) ?: "en"
        appToken = storageRepository.getStringSharedPreference("PrefToken", "") ?: ""
        node = storageRepository.getStringSharedPreference("PrefNode", "") ?: ""

        // The Aadhaar number is read through the encrypted preference store, empty when absent.
        userAadhar =
            storageRepository.getEncryptedStringPreference("PrefAadhaarNumber", "") ?: ""
    }
}
