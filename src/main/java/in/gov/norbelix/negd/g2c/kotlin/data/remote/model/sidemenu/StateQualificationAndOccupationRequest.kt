/*
 * Carries device, app, location, session and user identity values as a Gson request body, each
 * property mapped to a short JSON key. A caller creates the object with empty-string defaults and
 * then calls init, which fills every field from MpinUtils device queries and StorageRepository
 * preferences. init relies on getLanguage for the language value. Until init runs, every field is
 * sent as an empty string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import utils.MpinUtils
import storage.StorageRepository

/**
 * Properties are var so that init can overwrite them in place, and a caller may still change any
 * value before serialisation.
 */
data class StateQualificationAndOccupationRequest(

    @SerializedName("did")
    @Expose
    var deviceId : String="",
    @SerializedName("imei")
    @Expose
    var deviceImei : String="",
    @SerializedName("imsi")
    @Expose
    var deviceImsi : String="",
    @SerializedName("hmk")
    @Expose
    var deviceMake : String="",
    @SerializedName("hmd")
    @Expose
    var deviceModel: String="",
    @SerializedName("os")
    @Expose
    var deviceOs : String="",
    @SerializedName("osver")
    @Expose
    var deviceOsVersion: String="",
    @SerializedName("pkg")
    @Expose
    var appPackage : String="",
    @SerializedName("ver")
    @Expose
    var appVersion : String="",
    @SerializedName("tkn")
    @Expose
    var appToken : String="",
    @SerializedName("rot")
    @Expose
    var deviceRooted : String="",
    @SerializedName("mod")
    @Expose
    var mode : String="",
    @SerializedName("mcc")
    @Expose
    var deviceMcc : String="",
    @SerializedName("mnc")
    @Expose
    var deviceMnc : String="",
    @SerializedName("lac")
    @Expose
    var deviceLac : String="",
    @SerializedName("clid")
    @Expose
    var deviceCellId : String="",
    @SerializedName("acc")
    @Expose
    var deviceAccuracy : String="",
    @SerializedName("lat")
    @Expose
    var deviceLatitude : String="",
    @SerializedName("lon")
    @Expose
    var deviceLongitude : String="",
    @SerializedName("peml")
    @Expose
    var deviceEmail : String="",
    @SerializedName("lang")
    @Expose
    var appLanguage : String="",
    @SerializedName("aadhr")
    @Expose
    var userAadhar: String="",

    @SerializedName("node")
    @Expose
    var node: String="",
    
    ) {

    // Stored locale if any; otherwise the device language when the locale is a GB one, else English
    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        // The locale's toString has the language_COUNTRY form, for example "en_GB".
        val lang = context.resources.configuration.locale.toString()
        val language = if (lang.contains("GB"))
            // Dropping the last three characters removes the underscore and the two-letter
            // country, so "en_GB" becomes "en". A locale without GB, such as "hi_IN", takes "en"
            // instead.
            lang.substring(0, lang.length - 3)
        else "en"
        // The computed language is only the default, so a saved PrefSelectedLocale value wins. The
        // result is nullable, which is why init adds its own "en" fallback.
        return storageRepository.getStringSharedPreference("PrefSelectedLocale", language)

    }


    fun init(context: Context, storageRepository: StorageRepository) {
        this.deviceId = MpinUtils.getDeviceId(context)
        this.deviceImei = MpinUtils.getDeviceImei(context)
        this.deviceImsi = MpinUtils.getImsiNumber(context)
        this.deviceMake = MpinUtils.getDeviceMake()
        this.deviceModel = MpinUtils.getDeviceModel()
        this.deviceOs = MpinUtils.getMobileOS()
        this.deviceOsVersion = MpinUtils.getMobileOSVersion()
        this.appPackage = MpinUtils.getPackageName(context)
        this.appVersion = MpinUtils.getAppVersionCode(context)
        this.deviceRooted = MpinUtils.isRooted(context)
        this.deviceMcc = MpinUtils.getMCC(context)
        this.deviceMnc = MpinUtils.getMNC(context)
        this.deviceLac = MpinUtils.getLAC(context)
        this.deviceCellId = MpinUtils.getCellId(context)
        this.deviceEmail = MpinUtils.getEmail(context)
        // Mode is always "app", and accuracy is always sent empty, whatever the device reports.
        this.mode = "app"
        this.deviceAccuracy = ""
        // Latitude and longitude come from coordinates already saved as strings in preferences.
        // They become empty when none are stored or the lookup returns null.
        this.deviceLatitude = (storageRepository.getStringSharedPreference("PrefUserLat","")) ?: ""
        this.deviceLongitude = (storageRepository.getStringSharedPreference(  "PrefUserLon","")) ?: ""
        this.appLanguage = getLanguage(storageRepository, context) ?: "en"
        // The session token and node are read from plain preferences and stay empty when absent.
        this.appToken = (storageRepository.getStringSharedPreference("PrefToken","")) ?: ""
        this.node = (storageRepository.getStringSharedPreference("PrefNode","")) ?: ""
        // Unlike the other values, the Aadhaar number is read through the encrypted preference
        // accessor.
        this.userAadhar = (storageRepository.getEncryptedStringPreference("PrefAadhaarNumber","")) ?: ""
    }

}
