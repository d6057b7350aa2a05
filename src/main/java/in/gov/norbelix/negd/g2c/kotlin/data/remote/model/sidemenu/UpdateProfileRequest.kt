/*
 * Holds the body of a profile-update request, which Gson serializes under the short JSON keys set
 * by each @SerializedName. Callers fill the profile fields they need, such as mobile number, MPIN,
 * question answers, email or picture, and then call init. Init fills the device, network,
 * location, token, node, Aadhaar and language fields from MpinUtils and the StorageRepository.
 * Device fields default to empty strings and profile fields to null, so a request sent before init
 * carries empty device data.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.data.model.api.update_mpin.QuestionListModel
import utils.MpinUtils
import storage.StorageRepository

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * private vals that can only be set here.
 */
data class UpdateProfileRequest(
    @SerializedName("did") @Expose var deviceId: String = "",
    @SerializedName("imei") @Expose var deviceImei: String = "",
    @SerializedName("imsi") @Expose var deviceImsi: String = "",
    @SerializedName("hmk") @Expose var deviceMake: String = "",
    @SerializedName("hmd") @Expose var deviceModel: String = "",
    @SerializedName("os") @Expose var deviceOs: String = "",
    @SerializedName("osver") @Expose var deviceOsVersion: String = "",
    @SerializedName("pkg") @Expose var appPackage: String = "",
    @SerializedName("ver") @Expose var appVersion: String = "",
    @SerializedName("tkn") @Expose var appToken: String = "",
    @SerializedName("rot") @Expose var deviceRooted: String = "",
    @SerializedName("mod") @Expose var mode: String = "",
    @SerializedName("mcc") @Expose var deviceMcc: String = "",
    @SerializedName("mnc") @Expose var deviceMnc: String = "",
    @SerializedName("lac") @Expose var deviceLac: String = "",
    @SerializedName("clid") @Expose var deviceCellId: String = "",
    @SerializedName("acc") @Expose var deviceAccuracy: String = "",
    @SerializedName("lat") @Expose var deviceLatitude: String = "",
    @SerializedName("lon") @Expose var deviceLongitude: String = "",
    @SerializedName("peml") @Expose var deviceEmail: String = "",
    @SerializedName("lang") @Expose var appLanguage: String = "",
    @SerializedName("aadhr") @Expose var userAadhar: String = "",
    @SerializedName("node") @Expose var node: String = "",
    @SerializedName("mno") @Expose var mMobileNumber: String? = null,
    @SerializedName("rectype") @Expose var mRectType: String? = null,
    @SerializedName("quesId") @Expose var mQuesId: String? = null,
    @SerializedName("ans") @Expose var mAns: String? = null,
    @SerializedName("quesAnsList") @Expose var mQuesAnsList: List<QuestionListModel>? = null,
    @SerializedName("mpin") @Expose var mMPIN: String? = null,
    @SerializedName("email") @Expose var email: String? = null,
    @SerializedName("ldate") @Expose private val ldate: String? = null,
    @SerializedName("flag") @Expose var flag: String? = null,
    @SerializedName("undefined") @Expose private val undefined: String? = null,
    @SerializedName("amno") @Expose var amno: String? = null,
    @SerializedName("nam") @Expose private val nam: String? = null,
    @SerializedName("gndr") @Expose private val gndr: String? = null,
    @SerializedName("dob") @Expose private val dob: String? = null,
    @SerializedName("st") @Expose private val st: String? = null,
    @SerializedName("dist") @Expose private val dist: String? = null,
    @SerializedName("occup") @Expose private val occup: String? = null,
    @SerializedName("qual") @Expose private val qual: String? = null,
    @SerializedName("addr") @Expose private val addr: String? = null,
    @SerializedName("pic") @Expose var pic: String? = null

) {


    // Overwrites every device and app field on each call, so any value a caller set earlier in
    // these fields is replaced; run it after construction and before sending.
    fun init( context: Context, storageRepository: StorageRepository) {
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
        // Mode is always "app", whatever the caller passed.
        mode = "app"
        // Accuracy is always reset to an empty string, even when latitude and longitude are
        // present.
        deviceAccuracy = ""
        // The elvis fallback turns a null from the repository into an empty string, keeping these
        // fields non-null.
        deviceLatitude = storageRepository.getStringSharedPreference(
            "PrefUserLat",
            ""
        ) ?: ""
        deviceLongitude = storageRepository.getStringSharedPreference(
            "PrefUserLon",
            ""
        ) ?: ""
        // "en" is used only if getLanguage returns null, which happens when the stored preference
        // value itself is null.
        appLanguage = getLanguage(storageRepository, context) ?: "en"
        appToken = storageRepository.getStringSharedPreference(
            "PrefToken",
            ""
        ) ?: ""
        node = storageRepository.getStringSharedPreference(
            "PrefNode",
            ""
        ) ?: ""
        // The Aadhaar number is read through the encrypted preference accessor, unlike the plain
        // values above.
        userAadhar = storageRepository.getEncryptedStringPreference(
            "PrefAadhaarNumber",
            ""
        ) ?: ""


    }

    // Stored locale; the fallback is the device language for GB locales, English otherwise
    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        // Gives a string such as "en_GB" or "hi_IN".
        val lang = context.resources.configuration.locale.toString()
        var language = "en"
        if (lang.contains("GB")) {
            // Drops the last three characters, the "_GB" suffix, so "en_GB" becomes "en". This
            // assumes "GB" appears only at the end of the locale string.
            language = lang.substring(0, lang.length - 3)
        }
        // A saved "PrefSelectedLocale" always wins. The computed language is only the default
        // returned when nothing is stored.
        return storageRepository.getStringSharedPreference(
            "PrefSelectedLocale",
            language
        )
    }
}
