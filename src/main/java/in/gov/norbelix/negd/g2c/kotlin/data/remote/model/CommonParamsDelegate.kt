/*
 * Builds a Gson-serialisable bundle of device, network, app and user values that travels as common
 * request parameters. Each field carries a short JSON key through @SerializedName and @Expose. The
 * init block then fills every field, some from MpinUtils and some from StorageRepository. Context
 * and storageRepository are plain constructor parameters rather than properties, so they are used
 * only while the object is being built and never become part of the JSON.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import utils.MpinUtils
import storage.StorageRepository

/**
 * A common model object having header public fields for Device and other params details
 */
class CommonParamsDelegate constructor(context: Context, storageRepository: StorageRepository,
                                       @field:Expose @field:SerializedName("did") var deviceId: String = "",
                                       @field:Expose @field:SerializedName("imei") var deviceImei: String = "",
                                       @field:Expose @field:SerializedName("imsi") var deviceImsi: String = "",
                                       @field:Expose @field:SerializedName("hmk") var deviceMake: String = "",
                                       @field:Expose @field:SerializedName("hmd") var deviceModel: String = "",
                                       @field:Expose @field:SerializedName("os") var deviceOs: String = "",
                                       @field:Expose @field:SerializedName("osver") var deviceOsVersion: String = "",
                                       @field:Expose @field:SerializedName("pkg") var appPackage: String = "",
                                       @field:Expose @field:SerializedName("ver") var appVersion: String = "",
                                       @field:Expose @field:SerializedName("tkn") var appToken: String = "",
                                       @field:Expose @field:SerializedName("rot") var deviceRooted: String = "",
                                       @field:Expose @field:SerializedName("mod") var mode: String = "",
                                       @field:Expose @field:SerializedName("mcc") var deviceMcc: String = "",
                                       @field:Expose @field:SerializedName("mnc") var deviceMnc: String = "",
                                       @field:Expose @field:SerializedName("lac") var deviceLac: String = "",
                                       @field:Expose @field:SerializedName("clid") var deviceCellId: String = "",
                                       @field:Expose @field:SerializedName("acc") var deviceAccuracy: String = "",
                                       @field:Expose @field:SerializedName("lat") var deviceLatitude: String = "",
                                       @field:Expose @field:SerializedName("lon") var deviceLongitude: String = "",
                                       @field:Expose @field:SerializedName("peml") var deviceEmail: String = "",
                                       @field:Expose @field:SerializedName("lang") var appLanguage: String = "",
                                       @field:Expose @field:SerializedName("aadhr") var userAadhar: String = "",
                                       @field:Expose @field:SerializedName("node") var node: String = "") {

    // Every exposed property is reassigned here, so any value passed for it to the constructor is
    // replaced. Setting a field by argument has no effect unless its line below is removed.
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
        // The mode is fixed to "app" and the accuracy is always blank, whatever the device
        // reports.
        mode = "app"
        deviceAccuracy = ""
        // Latitude and longitude are read back as strings from stored preferences. The Elvis
        // operator turns a null result into an empty string, so neither field is ever null.
        deviceLatitude = storageRepository.getStringSharedPreference("PrefUserLat","") ?: ""
        deviceLongitude = storageRepository.getStringSharedPreference("PrefUserLon","") ?: ""
        // getLanguage already passes a computed default to the preference lookup, and "en" applies
        // only when that lookup itself returns null.
        appLanguage = getLanguage(storageRepository, context) ?: "en"
        appToken = storageRepository.getStringSharedPreference("PrefToken","") ?: ""
        node = storageRepository.getStringSharedPreference("PrefNode","") ?: ""
        // This value is read through the encrypted-preference accessor, while the other stored
        // values use the plain string accessor.
        userAadhar = storageRepository.getEncryptedStringPreference("PrefAadhaarNumber","") ?: ""
    }

    // Returns the saved "PrefSelectedLocale" value and passes a fallback derived from the device
    // locale as the default. This method is called from init before appToken, node and userAadhar
    // are set, so it must not rely on those fields.
    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        val languageToLoad = context.resources.configuration.locale.toString()
        var language = "en"
        // Only locale strings containing "GB" change the fallback, which drops their last three
        // characters: "en_GB" (length 5) becomes substring(0, 2) = "en". Any other locale, such as
        // "hi_IN", keeps "en".
        if (languageToLoad.contains("GB")) {
            language = languageToLoad.substring(0, languageToLoad.length - 3)
        }
        return storageRepository.getStringSharedPreference("PrefSelectedLocale", language)
    }

}
