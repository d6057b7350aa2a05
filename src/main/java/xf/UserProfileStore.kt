/*
 * Stores a signed-in user's profile data in a StorageRepository as string entries, mostly
 * Gson-serialized JSON, and reads parts of it back. manageUserData is the main path. It installs
 * the given repository and writes the token and MPIN flags. It then calls setupGeneralData,
 * setupSocialData and setupAadharProfileInfo, and ends with setupUserSettings. The methods share
 * state only through repository keys. The profile JSON under "PrefUserInfo" is read back by
 * getTotpKey and isEmailVerified, and the admin JSON saved by saveGeneralPdData is read back by
 * getSubProfileDetails. While prefs is null, every read and write through prefs?. is skipped.
 */
package xf

import app.repository.StorageRepository
import app.ui.ExceptionUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.AadhaarPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.AadhaarPdLblData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.UserSocialPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stateoccupationqualification.StateQualificationOccupationPdData
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UserProfileStore {

    /**
     * Set only by the second and third constructors and by manageUserData. Until then, reads
     * return empty or null results and writes do nothing.
     */
    private var prefs: StorageRepository? = null
    /**
     * The first two constructors take this as given, so every method that uses gson!! throws
     * NullPointerException when it was passed as null.
     */
    private val gson: Gson?

    private val gsonDisabledHtml: Gson?

    constructor(gson: Gson?) {
        this.gson = gson
        gsonDisabledHtml = GsonBuilder().disableHtmlEscaping().create()
    }

    constructor(gson: Gson?, prefs: StorageRepository?) {
        this.gson = gson
        this.prefs = prefs
        gsonDisabledHtml = GsonBuilder().disableHtmlEscaping().create()
    }

    /**
     * The only constructor that always creates its own non-null Gson.
     */
    constructor(prefs: StorageRepository?) {
        gson = Gson()
        this.prefs = prefs
        gsonDisabledHtml = GsonBuilder().disableHtmlEscaping().create()
    }

    /**
     * Null input writes nothing. A null or empty isSubProfile counts as "N", the main profile. For
     * example, isSubProfile "" is treated as "N", so the biometric name and the admin keys are
     * updated too.
     */
    fun saveGeneralPdData(generalPd: GeneralPdData?) {
        if (generalPd == null) return
        var tempString = ""
        prefs?.setStringSharedPreference("PrefUserId", generalPd.uid ?: "")
        prefs?.setStringSharedPreference("PrefUserEmail", generalPd.email ?: "")
        run {
            prefs?.setStringSharedPreference("PrefUserName", generalPd.nam ?: "")
            val subProfile = generalPd.isSubProfile
            val isSubProfile =
                if (subProfile.isNullOrEmpty())
                    "N"
                else
                    subProfile
            // The biometric login name changes only for the main profile, and only when the stored
            // flag is exactly "true".
            if (isSubProfile == "N") {
                val eukp_bio_login_key =
                    prefs?.getStringSharedPreference("pref_biometric_login_enabled", "false")
                if (eukp_bio_login_key == "true") {

                    prefs?.setStringSharedPreference("pref_biometric_login_name",
                        generalPd.nam ?: "")
                }
            }
        }
        // A null mno throws here, after the id, email and name are already stored; the later keys
        // are then not written.
        prefs?.setStringSharedPreference("PrefMobileNumber", generalPd.mno!!)
        prefs?.setStringSharedPreference("PrefRecoveryOptionSet", generalPd.recflag ?: "")
        prefs?.writeEncryptedSharePreference("PrefUserInfo", gson!!.toJson(generalPd))
        //save gen pd as admin profile for in case of sub profile
        val subProfile = generalPd.isSubProfile
        val isSubProfile =
            if (subProfile.isNullOrEmpty())
                "N"
            else
                subProfile
        // Only the main profile is kept as the admin copy, so switching into a sub-profile keeps
        // the main profile available for getSubProfileDetails.
        if (isSubProfile == "N") {
            prefs?.setStringSharedPreference("pref_user_admin_id", generalPd.uid ?: tempString)
            prefs?.setStringSharedPreference("pref_user_admin_info_json", gson!!.toJson(generalPd))
        }
    }

    fun setupUserSettings(generalPd: GeneralPdData?) {
        var tempString = ""
        if (generalPd == null) return
        try {
            // The state id is filled only when none is stored, so an earlier selection survives
            // later calls. The abbreviation and emblem are overwritten whenever they are present.
            if (generalPd.ostate != null && prefs?.getStringSharedPreference(
                    "PrefSelectedStateId", "")
                    .equals("", ignoreCase = true)
            ) {

                prefs?.setStringSharedPreference("PrefSelectedStateId", generalPd.ostate ?: "")
            }
            if (generalPd.stname != null)
                prefs?.setStringSharedPreference("PrefSelectedStateAbbr", generalPd.stname ?: "")
            if (generalPd.stemblem != null)
                prefs?.setStringSharedPreference("PrefSelectedStateEmblem", generalPd.stemblem ?: "")
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

        // Notification flags; no action is taken on them
        try {
            // ntft is read only when ntfp is non-null; otherwise both values are empty strings.
            val tmpNtfp = if (generalPd.ntfp != null) generalPd.ntfp ?: "" else ""
            val tmpNtft = if (generalPd.ntfp != null) generalPd.ntft ?: "" else ""
            if (tmpNtfp
                    .equals("0", ignoreCase = true) && tmpNtft.equals("0", true) || (tmpNtfp
                    .equals("0", ignoreCase = true) && tmpNtft.equals("1", true))
            ) {

            } else if (tmpNtfp.equals("1", ignoreCase = true))
                if (tmpNtft.equals("0", ignoreCase = true)) {
                }
        } catch (e: Exception) {
        }

        // Torvolin settings
        try {
            if (generalPd.dlink != null)
                prefs?.setStringSharedPreference("PrefTorvolinLinked", generalPd.dlink ?: "")
            if (generalPd.datkn != null)
                // The access token goes through writeEncryptedStringSharedPreference and the
                // refresh token through writeEncryptedSharePreference.
                prefs?.writeEncryptedStringSharedPreference("PrefDigiAccessToken",
                    generalPd.datkn ?: "")
            if (generalPd.drtkn != null)
                prefs?.writeEncryptedSharePreference("PrefDigiRefreshToken",
                    generalPd.drtkn ?: "")
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        try {
            val oldDigiCode =
                prefs?.getEncryptedStringPreference("digi_code", "")
            // When prefs is null, oldDigiCode is null, and Kotlin's nullable equals returns false
            // against "", so this block is skipped. When "digi_code" is empty, the same three keys
            // are written again, the access token now through writeEncryptedSharePreference.
            if (oldDigiCode.equals("", ignoreCase = true)) {
                if (generalPd.dlink != null)
                    prefs?.setStringSharedPreference("PrefTorvolinLinked", generalPd.dlink ?: "")
                if (generalPd.datkn != null)
                    prefs?.writeEncryptedSharePreference("PrefDigiAccessToken",
                        generalPd.datkn ?: "")
                if (generalPd.drtkn != null)
                    prefs?.writeEncryptedSharePreference("PrefDigiRefreshToken",
                        generalPd.drtkn ?: tempString)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

    }

    /**
     * A null list leaves the stored consent untouched, while an empty list stores "[]".
     */
    fun saveConsentData(consentDetailsPdDatas: List<ConsentDetailsPdData>?) {
        if (consentDetailsPdDatas != null) {
            prefs?.setStringSharedPreference("PrefUserConsentInfo",
                gsonDisabledHtml!!.toJson(consentDetailsPdDatas))
        }
    }

    fun saveProfileCompleteness(percent: String?) {
        prefs?.setStringSharedPreference("PrefPC", percent ?: "")
    }

    fun saveUserSelectedStateCities(cititesArr: String) {
        prefs?.setStringSharedPreference("PrefTempCities", cititesArr)
    }

    /**
     * Returns the stored sub-profiles as a mutable list. When excludeLoggedIn is set, the admin
     * profile is put first and the first entry whose spuid equals currentUserId is removed. For
     * example, stored [A(spuid s1), B(spuid s2)] with admin M and currentUserId "s2" gives [M, A].
     * On any exception it logs and returns the list built so far.
     */
    fun getSubProfileDetails(excludeLoggedIn: Boolean, currentUserId: String): MutableList<GeneralPdData> {
        var subProfilelist: MutableList<GeneralPdData> = ArrayList()
        try {
            val strStored: String =
                (prefs?.getStringSharedPreference("PrefSubProfileInfo", "") ?: "")
            if (strStored.isNotEmpty()) {
                val lstUserData: Type = object :
                    TypeToken<List<GeneralPdData?>?>() {}.getType()
                // A null Gson result, such as stored text "null", becomes an empty list so the
                // later add and remove calls still work.
                subProfilelist = gson?.fromJson(strStored, lstUserData) ?: ArrayList()
            }

            if (excludeLoggedIn) {
                val currFieldsMaster = gsonDisabledHtml
                    ?.fromJson(prefs?.getStringSharedPreference("pref_user_admin_info_json"),
                        GeneralPdData::class.java)
                if (currFieldsMaster != null) {
                    subProfilelist.add(0, currFieldsMaster)
                }
                // remove currently logged in
                subProfilelist.remove(subProfilelist.find { it.spuid == currentUserId })
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return subProfilelist
    }

    /**
     * Returns an empty list when nothing is stored, but null when gson is null or the stored text
     * is JSON null.
     */
    fun getAllSubProfileDetails(): List<GeneralPdData>? {
        var aStringList: List<GeneralPdData>? = emptyList()
        try {
            val strStored: String =
                (prefs?.getStringSharedPreference("PrefSubProfileInfo", "") ?: "")
            if (strStored.isNotEmpty()) {
                val lstUserData: Type = object :
                    TypeToken<List<GeneralPdData?>?>() {}.getType()
                aStringList = gson?.fromJson(strStored, lstUserData)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return aStringList
    }

    /**
     * Replaces the whole stored list; getSubProfileDetails and getAllSubProfileDetails read it
     * back under the same key.
     */
    fun saveSubProfileDetails(subProfileList: List<GeneralPdData>) {
        prefs?.setStringSharedPreference("PrefSubProfileInfo",
            gsonDisabledHtml!!.toJson(subProfileList))
    }

    /**
     * Reads the profile JSON stored by saveGeneralPdData or setupGeneralData and parses it with a
     * fresh default Gson. Returns "" when nothing is stored, parsing fails or totp_secret is null.
     */
    fun getTotpKey(): String {
        var tempString = ""
        try {
            val temp: String =
                prefs?.getEncryptedStringPreference("PrefUserInfo", "") ?: ""
            val gson = Gson()
            try {
                if (temp.isNotEmpty()) {
                    val pdData =
                        gson.fromJson(temp, GeneralPdData::class.java)

                    tempString = pdData.totp_secret ?: tempString
                }
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return tempString
    }

    /**
     * Returns null when nothing is stored, when gson is null, or when parsing throws (the
     * exception is logged).
     */
    fun getAadharProfile(): AadhaarPdData? {
        var aadhaarPdData: AadhaarPdData? = null
        try {
            val temp: String =
                prefs?.getStringSharedPreference("PrefAdhrInfo", "") ?: ""
            if (temp.isNotEmpty()) {
                aadhaarPdData =
                    gson?.fromJson(temp, AadhaarPdData::class.java)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return aadhaarPdData
    }

    fun saveUpStateQualOccupData(upSubQualificationsList: StateQualificationOccupationPdData?) {
        // Gson writes a null argument as the text "null".
        prefs?.setStringSharedPreference("PrefFieldsMaster", gson!!.toJson(upSubQualificationsList))
    }


    /**
     * Returns the "emails" field of the stored profile as a string. With nothing stored,
     * JSONObject("") throws, jsonObject!! then throws outside the inner catches, and the outer
     * catch returns "". If the JSON parses but has no "emails" key, json still holds the full
     * stored profile text, which is returned.
     */
    fun isEmailVerified(): String {
        var json = "";
        try {
            var tempString = ""
            json = prefs?.getEncryptedStringPreference("PrefUserInfo", "") ?: tempString
            var jsonObject: JSONObject? = null
            try {
                jsonObject = JSONObject(json)
            } catch (e: JSONException) {
                ExceptionUtils.printException(e)
            }
            try {
                json = jsonObject!!.getString("emails")
            } catch (e: JSONException) {
                ExceptionUtils.printException(e)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
        return json
    }

    /**
     * Replaces prefs for all later calls on this instance. response.pd!! throws before anything is
     * written when pd is null.
     */
    fun manageUserData(response: LoginResponse, profilePrefs: StorageRepository?) {
        val tempString = ""
        prefs = profilePrefs

        val pd: LoginPdData = response.pd!!
        val generalpd: GeneralPdData? = pd.generalpd
        val aadharpd: AadhaarPdData? = pd.aadharpd
        val aadharpdlbl: AadhaarPdLblData? = pd.aadharpdlbl
        val socialpd: UserSocialPdData? = pd.socialpd

        prefs?.setStringSharedPreference("PrefToken", pd.tkn ?: "")

        prefs?.setStringSharedPreference("PrefMpinSet", "true")

        prefs?.setStringSharedPreference("PrefUserMpinSet", pd.mpinflag ?: "")

        // Case-insensitive, so "TRUE" also sets both dialog flags to "false". Any other value,
        // including null, is copied as it is, with null becoming "".
        if (pd.mpinmand.equals("true", true)) {
            prefs?.setStringSharedPreference("PrefShowMpinDialog", "false")
            prefs?.setStringSharedPreference("PrefMpinDialogMandatory", "false")
        } else {
            prefs?.setStringSharedPreference("PrefMpinDialogMandatory",
                pd.mpinmand ?: "")
            prefs?.setStringSharedPreference("PrefShowMpinDialog",
                pd.mpindial ?: tempString)
        }
        //general data
        setupGeneralData(generalpd)
        //social data
        setupSocialData(socialpd)
        //aadhaar data
        setupAadharProfileInfo(aadharpd)
        //aadhaar reg data
        prefs?.writeEncryptedSharePreference("PrefAdhrRegLbls", gson!!.toJson(aadharpdlbl))

        // Runs after setupGeneralData, so the user keys exist before the state and Torvolin keys
        // are written.
        setupUserSettings(generalpd)


    }

    /**
     * Unlike saveGeneralPdData, each field uses !!, so a null uid, email, nam, mno or recflag
     * throws after the earlier keys are written. Inside manageUserData the remaining setup steps
     * are then skipped. This method does no sub-profile, admin or biometric handling.
     */
    fun setupGeneralData(generalpd: GeneralPdData?) {

        if (generalpd != null) {
            prefs?.setStringSharedPreference("PrefUserId", generalpd.uid!!)
            prefs?.setStringSharedPreference("PrefUserEmail", generalpd.email!!)
            prefs?.setStringSharedPreference("PrefUserName", generalpd.nam!!)
            prefs?.setStringSharedPreference("PrefMobileNumber", generalpd.mno!!)
            prefs?.setStringSharedPreference("PrefRecoveryOptionSet", generalpd.recflag!!)
            prefs?.writeEncryptedSharePreference("PrefUserInfo", gson!!.toJson(generalpd))
        }
    }

    fun setupSocialData(socialpd: UserSocialPdData?) {
        // A null socialpd is stored as the text "null".
        prefs?.setStringSharedPreference("PrefSocInfo", gson!!.toJson(socialpd))
    }

    /**
     * The Aadhaar JSON and number are written only when present, but the recovery date is written
     * on every call, even with null input.
     */
    fun setupAadharProfileInfo(aadharpd: AadhaarPdData?) {
        if (aadharpd != null) {
            prefs?.writeEncryptedSharePreference("PrefAdhrInfo",
                gson!!.toJson(aadharpd))
        }

        if (aadharpd != null && aadharpd.aadhr != null) {
            prefs?.writeEncryptedSharePreference("PrefAadhaarNumber",
                aadharpd.aadhr)
        }

        // Formats the current time as two-digit day, two-digit month and four-digit year separated
        // by slashes, using the default locale and time zone.
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val cal = Calendar.getInstance()
        cal.time = Date()
        prefs?.setStringSharedPreference("PrefRecoveryOptionPreviousDate",
            dateFormat.format(cal.time))
    }
}
