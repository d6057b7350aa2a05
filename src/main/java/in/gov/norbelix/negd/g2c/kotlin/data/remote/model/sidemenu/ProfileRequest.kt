/*
 * Builds a Gson-serialized request body that describes the device, the app and the user. Fields
 * hold strings under short wire keys, and all start empty except the mobile number and type, which
 * start null. Callers fill most fields by calling init with a Context and a StorageRepository.
 * init pulls hardware and network values from MpinUtils and session values from stored
 * preferences, and leaves the mobile number and type for the caller to set.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import utils.MpinUtils

import app.repository.StorageRepository

/**
 * Every property is a var so that init and callers can fill the object after construction, and
 * Gson writes each one under its SerializedName key, such as deviceImei as "imei".
 */
data class ProfileRequest(

    @SerializedName("did")
    @Expose
    var deviceId: String = "",

    @SerializedName("imei")
    @Expose
    var deviceImei: String = "",

    @SerializedName("imsi")
    @Expose
    var deviceImsi: String = "",

    @SerializedName("hmk")
    @Expose
    var deviceMake: String = "",

    @SerializedName("hmd")
    @Expose
    var deviceModel: String = "",

    @SerializedName("os")
    @Expose
    var deviceOs: String = "",

    @SerializedName("osver")
    @Expose
    var deviceOsVersion: String = "",

    @SerializedName("pkg")
    @Expose
    var appPackage: String = "",

    @SerializedName("ver")
    @Expose
    var appVersion: String = "",

    @SerializedName("tkn")
    @Expose
    var appToken: String = "",

    @SerializedName("rot")
    @Expose
    var deviceRooted: String = "",

    @SerializedName("mod")
    @Expose
    var mode: String = "",

    @SerializedName("mcc")
    @Expose
    var deviceMcc: String = "",

    @SerializedName("mnc")
    @Expose
    var deviceMnc: String = "",

    @SerializedName("lac")
    @Expose
    var deviceLac: String = "",

    @SerializedName("clid")
    @Expose
    var deviceCellId: String = "",

    @SerializedName("acc")
    @Expose
    var deviceAccuracy: String = "",

    @SerializedName("lat")
    @Expose
    var deviceLatitude: String = "",

    @SerializedName("lon")
    @Expose
    var deviceLongitude: String = "",

    @SerializedName("peml")
    @Expose
    var deviceEmail: String = "",

    @SerializedName("lang")
    @Expose
    var appLanguage: String = "",

    @SerializedName("aadhr")
    @Expose
    var userAadhar: String = "",

    @SerializedName("node")
    @Expose
    var node: String = "",

    @SerializedName("mno")
    @Expose
    var mMobileNumber: String? = null,

    @SerializedName("type")
    @Expose
    var type: String? = null

) {

    // Stored locale wins; otherwise the device locale is used for GB locales and "en" for all others
    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        // toString gives forms such as "en_GB", with language and country joined by an underscore.
        var locale = context.resources.configuration.locale.toString()
        // Dropping the last three characters removes the "_GB" suffix, so "en_GB" becomes "en".
        locale = if (locale.contains("GB")) locale.substring(0, locale.length - 3) else "en"
        // The computed locale is only the default for the preference lookup, and the result may be
        // null, which init replaces with "en".
        return storageRepository.getStringSharedPreference("PrefSelectedLocale", locale)
    }

    // Overwrites every field except mMobileNumber and type, so it must run before the object is
    // serialized, and calling it again discards earlier values in those fields.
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
        // mode is fixed to "app" and accuracy is cleared to empty on each call.
        mode = "app"
        deviceAccuracy = ""
        // Coordinates come from the last stored values rather than a live location read, and null
        // results become empty strings so the non-null fields stay valid.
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
        // The Aadhaar number is the one value read through the encrypted preference accessor, and
        // a missing value leaves an empty string.
        userAadhar = storageRepository.getEncryptedStringPreference(
            "PrefAadhaarNumber",
            ""
        ) ?: ""
    }
}
