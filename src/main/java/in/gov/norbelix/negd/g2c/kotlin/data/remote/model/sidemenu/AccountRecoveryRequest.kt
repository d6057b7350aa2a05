/*
 * Builds the JSON payload for an account recovery request, with each field mapped to a short wire
 * key through Gson annotations. A caller constructs the object, then calls init, which fills every
 * field from device helpers in MpinUtils and from values saved in StorageRepository. getLanguage
 * feeds init the language field. Every field defaults to an empty string, so an instance that
 * skips init serializes with blank values rather than nulls.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import utils.MpinUtils
import storage.StorageRepository

data class AccountRecoveryRequest(@SerializedName("did") @Expose var deviceId: String = "",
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
                                  @SerializedName("node") @Expose var node: String = "")
{

    // Returns the saved language preference when one exists; the locale-derived value is only the
    // default passed to the preference read, and the result can still be null as declared.
    fun getLanguage(storageRepository: StorageRepository, context: Context): String? {
        val current = context.resources.configuration.locale.toString()
        // A "GB" locale drops its 3-char country suffix; anything else falls back to "en"
        val lang =  (if(current.contains("GB")){
            // For example "en_GB" has length 5, so substring(0, 2) gives "en".
            current.substring(0, current.length - 3)
        }else "en")
        return storageRepository.getStringSharedPreference("PrefSelectedLocale", lang)
    }

    // Overwrites every field in place, so values assigned earlier are lost; call it before
    // serializing.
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
        // Mode is always "app" and accuracy always empty here, whatever the device reports.
        mode = "app"
        deviceAccuracy = ""
        // The elvis fallbacks turn a null preference into an empty string, keeping these fields
        // non-null.
        deviceLatitude = storageRepository.getStringSharedPreference("PrefUserLat", "") ?: ""
        deviceLongitude = storageRepository.getStringSharedPreference("PrefUserLon", "") ?: ""
        // A null language from getLanguage becomes "en".
        appLanguage = getLanguage(storageRepository, context) ?: "en"

        appToken = storageRepository.getStringSharedPreference("PrefToken", "") ?: ""
        node = storageRepository.getStringSharedPreference("PrefNode", "") ?: ""
        // The Aadhaar number comes from the encrypted preference read, unlike the plain reads
        // above it.
        userAadhar = storageRepository.getEncryptedStringPreference("PrefAadhaarNumber", "") ?: ""
    }

}
