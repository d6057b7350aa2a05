/*
 * Builds a Gson request body that sends device, network, location, app and user identifiers
 * together with an email address. Every field starts as an empty string (mEmail as null), so the
 * body carries real values only after init has run. init fills the fields from MpinUtils and from
 * saved preferences in StorageRepository, and it calls getLanguage to pick the language code. init
 * never assigns mEmail, so the caller sets it before the body is serialized.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import utils.MpinUtils

import app.repository.StorageRepository

data class VerifyEmailRequest(
    @Expose
    @SerializedName("did")
    var deviceId: String = "",

    @Expose
    @SerializedName("imei")
    var deviceImei: String = "",

    @Expose
    @SerializedName("imsi")
    var deviceImsi: String = "",

    @Expose
    @SerializedName("hmk")
    var deviceMake: String = "",

    @Expose
    @SerializedName("hmd")
    var deviceModel: String = "",

    @Expose
    @SerializedName("os")
    var deviceOs: String = "",

    @Expose
    @SerializedName("osver")
    var deviceOsVersion: String = "",

    @Expose
    @SerializedName("pkg")
    var appPackage: String = "",

    @Expose
    @SerializedName("ver")
    var appVersion: String = "",

    @Expose
    @SerializedName("tkn")
    var appToken: String = "",

    @Expose
    @SerializedName("rot")
    var deviceRooted: String = "",

    @Expose
    @SerializedName("mod")
    var mode: String = "",

    @Expose
    @SerializedName("mcc")
    var deviceMcc: String = "",

    @Expose
    @SerializedName("mnc")
    var deviceMnc: String = "",

    @Expose
    @SerializedName("lac")
    var deviceLac: String = "",

    @Expose
    @SerializedName("clid")
    var deviceCellId: String = "",

    @Expose
    @SerializedName("acc")
    var deviceAccuracy: String = "",

    @Expose
    @SerializedName("lat")
    var deviceLatitude: String = "",

    @Expose
    @SerializedName("lon")
    var deviceLongitude: String = "",

    @Expose
    @SerializedName("peml")
    var deviceEmail: String = "",

    @Expose
    @SerializedName("lang")
    var appLanguage: String = "",

    @Expose
    @SerializedName("aadhr")
    var userAadhar: String = "",

    @Expose
    @SerializedName("node")
    var node: String = "",

    @Expose
    @SerializedName("email")
    var mEmail: String? = null,
) {
    // Works out a fallback language from the device locale, then returns the saved
    // "PrefSelectedLocale" value, or that fallback when nothing is saved. For example, "en_GB"
    // becomes "en", while any locale without "GB", such as "hi_IN", keeps the default "en".
    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        val localeString: String = context.resources.configuration.locale.toString()
        var language: String = "en"
        // For a "GB" locale, drop the three-character country suffix
        if (localeString.contains("GB")) {
            language = localeString.substring(0, localeString.length - 3)
        }
        return storageRepository.getStringSharedPreference(
            "PrefSelectedLocale",
            language
        )
    }

    // Overwrites every field except mEmail, so calling it again replaces anything set earlier,
    // including a manually set token or node.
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
        // The mode is always "app", and the accuracy is reset to an empty string on every call
        // instead of being measured.
        mode = "app"
        deviceAccuracy = ""

        // Latitude and longitude come from preferences saved elsewhere. The `?: ""` fallback keeps
        // these non-null fields from receiving a null preference value.
        deviceLatitude = storageRepository.getStringSharedPreference("PrefUserLat", "") ?: ""
        deviceLongitude = storageRepository.getStringSharedPreference("PrefUserLon", "") ?: ""
        // If getLanguage returns null, "en" is used instead.
        appLanguage = getLanguage(storageRepository, context) ?: "en"
        appToken = storageRepository.getStringSharedPreference("PrefToken", "") ?: ""
        node = storageRepository.getStringSharedPreference("PrefNode", "") ?: ""

        // Unlike the other stored values, the Aadhaar number is read through the
        // encrypted-preference accessor.
        userAadhar =
            storageRepository.getEncryptedStringPreference("PrefAadhaarNumber", "") ?: ""
    }
}
