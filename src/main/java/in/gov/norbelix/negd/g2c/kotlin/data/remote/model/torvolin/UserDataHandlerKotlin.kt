/*
 * Copies the user profile from a login or OTP-registration response into key-value storage and
 * reads parts of it back. The manageUserData overloads take the response's pd block and pass each
 * section to a setup method. Each setup method writes under fixed "Pref…" keys, some plainly and
 * some through the encrypted write calls. Every storage access casts the injected
 * StorageRepository to GovStoreStorage and is skipped while dataManager is null. The getters
 * getAadharProfile, getUserData and isEmailVerified later parse the JSON strings that
 * setupAadharProfileInfo and setupGeneralData stored.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.content.Context
import com.google.gson.Gson
import storage.GovStoreStorage
import storage.StorageRepository
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.AadharData
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.UserAadharInfo
import `in`.gov.norbelix.negd.g2c.data.model.api.login_mpin.UserSocialInfo
import `in`.gov.norbelix.negd.g2c.data.model.api.occupation.PdData
import `in`.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse
import `in`.gov.norbelix.negd.g2c.ui.base.common_webview.headers.AadhaarBean
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * gson is used by every method that turns a model into JSON for storage, and it may be null.
 * getUserData does not use it and builds its own Gson.
 */
class UserDataHandlerKotlin(private var gson: Gson?) {


    /**
     * Storage target for all reads and writes. It stays null until a constructor or a
     * manageUserData overload with a storage argument sets it, and while it is null every write is
     * skipped.
     */
    private var dataManager: StorageRepository? = null

    /**
     * Takes both collaborators. The primary constructor has already stored gsonObj, so the
     * assignment to gson sets the same value again.
     */
    constructor(gsonObj : Gson?, dataManagerObj: StorageRepository?) : this(gsonObj) {
        this.gson = gsonObj
        this.dataManager = dataManagerObj
    }


    /**
     * Leaves gson null and sets only the storage.
     */
    constructor(dataManagerObj: StorageRepository?) : this(null as Gson?) {
        this.dataManager = dataManagerObj
    }

    /**
     * Runs against the storage already held by this instance. The login token and mpin flags are
     * written first, then general, social, Aadhaar and label data, and the state and
     * linked-account settings last. The pd sub-sections may be null, and each setup method decides
     * for itself whether to write on null.
     */
    fun manageUserData(response: LoginResponse){
        val loginData: LoginData = response.pd
        val generalData: GeneralData? = loginData.generalpd
        val aadharData: AadharData? = loginData.aadharpd
        val adhrlblsData: UserAadharInfo? = loginData.aadharpdlbl
        val socialInfoData: UserSocialInfo? = loginData.socialpd

        //---------------Login---------------
        setupLoginData(loginData)

        //---------------Setup User information By login----------------
        setupGeneralData(generalData) //General Data
        setupSocialData(socialInfoData) // social Data
        setupAadharProfileInfo(aadharData) // setup Aaadhar data
        setupAadharUserInfo(adhrlblsData) // Aadhaar labels
        setupUserSettings(generalData) // user settings
    }

    /**
     * Same sequence as the one-argument overload, but it first replaces the held storage with
     * dataManagerObj. Passing null therefore turns every later write by this instance into a no-op
     * until a storage is set again.
     */
    fun manageUserData(response: LoginResponse, dataManagerObj: StorageRepository?){
        this.dataManager = dataManagerObj
        val loginData: LoginData = response.pd
        val generalData: GeneralData? = loginData.generalpd
        val aadharData: AadharData? = loginData.aadharpd
        val adhrlblsData: UserAadharInfo? = loginData.aadharpdlbl
        val socialInfoData: UserSocialInfo? = loginData.socialpd

        //---------------Login---------------
        setupLoginData(loginData)

        //---------------Setup User information By login----------------
        setupGeneralData(generalData) //General Data
        setupSocialData(socialInfoData)  // social Data
        setupAadharProfileInfo(aadharData)  // setup Aaadhar data
        setupAadharUserInfo(adhrlblsData)  // Aadhaar labels
        setupUserSettings(generalData)  // user settings
    }

    /**
     * Registration variant: OtpRegisterResponse carries the same LoginData-shaped pd, so the user
     * is stored exactly as after an mpin login.
     */
    fun manageUserData(response: OtpRegisterResponse, dataManagerObj: StorageRepository?){
        this.dataManager = dataManagerObj
        val loginData: LoginData = response.pd
        val generalData: GeneralData? = loginData.generalpd
        val aadharData: AadharData? = loginData.aadharpd
        val adhrlblsData: UserAadharInfo? = loginData.aadharpdlbl
        val socialInfoData: UserSocialInfo? = loginData.socialpd

        //---------------Login---------------
        setupLoginData(loginData)

        //---------------Setup User information By login----------------
        setupGeneralData(generalData) //General Data
        setupSocialData(socialInfoData)  // social Data
        setupAadharProfileInfo(aadharData)  // setup Aaadhar data
        setupAadharUserInfo(adhrlblsData)  // Aadhaar labels
        setupUserSettings(generalData)  // user settings
    }

    /**
     * Writes the label section encrypted under "PrefAdhrRegLbls". A null section is still written,
     * because Gson serialises null as the text "null". saveAadhaarRegionalLabels writes the same
     * key through the plain setter.
     */
    private fun setupAadharUserInfo(userAadharInfo: UserAadharInfo?) {
        if (dataManager != null) {
            val adhrlbls = gson!!.toJson(userAadharInfo)
            (dataManager as GovStoreStorage)!!.writeEncryptedSharePreference(
                "PrefAdhrRegLbls",
                adhrlbls
            )
        }
    }

    /**
     * Stores the session token and the mpin flags. PrefMpinSet is always written as "true", while
     * PrefUserMpinSet holds the server's mpinflag value unchanged.
     */
    private fun setupLoginData(loginData: LoginData) {
        if (dataManager != null) {
            val token = loginData.tkn
            (dataManager as GovStoreStorage)!!.setStringSharedPreference("PrefToken", token)
        }

        // Mark that an mpin is set
        if (dataManager != null) {
            val mpinSet = "true"
            (dataManager as GovStoreStorage)!!.setStringSharedPreference("PrefMpinSet", mpinSet)
        }

        // Whether the user has set an mpin
        if (dataManager != null) {
            val isMpinSet = loginData.mpinflag
            (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                "PrefUserMpinSet",
                isMpinSet
            )
        }

        // No mpin dialog flags are stored when the mpinmand flag is true
        if (loginData.mpinmand.equals("true", ignoreCase = true)) {
            // When mpinmand equals "true" in any letter case, for example "TRUE", both
            // PrefShowMpinDialog and PrefMpinDialogMandatory are set to "false" and the server's
            // mpindial value is ignored.
            if (dataManager != null) {
                val dialog = "false"
                (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                    "PrefShowMpinDialog",
                    dialog
                )
            }
            if (dataManager != null) {
                val dialog = "false"
                (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                    "PrefMpinDialogMandatory",
                    dialog
                )
            }
        } else {
            // Otherwise both server values are copied unchanged. For example, mpinmand "false" and
            // mpindial "true" give PrefMpinDialogMandatory = "false" and PrefShowMpinDialog =
            // "true".
            if (dataManager != null) {
                val dailogMandatory = loginData.mpinmand
                (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                    "PrefMpinDialogMandatory",
                    dailogMandatory
                )
            }
            if (dataManager != null) {
                val showDialog = loginData.mpindial
                (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                    "PrefShowMpinDialog",
                    showDialog
                )
            }
        }
    }

    /**
     * Maps null to "" and returns any other string unchanged, including the empty string.
     */
    fun checkIfEmpty(str: String?): String {
        return if (str == null) {
            ""
        } else {
            str
        }
    }

    /**
     * Rebuilds a display bean from the encrypted "PrefAdhrInfo" JSON that setupAadharProfileInfo
     * stores. It returns null when the stored string is empty or its "aadhr" value is empty.
     * JSONObject.getString throws JSONException for any missing key, so one absent field aborts
     * the whole call.
     */
    @Throws(Exception::class)
    fun getAadharProfile(ctx: Context): AadhaarBean? {
        var aadharInfo: AadhaarBean? = null
        val aadhr =
            if (dataManager != null) (dataManager as GovStoreStorage)!!.getEncryptedStringPreference(
                "PrefAdhrInfo",
                ""
            ) else null
        if (aadhr!!.isNotEmpty()) {
            val jrsp: JSONObject
            jrsp = JSONObject(aadhr)
            if (jrsp.getString("aadhr").isNotEmpty()) {
                aadharInfo = AadhaarBean()
                aadharInfo.setAnumAdhr(jrsp.getString("aadhr"))
                aadharInfo.setNameAdhr(jrsp.getString("uidai_pia_name"))
                aadharInfo.setEmailAdhr(jrsp.getString("uidai_pia_email"))
                // The gender code is compared without regard to case. "M", "F" and "T" give a
                // localized label plus the type "Male", "Female" or "Other". Any other code sets
                // the label to "" and leaves the gender type unset.
                if (jrsp.getString("uidai_pia_gender")
                        .equals("M", ignoreCase = true)
                ) {
                    aadharInfo.setGenderAdhr(ctx.resources.getString(R.string.male_gender))
                    aadharInfo.setAadharGenderType("Male")
                } else if (jrsp.getString("uidai_pia_gender")
                        .equals("F", ignoreCase = true)
                ) {
                    aadharInfo.setGenderAdhr(ctx.resources.getString(R.string.female_gender))
                    aadharInfo.setAadharGenderType("Female")
                } else if (jrsp.getString("uidai_pia_gender")
                        .equals("T", ignoreCase = true)
                ) {
                    aadharInfo.setGenderAdhr(ctx.resources.getString(R.string.transgender))
                    aadharInfo.setAadharGenderType("Other")
                } else {
                    aadharInfo.setGenderAdhr("")
                }
                aadharInfo.setCareofAdhr(jrsp.getString("uidai_poa_co"))
                aadharInfo.setDobAdhr(jrsp.getString("uidai_pia_dob"))
                aadharInfo.setStateAdhr(jrsp.getString("uidai_poa_state"))
                aadharInfo.setDistrictAdhr(jrsp.getString("uidai_poa_dist"))
                aadharInfo.setCityAdhr(jrsp.getString("uidai_poa_vtc"))
                aadharInfo.setPincodeAdhr(jrsp.getString("uidai_poa_pc"))
                aadharInfo.setHouseAdhr(jrsp.getString("uidai_poa_house"))
                aadharInfo.setLocAdhr(jrsp.getString("uidai_poa_loc"))
                // The image URL is read from the "consent_approve_pic_path" key of the stored
                // JSON.
                aadharInfo.setImgUrlAdhr(jrsp.getString("consent_approve_pic_path"))
                aadharInfo.setAddressAdhr(jrsp.getString("adhraddr"))


                // get language specific data
                aadharInfo.setAadhrLgName(checkIfEmpty(jrsp.getString("uidai_ldata_name")))
                // Each language-specific value passes through checkIfEmpty. The language address
                // is filled from the "consent_status" key as the code stands.
                aadharInfo.setAadhrLgCo(checkIfEmpty(jrsp.getString("uidai_ldata_co")))
                aadharInfo.setAadhrLgAdrs(checkIfEmpty(jrsp.getString("consent_status")))
                aadharInfo.setAadhrLgCode(checkIfEmpty(jrsp.getString("uidai_ldata_lang")))
            }
        }
        return aadharInfo
    }

    /**
     * Parses the "PrefUserInfo" JSON into GeneralData with a fresh Gson. setupGeneralData writes
     * this key through the encrypted call, and setUserProfileData writes it through the plain
     * setter.
     */
    fun getUserData(): GeneralData {
        val userData =
            if (dataManager != null) (dataManager as GovStoreStorage)!!.getEncryptedStringPreference(
                "PrefUserInfo",
                ""
            ) else null
        return Gson().fromJson(userData, GeneralData::class.java)
    }

    /**
     * Returns the "emails" value from the stored user JSON. If getString throws a JSONException,
     * for example because the key is absent, it returns the whole stored JSON string instead.
     */
    fun isEmailVerified(): String {
        val userData =
            if (dataManager != null) (dataManager as GovStoreStorage)!!.getEncryptedStringPreference(
                "PrefUserInfo",
                ""
            ) else null
        var obj: JSONObject? = null
        try {
            obj = JSONObject(userData!!)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            return obj!!.getString("emails")
        } catch (e: JSONException) {
            e.printStackTrace()
            return userData!!
        }
    }

    /**
     * Stores an already serialised label string under "PrefAdhrRegLbls" with the plain setter.
     */
    fun saveAadhaarRegionalLabels(adhrlbls: String) {
        if (dataManager != null) (dataManager as GovStoreStorage)!!.setStringSharedPreference(
            "PrefAdhrRegLbls",
            adhrlbls
        )
    }

    /**
     * Stores the profile-completeness value under "PrefPC" as given, with no parsing or range
     * check.
     */
    fun saveProfileCompleteness(pcPercent: String) {
        if (dataManager != null) (dataManager as GovStoreStorage)!!.setStringSharedPreference("PrefPC", pcPercent)
    }

    /**
     * Stores the serialised state, qualification and occupation master data under
     * "PrefFieldsMaster".
     */
    fun saveUpStateQualOccupData(pdData: PdData) {
        if (dataManager != null) {
            val pdDataJson = gson!!.toJson(pdData)
            (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                "PrefFieldsMaster",
                pdDataJson
            )
        }
    }

    /**
     * Stores the caller's city list string under "PrefTempCities" unchanged.
     */
    fun saveUserSelectedStateCities(cititesArr: String) {
        if (dataManager != null) (dataManager as GovStoreStorage)!!.setStringSharedPreference("PrefTempCities", cititesArr)
    }

    /**
     * Writes the profile JSON to "PrefUserInfo" with the plain setter, the same key
     * setupGeneralData writes encrypted. A null profile is stored as the text "null".
     */
    fun setUserProfileData(generalData: GeneralData?) {
        if (dataManager != null) {
            val userStr = gson!!.toJson(generalData)
            (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                "PrefUserInfo",
                userStr
            )
        }
    }

    /**
     * A null section skips both encrypted writes, the full record under "PrefAdhrInfo" and the
     * number under "PrefAadhaarNumber". The number is also skipped when only aadhr is null. The
     * date step below runs in every case, as long as storage is set.
     */
    fun setupAadharProfileInfo(aadharData: AadharData?) {
        if (aadharData != null) {
            if (dataManager != null) {
                val aadharPd = gson!!.toJson(aadharData)
                (dataManager as GovStoreStorage)!!.writeEncryptedSharePreference(
                    "PrefAdhrInfo",
                    aadharPd
                )
            }
        }
        if (aadharData?.aadhr != null) {
            if (dataManager != null) {
                val aadhaarNumber = aadharData.aadhr
                (dataManager as GovStoreStorage)!!.writeEncryptedSharePreference(
                    "PrefAadhaarNumber",
                    aadhaarNumber
                )
            }
        }


        //----------Store today's date as the recovery option previous date------
        val df: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        // The date pattern "dd/MM/yyyy" gives a two-digit day and month and a four-digit year in
        // the device's default time zone. Setting the calendar to a new Date() simply takes the
        // current moment.
        val cal: Calendar = Calendar.getInstance()
        cal.time = Date()
        if (dataManager != null) (dataManager as GovStoreStorage)!!.setStringSharedPreference(
            "PrefRecoveryOptionPreviousDate",
            df.format(cal.time)
        )
    }

    /**
     * Does nothing for a null section. The id, email and recovery flag are stored as given, even
     * when empty. The name is stored only when it is non-empty, so an empty name keeps the
     * previously stored one.
     */
    fun setupGeneralData(generalData: GeneralData?) {
        if (generalData != null) {
            if (dataManager != null) {
                (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                    "PrefUserId",
                    generalData.uid
                )
            }
            if (dataManager != null) {
                (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                    "PrefUserEmail",
                    generalData.email
                )
            }
            if (generalData.nam != null && generalData.nam.isNotEmpty()) {
                if (dataManager != null) {
                    (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                        "PrefUserName",
                        generalData.nam
                    )
                }
            }
            if (dataManager != null) (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                "PrefRecoveryOptionSet",
                generalData.recflag
            )
            // The full profile is written encrypted, and getUserData and isEmailVerified read it
            // back.
            if (dataManager != null) {
                val userStr = gson!!.toJson(generalData)
                (dataManager as GovStoreStorage)!!.writeEncryptedSharePreference(
                    "PrefUserInfo",
                    userStr
                )
            }
        }
    }

    /**
     * Always writes "PrefSocInfo", so a null section replaces earlier social data with the text
     * "null".
     */
    fun setupSocialData(socialInfo: UserSocialInfo?) {
        if (dataManager != null) {
            val userStr = gson!!.toJson(socialInfo)
            (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                "PrefSocInfo",
                userStr
            )
        }
    }

    /**
     * Stores the selected-state values, then the linked-account values. Each group runs in its own
     * try, so an exception in one group does not stop the others.
     */
    fun setupUserSettings(generalData: GeneralData?) {
        // selected state is only set from the profile when none is stored yet
        try {
            if (generalData?.ostate != null) {


                val selectedStateId =
                    if (dataManager != null) (dataManager as GovStoreStorage)!!.getStringSharedPreference(
                        "PrefSelectedStateId", ""
                    ) else null
                // With no storage, selectedStateId is null and the comparison with "" is false, so
                // nothing is written. With an empty stored id, for example on first login, ostate
                // becomes the selected state. A state id the user already chose is kept.
                if (selectedStateId.equals("", ignoreCase = true)) {
                    if (dataManager != null) (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                        "PrefSelectedStateId",
                        generalData.ostate
                    )
                }
            }
            // The state abbreviation and emblem are overwritten whenever the profile supplies
            // them, unlike the state id.
            if (generalData?.stname != null) {
                if (dataManager != null)
                    (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                        "PrefSelectedStateAbbr",
                        generalData.stname
                    )
            }
            if (generalData?.stemblem != null) {
                if (dataManager != null)
                    (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                        "PrefSelectedStateEmblem",
                        generalData.stemblem
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // notification flags are compared but nothing is stored
        try {
            val ntCnt = if (generalData!!.ntfp != null) generalData.ntfp else ""
            val lblData = if (generalData.ntfp != null) generalData.ntft else ""


            if ((ntCnt.equals(
                    "0",
                    ignoreCase = true
                ) && lblData.equals("0", ignoreCase = true)) || (ntCnt.equals(
                    "0",
                    ignoreCase = true
                ) && lblData.equals("1", ignoreCase = true))
            )
            else {
                if (ntCnt.equals("1", ignoreCase = true) && lblData.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                }
            }
        } catch (e: Exception) {
        }

        // set torvolin data
        try {
            // Each value is stored only when present, so a null dlink, datkn or drtkn keeps the
            // earlier stored value. The access token uses writeEncryptedStringSharedPreference
            // here, while the refresh token uses writeEncryptedSharePreference.
            if (generalData?.dlink != null) {
                if (dataManager != null)
                    (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                        "PrefTorvolinLinked",
                        generalData.dlink
                    )
            }
            if (generalData?.datkn != null) {
                if (dataManager != null)
                    (dataManager as GovStoreStorage)!!.writeEncryptedStringSharedPreference(
                        "PrefDigiAccessToken",
                        generalData.datkn
                    )
            }
            if (generalData?.drtkn != null) {
                if (dataManager != null)
                    (dataManager as GovStoreStorage)!!.writeEncryptedSharePreference(
                        "PrefDigiRefreshToken",
                        generalData.drtkn
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Second pass over the same three values, run only when storage exists and the encrypted
        // "digi_code" entry is empty. A null generalData makes the !! throw, and the catch below
        // only prints the error.
        try {
            //Store TorvoLin Data
            val digi_code =
                if (dataManager != null) (dataManager as GovStoreStorage)!!.getEncryptedStringPreference(
                    "digi_code",
                    ""
                ) else null
            if (digi_code != null) {
                if (digi_code.equals("", ignoreCase = true)) {
                    // restrict updating values in case of TorvoLin login is done
                    if (generalData!!.dlink != null) {
                        if (dataManager != null)
                            (dataManager as GovStoreStorage)!!.setStringSharedPreference(
                                "PrefTorvolinLinked",
                                generalData.dlink
                            )
                    }
                    if (generalData.datkn != null) {
                        if (dataManager != null)
                            (dataManager as GovStoreStorage)!!.writeEncryptedSharePreference(
                                "PrefDigiAccessToken",
                                generalData.datkn
                            )
                    }
                    // As in the pass above, the refresh token is written only when present, so an
                    // earlier stored token is never cleared here.
                    if (generalData.drtkn != null) {
                        if (dataManager != null)
                            (dataManager as GovStoreStorage)!!.writeEncryptedSharePreference(
                                "PrefDigiRefreshToken",
                                generalData.drtkn
                            )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
