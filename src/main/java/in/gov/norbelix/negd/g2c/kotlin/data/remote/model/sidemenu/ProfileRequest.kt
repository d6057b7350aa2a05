package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import android.content.Context

import ha.a_2
import ha.c_2

import xn.MpinUtils

import zd.StorageRepository

/**
 * Every field defaults to "" except mMobileNumber and type, which default to null and may be left
 * unset.
 */
data class ProfileRequest(

    @c_2("did")
    @a_2
    var deviceId: String = "",

    @c_2("imei")
    @a_2
    var deviceImei: String = "",

    @c_2("imsi")
    @a_2
    var deviceImsi: String = "",

    @c_2("hmk")
    @a_2
    var deviceMake: String = "",

    @c_2("hmd")
    @a_2
    var deviceModel: String = "",

    @c_2("os")
    @a_2
    var deviceOs: String = "",

    @c_2("osver")
    @a_2
    var deviceOsVersion: String = "",

    @c_2("pkg")
    @a_2
    var appPackage: String = "",

    @c_2("ver")
    @a_2
    var appVersion: String = "",

    @c_2("tkn")
    @a_2
    var appToken: String = "",

    @c_2("rot")
    @a_2
    var deviceRooted: String = "",

    @c_2("mod")
    @a_2
    var mode: String = "",

    @c_2("mcc")
    @a_2
    var deviceMcc: String = "",

    @c_2("mnc")
    @a_2
    var deviceMnc: String = "",

    @c_2("lac")
    @a_2
    var deviceLac: String = "",

    @c_2("clid")
    @a_2
    var deviceCellId: String = "",

    @c_2("acc")
    @a_2
    var deviceAccuracy: String = "",

    @c_2("lat")
    @a_2
    var deviceLatitude: String = "",

    @c_2("lon")
    @a_2
    var deviceLongitude: String = "",

    @c_2("peml")
    @a_2
    var deviceEmail: String = "",

    @c_2("lang")
    @a_2
    var appLanguage: String = "",

    @c_2("aadhr")
    @a_2
    var userAadhar: String = "",

    @c_2("node")
    @a_2
    var node: String = "",

    @c_2("mno")
    @a_2
    var mMobileNumber: String? = null,

    @c_2("type")
    @a_2
    var type: String? = null

) {

    // Stored locale wins; otherwise the device locale is used for GB locales and "en" for all others
    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        var locale = context.resources.configuration.locale.toString()
        // Only a locale containing "GB" keeps its own language, by dropping the last three
        // characters: "en_GB" (length 5) becomes "en". Any other device locale becomes "en".
        locale = if (locale.contains("GB")) locale.substring(0, locale.length - 3) else "en"
        // The device-derived value is only the fallback; a stored "PrefSelectedLocale" takes
        // precedence.
        return storageRepository.getStringSharedPreference("PrefSelectedLocale", locale)
    }

    /**
     * Overwrites every field except mMobileNumber and type, which keep whatever the caller set.
     * Each preference read falls back to "", so none of the fields set here is left null.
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
        // Always cleared here, even if a value was set earlier.
        deviceAccuracy = ""
        deviceLatitude = storageRepository.getStringSharedPreference(
            "PrefUserLat",
            ""
        ) ?: ""
        deviceLongitude = storageRepository.getStringSharedPreference(
            "PrefUserLon",
            ""
        ) ?: ""
        appLanguage = getLanguage(
            storageRepository,
            context
        ) ?: "en"
        appToken = storageRepository.getStringSharedPreference(
            "PrefToken",
            ""
        ) ?: ""
        node = storageRepository.getStringSharedPreference(
            "PrefNode",
            ""
        ) ?: ""
        // Unlike the other preferences, the Aadhaar number is read through the encrypted
        // preference accessor.
        userAadhar = storageRepository.getEncryptedStringPreference(
            "PrefAadhaarNumber",
            ""
        ) ?: ""
    }
}
