/*
 * Builds the JSON string that the browser screen sends as its X-App-Data header by filling one
 * shared HeaderRequest and serializing it with Gson. Both public methods start with
 * initCommonParams. The logged-in path then adds the network type, user profile, mobile number,
 * token fields, Aadhaar and DigiLocker parameters, and language, all read from shared preferences.
 * When PrefToken is empty, it adds a blank guest profile instead. Because the HeaderRequest
 * instance lives as long as the view model, fields set by one call remain on it for the next call
 * unless they are overwritten.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.browser

import android.content.Context
import app.files.NetworkUtils
import app.repository.ServiceMarker
import repository.StorageRepository
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import com.google.gson.Gson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.header.AadharInfoHeader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.header.DigiParamHeader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.header.HeaderRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import xf.UserProfileStore

class BrowserWebActivityViewModel(
    storageRepository: StorageRepository,
    apiRepository: ServiceMarker
) : BaseViewModel(storageRepository, apiRepository) {

    private val gson = Gson()

    /**
     * Both methods reuse this object; each call mutates it and serializes it as it stands.
     */
    private val headerRequest = HeaderRequest()

    private val TAG = BrowserWebActivityViewModel::class.java.name

    /**
     * Only the common parameters are filled before serializing, so userinfo and the login fields
     * keep whatever an earlier call set.
     */
    fun getHeaderEncodedString(context: Context): String {
        headerRequest.initCommonParams(context, storageRepository)
        return gson.toJson(headerRequest)
    }

    /*
    * Method to get encoded string for header param
    * */
    fun getHeaderEncodedStringLoggedIn(context: Context): String {

        val userProfileStore = UserProfileStore(storageRepository)

        headerRequest.initCommonParams(context, storageRepository)

        //to initialize network type
        headerRequest.network_type = NetworkUtils.getNetworkClass(context)

        // The case-insensitive compare with "" is just an emptiness test. The activity already
        // sends an empty token to getHeaderEncodedString, but this method still handles that case
        // with the guest branch.
        if (!getStringSharedPref("PrefToken", "").equals("", true)) {

            headerRequest.mpinSet = getStringSharedPref("PrefUserMpinSet", "false")
            // The stored user info JSON is parsed into GeneralPdData to become the userinfo field.
            val json = getStringSharedPref("PrefUserInfo", "")
            val pdData: GeneralPdData = gson.fromJson(json, GeneralPdData::class.java)

            try {
                // A pic without "http", such as a bare file name, becomes "". A null pic yields
                // null here, not false, so it stays null.
                if (pdData.pic?.contains("http")==false)
                {
                    pdData.pic=""
                }
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }

            headerRequest.userinfo = pdData

            headerRequest.mobileNumber = getStringSharedPref("PrefMobileNumber", "")
            headerRequest.mpinSet = getStringSharedPref("PrefUserMpinSet", "false")
            headerRequest.digiUtkn = getStringSharedPref("PrefDigiAccessToken", "")
            headerRequest.digiRtkn = getStringSharedPref("PrefDigiRefreshToken", "false")

            //Setting Aadhar Data
            try {

                // Each missing Aadhaar field becomes an empty string. If reading the profile
                // throws, the error is logged and adhrinfo keeps its earlier value.
                val aadharProfile = userProfileStore.getAadharProfile()

                headerRequest.adhrinfo = AadharInfoHeader(
                    aadharProfile?.uidaiPiaName ?: "",
                    aadharProfile?.uidaiPiaDob ?: "",
                    aadharProfile?.uidaiPoaCo ?: "",
                    aadharProfile?.uidaiPiaGender ?: "",
                    aadharProfile?.consentApprovePicPath ?: "",

                    aadharProfile?.uidaiPoaState ?: "",
                    aadharProfile?.uidaiPoaDist ?: ""
                )

            } catch (e: Exception) {
                LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): AadhaarInfo: ", e)
            }
            //Setting Digi locker info
            headerRequest.torvolin = DigiParamHeader(
                getStringSharedPref("PrefDigiUsername", ""),
                getStringSharedPref("PrefDigiPass", "")
            )

            //setting app current language
            headerRequest.appLanguage = getStringSharedPref("PrefSelectedLocale", "en")

        } else {

            // Guest profile: every field is blank except mod, which is fixed to "app", and lang.
            val generalPdData = GeneralPdData()

            try {
                generalPdData.uid = ""
                generalPdData.sid = ""
                generalPdData.nam = ""
                generalPdData.addr = ""
                generalPdData.st = ""
                generalPdData.cty = ""
                generalPdData.dob = ""
                generalPdData.gndr = ""
                generalPdData.qual = ""
                generalPdData.email = ""
                generalPdData.aadhr = ""
                generalPdData.roles = ""
                generalPdData.mno = ""
                generalPdData.mod = "app"
                generalPdData.tkn = ""
                generalPdData.currentState = ""
                // Copies whatever appLanguage the shared request holds at this point, whether set
                // by initCommonParams or by an earlier logged-in call.
                generalPdData.lang = headerRequest.appLanguage
                generalPdData.occup = ""
                generalPdData.gcmid = ""
                generalPdData.type = ""
                generalPdData.psprt = ""
                generalPdData.refid = ""
                generalPdData.stname = ""
                generalPdData.ntft = ""
                generalPdData.ntfp = ""
                generalPdData.srid = ""
                generalPdData.stemblem = ""
                generalPdData.status = ""
                generalPdData.recflag = ""
                generalPdData.pic = ""
                generalPdData.pctime = ""

            } catch (e: Exception) {
                LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): Guest UserInfo: ", e)
            }

            headerRequest.userinfo = generalPdData

        }

        // Serializes the whole shared request, including fields left over from earlier calls.
        return gson.toJson(headerRequest)
    }
}
