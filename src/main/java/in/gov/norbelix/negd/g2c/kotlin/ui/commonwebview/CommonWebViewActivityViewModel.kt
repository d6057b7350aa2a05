/*
 * Builds the JSON header a web page receives about the user, device settings and launch source,
 * answers page requests about locally stored NDLI documents and scheme bookmarks, and turns
 * cropped images into Base64 data URLs. Replies for the page go out as JSONObjects on
 * commonWebViewSharedFlow, while image results go back through callbacks supplied by the caller.
 * getHeaderEncodedString reads serviceData and bookmarkList, which loadData fills in a coroutine,
 * so a header built before that coroutine finishes lacks them. Most database work runs inside
 * runBlocking on the IO dispatcher, so the calling thread waits for it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.files.FileImageUtils
import app.files.Md5Utils
import app.files.NetworkUtils
import app.files.StorageLocator
import app.files.ThemeUtils
import id.zelory.compressor.Compressor
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.header.AadharInfoHeader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.header.DigiParamHeader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.header.HeaderRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ndli.NdliDocumentData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeBookmarkData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.repository.UmangRepository
import app.api.Resource
import app.commonwebview.actions.fetchDepartmentShareMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.ui.ExceptionUtils
import app.ui.LocalizedResources
import app.ui.LoggerHolder
import app.ui.isAddressValid
import xf.UserProfileStore
import app.helpers.getReverseLanguageCode
import app.helpers.compressDocumentImage
import app.helpers.createBlackAndWhite
import app.helpers.getMimeType
import app.helpers.isSizeGood
import app.helpers.setDpi

class CommonWebViewActivityViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) : BaseViewModel(storageRepository, apiRepository) {
    /**
     * One instance is reused by every getHeaderEncodedString call, so a field a later call does
     * not assign (for example epfoData when its preference is empty, or fontOption) keeps the
     * value from the earlier call.
     */
    private val headerRequest = HeaderRequest()
    /**
     * Holds the Gson JSON text from the latest getHeaderEncodedString call and stays empty until
     * that call has run.
     */
    var userEncodedHeader = ""
    val gson = Gson()
    val TAG: String = CommonWebViewActivityViewModel::class.java.name
    var serviceData: ServiceData? = null
    var bookmarkList: ArrayList<SchemeHitsItem> = arrayListOf()

    /**
     * With no replay and no buffer, a value emitted while nothing collects is dropped, and an emit
     * with collectors suspends until they have taken it; emits made inside runBlocking therefore
     * hold the caller's thread for that long.
     */
    val _commonWebViewSharedFlow = MutableSharedFlow<Any>(0)
    val commonWebViewSharedFlow: SharedFlow<Any> = _commonWebViewSharedFlow

    /**
     * The caller's thread waits until the repository lookup on the IO dispatcher completes, and
     * gets its result directly.
     */
    fun getServiceDataByIdFromDb(serviceId: String) = runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
        return@runBlocking getStorageRepository().getServiceDataById(serviceId)
    }

    /**
     * The stored list is returned whenever the preference read gives a non-null value; only a null
     * falls through to the empty list.
     */
    fun getBookmarkSchemeData(): List<SchemeHitsItem> = runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
        val userId = getStringSharedPref("PrefUmangId", "")
        userId?.let {
            return@runBlocking getStorageRepository().schemesBookmarkData
        }
        arrayListOf()
    }

    /**
     * Replaces the list rather than merging: bookmarkList becomes a new list holding data's
     * elements, so later changes to the argument list do not reach it. setupSchemeHeader and
     * updateSchemeBookmark look up slugs in this list.
     */
    fun updateBookmarkSchemeData(data: List<SchemeHitsItem>) = runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
        bookmarkList = arrayListOf()
        bookmarkList.addAll(data)
    }

    /**
     * Parses the page's JSON, deletes the document file, drops its database row and emits code
     * true with the original JSON as data. Any exception, a parse failure included, emits code
     * false with empty data instead, so the page gets exactly one reply.
     */
    fun deleteNdliDoc(inputJson: String, userId: String, context: Context) = runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
        try {
            val res = gson.fromJson(inputJson, NdliDocumentData::class.java)

            val jsonObject = JSONObject()
            jsonObject.put("code", true)
            jsonObject.put("method", "deleteDoc")
            jsonObject.put("data", inputJson)

            // Each user's documents live in a folder named after the MD5 of the user id, the same
            // path openNDLIFile and deleteNdliDocFromDb build.
            val file = File(StorageLocator.getBaseStorage2(context), "UMANG/NDLI/" + Md5Utils.getMD5(userId))
            if (!file.exists()) {
                file.mkdirs()
            }
            val destinationPath = File(file, res.fileName)

            // A fileName such as "../other.pdf" resolves outside the user folder and so is never
            // deleted. In that case, or when the file is missing, the row below is still removed.
            if (destinationPath.exists() && isWithinFolder(file, destinationPath)) {
                destinationPath.delete()
            }

            // Runs whether or not a file was deleted, so the stored record goes even when the file
            // was already gone.
            getStorageRepository().deleteNdliDocumentByDocUserId(userId, res.doc_id)

            _commonWebViewSharedFlow.emit(jsonObject)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            val jsonObject = JSONObject()
            jsonObject.put("code", false)
            jsonObject.put("method", "deleteDoc")
            jsonObject.put("data", "")
            _commonWebViewSharedFlow.emit(jsonObject)
            return@runBlocking
        }
    }

    /**
     * Fills headerRequest step by step and stores its JSON in userEncodedHeader; it returns
     * nothing. Logged-in users get their profile, preference values and stored credentials. Guests
     * get a GeneralPdData with every field blank except mod and lang. Each optional step has its
     * own try, so one failure only leaves that field as it was. The three scheme launch sources
     * then get extra keys from setupSchemeHeader.
     */
    fun getHeaderEncodedString(activity: Activity, intent: Intent, serviceId: String, intentFrom: String, serviceLanguage: String) {
        // Runs first, so the assignments below take precedence over any value it sets for the same
        // fields.
        headerRequest.initCommonParams(activity, getStorageRepository())
        headerRequest.service_id = serviceId
        headerRequest.network_type = (NetworkUtils.getNetworkClass(activity))
        // user info
        if (isUserLoggedIn()) {
            headerRequest.mpinSet = getStringSharedPref("PrefUserMpinSet", "false")
            val generalPdData = getUserGeneralPdData()
            try {
                val pic = generalPdData.pic
                // Only remote profile pictures are passed on
                if (!(pic ?: "").contains("http")) {
                    generalPdData.pic = ""
                }
                // Shares a try with the pic step, so if that step throws, lang is left
                // unconverted.
                generalPdData.lang = getReverseLanguageCode(generalPdData.lang)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }

            try {
                // The stored state id is turned into a name; an empty preference leaves
                // currentState as getUserGeneralPdData returned it.
                if (getStringSharedPref("current_state", "").length > 0) {
                    generalPdData.currentState = LocalizedResources.instance.getStateNameFromId(activity, getStringSharedPref("current_state", ""))

                }
            } catch (e: Exception) {
                LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): current state: ", e)
            }

            try {
                // The address is blanked unless isAddressValid accepts it; an exception in the
                // check leaves it unchanged.
                if (!isAddressValid(generalPdData.addr)) {
                    generalPdData.addr = ""
                }
            } catch (e: Exception) {
                LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): address: ", e)
            }

            headerRequest.userinfo = generalPdData
            headerRequest.mobileNumber = getStringSharedPref("PrefMobileNumber", "")
            headerRequest.mpinSet = getStringSharedPref("PrefUserMpinSet", "false")
            headerRequest.digiUtkn = getStringSharedPref("PrefDigiAccessToken", "")
            headerRequest.digiRtkn = getStringSharedPref("PrefDigiRefreshToken", "")

            // Aadhar Info
            val userProfileStore = UserProfileStore(getStorageRepository())
            try {
                // A null profile or any missing field becomes "", so a successful read always
                // attaches a complete AadharInfoHeader; if the read throws, adhrinfo keeps its
                // earlier value.
                val aadharProfile = userProfileStore.getAadharProfile()
                val piaName = aadharProfile?.uidaiPiaName ?: ""
                val piaDob = aadharProfile?.uidaiPiaDob ?: ""
                val refId = aadharProfile?.uidaiPoaCo ?: ""
                val piaGender = aadharProfile?.uidaiPiaGender ?: ""
                val consentPath = aadharProfile?.consentApprovePicPath ?: ""
                val uidaiPoaS = aadharProfile?.uidaiPoaState ?: ""
                val uidaiPoaD = aadharProfile?.uidaiPoaDist ?: ""
                val ahi = AadharInfoHeader(piaName, piaDob, refId, piaGender, consentPath, uidaiPoaS, uidaiPoaD)
                headerRequest.adhrinfo = ahi
            } catch (e: Exception) {
                LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): addharInfo: ", e)
            }

            // Digi Param Header
            val username = getStringSharedPref("PrefDigiUsername", "")
            val pass = getStringSharedPref("PrefDigiPass", "")
            val digiParamHeader = DigiParamHeader(username, pass)
            headerRequest.torvolin = digiParamHeader

            // Both branches keep the user's locale only if the language text contains it, using a
            // substring test, and otherwise fall back to "en". For example, "en,hi" with locale
            // "hi" gives "hi", and with locale "ta" gives "en". Only the branch for a non-empty
            // serviceLanguage passes the result through getReverseLanguageCode.
            if (serviceLanguage.isEmpty()) {

                val appLanguage = getStringSharedPref("PrefSelectedLocale", "en")
                try {
                    // serviceData is set only by loadData for non-scheme launches; when it is
                    // null, or its lang is null, "en" is compared.
                    val language: String = if (serviceData != null) {
                        serviceData?.lang ?: "en"
                    } else {
                        "en"
                    }
                    headerRequest.appLanguage = if (language.contains(appLanguage)) appLanguage else "en"
                } catch (e: Exception) {
                    LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): language: ", e)
                    // If the matching throws, the stored locale is used without the containment
                    // check.
                    headerRequest.appLanguage = appLanguage
                }

            } else {
                val appLanguage = getStringSharedPref("PrefSelectedLocale", "en")
                headerRequest.appLanguage = getReverseLanguageCode(if (serviceLanguage.contains(appLanguage)) appLanguage else "en")
            }
        } else {
            // For guests, every profile field is sent as an empty string, so the page sees the
            // same keys as for a logged-in user.
            val generalUserInfo = GeneralPdData()
            try {
                generalUserInfo.uid = ""
                generalUserInfo.sid = ""
                generalUserInfo.nam = ""
                generalUserInfo.addr = ""
                generalUserInfo.st = ""
                generalUserInfo.cty = ""
                generalUserInfo.dob = ""
                generalUserInfo.gndr = ""
                generalUserInfo.qual = ""
                generalUserInfo.email = ""
                generalUserInfo.aadhr = ""
                generalUserInfo.roles = ""
                generalUserInfo.mno = ""
                generalUserInfo.mod = "app"
                generalUserInfo.tkn = ""
                generalUserInfo.currentState = ""
                // This branch never assigns appLanguage, so lang copies whatever initCommonParams
                // or an earlier call left there.
                generalUserInfo.lang = headerRequest.appLanguage
                generalUserInfo.occup = ""
                generalUserInfo.gcmid = ""
                generalUserInfo.type = ""
                generalUserInfo.psprt = ""
                generalUserInfo.refid = ""
                generalUserInfo.stname = ""
                generalUserInfo.ntft = ""
                generalUserInfo.ntfp = ""
                generalUserInfo.srid = ""
                generalUserInfo.stemblem = ""
                generalUserInfo.status = ""
                generalUserInfo.recflag = ""
                generalUserInfo.pic = ""
                generalUserInfo.pctime = ""
            } catch (e: Exception) {
                LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): Guest UserInfo: ", e)
            }

            headerRequest.userinfo = generalUserInfo
        }

        try {
            val st = intent.getStringExtra("tab_state_id")
            // A missing, empty or "-1" tab_state_id clears both fields, so a state from an earlier
            // call never carries over. An id such as "7" is sent together with its localized name.
            if (st != null && st.isNotEmpty() && !st.equals("-1", ignoreCase = true)) {
                headerRequest.tab_state_id = st
                headerRequest.tab_state_name = LocalizedResources.instance.getStateNameFromId(activity, st)
            } else {
                headerRequest.tab_state_id = ""
                headerRequest.tab_state_name = ""
            }
        } catch (e: Exception) {
            LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): state id and name: ", e)
        }

        try {
            // An extra that is absent becomes "". getStringExtra returns null for an extra that is
            // present but not a String.
            headerRequest.source_tab = (if (intent.hasExtra("source_tab")) {
                intent.getStringExtra("source_tab")
            } else {
                ""
            })
            headerRequest.source_section = (if (intent.hasExtra("source_section")) {
                intent.getStringExtra("source_section")
            } else {
                ""
            })
            headerRequest.source_state = (if (intent.hasExtra("source_state")) {
                intent.getStringExtra("source_state")
            } else {
                ""
            })
            headerRequest.source_banner = (if (intent.hasExtra("source_banner")) {
                intent.getStringExtra("source_banner")
            } else {
                ""
            })
        } catch (e: Exception) {
            LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): source: ", e)
        }

        try {
            headerRequest.sessionId = (getStringSharedPref("pref_internal_api_id", ""))
        } catch (e: Exception) {
            LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): SessionId: ", e)
        }

        try {
            // fontOption is only set when the preference is non-empty; otherwise it keeps its
            // previous value.
            if (getStringSharedPref("PrefFontSize", "").length > 0) {
                headerRequest.fontOption = (getStringSharedPref("PrefFontSize", ""))
            }
        } catch (e: Exception) {
            LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): font: ", e)
        }

        // Dark Mode Enable
        try {
            // The theme check's Boolean is sent as the text "true" or "false".
            headerRequest.isDarkModeEnable = (ThemeUtils.isApplicationDarkTheme(activity, getStringSharedPref("pref_ui_selected_theme", "")).toString())
        } catch (e: Exception) {
            LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): Dark Theme: ", e)
        }

        // Dyslexia Enabled
        try {
            // Kotlin's toBoolean is true only for "true" in any letter case, so a missing
            // preference sends "false".
            headerRequest.isDyslexiaEnable = (getStringSharedPref("pref_accessibility_dyslexic_enabled", "").toBoolean().toString())
        } catch (e: Exception) {
            LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): Dyslexic Font Theme: ", e)
        }

        // Epfo Data
        try {
            // An empty preference leaves epfoData as it was; malformed JSON is logged and likewise
            // leaves it unchanged.
            val epfo = getStringSharedPref("pref_epfo_passbook_and_login_details", "")
            if (epfo.isNotEmpty()) {
                val passbook = gson.fromJson(epfo, EpfoPassbookDetails::class.java)
                headerRequest.epfoData = passbook
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

        // The header is serialized before the scheme step, which re-parses this text with
        // JSONObject to add keys.
        var headerVal: String = gson.toJson(headerRequest)

        // These three values must match loadData's isScheme test, since that is where bookmarkList
        // gets loaded for scheme launches.
        when (intentFrom) {
            "from_scheme", "cwb_from_scheme_detail", "from_find_scheme" -> {
                headerVal = setupSchemeHeader(headerVal, serviceId)
            }
        }
        userEncodedHeader = headerVal
    }

    /**
     * Adds schemeData, isApply, isCheckEligibility and a schemeBookmarkData object to the header
     * JSON, with serviceId used as the slug. For example, if bookmarkList holds 3 items and one
     * has slug "abc", the slug "abc" gives isBookmarked true and size 3. Any failure returns the
     * input unchanged, so the header is still sent without these keys.
     */
    private fun setupSchemeHeader(contentToEncode: String, slug: String): String {
        return try {
            val schemeConfigJsonObj = getSchemeConfig()
            val jsObj = JSONObject(contentToEncode)
            jsObj.put("schemeData", getSlugSchemeConfig(schemeConfigJsonObj, slug))
            jsObj.put("isApply", getSlugHasApply(schemeConfigJsonObj, slug))
            jsObj.put("isCheckEligibility", getSlugHasEligibility(slug))
            val schemeBookmarkData = JSONObject()
            val schemeExists = bookmarkList.stream().filter { p: SchemeHitsItem -> p.fields.slug == slug }.findFirst().orElse(null)
            schemeBookmarkData.put("isBookmarked", schemeExists != null)
            schemeBookmarkData.put("size", bookmarkList.size)
            jsObj.put("schemeBookmarkData", schemeBookmarkData)

            val res = jsObj.toString()
            res
        } catch (e: Exception) {
            LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): Scheme: ", e)
            contentToEncode
        }
    }


    /**
     * A missing, empty or unparsable scheme_config all yield an empty object, which makes the
     * helpers below take their fallback paths.
     */
    private fun getSchemeConfig(): JSONObject {
        try {
            val jsonString = getStringSharedPref("scheme_config", "")
            if (jsonString != null && jsonString.isNotEmpty()) {
                return JSONObject(jsonString)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            return JSONObject()
        }
        return JSONObject()
    }

    /**
     * A slug entry is returned as stored; otherwise only the top-level "global" array is wrapped.
     * For example, the slug "xyz" against {"global":[…],"abc":{…}} gives {"global":[…]}. With
     * neither entry present, getJSONArray throws and an empty object is returned.
     */
    private fun getSlugSchemeConfig(schemeConfigJsonObj: JSONObject, slug: String): JSONObject {
        return try {
            var result = JSONObject()
            if (schemeConfigJsonObj.has(slug)) {
                result = schemeConfigJsonObj.getJSONObject(slug)
            } else {
                result.put("global", schemeConfigJsonObj.getJSONArray("global"))
            }
            result
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            JSONObject()
        }
    }

    /**
     * This is true only when the slug has an entry whose "apply" reads as true; a missing or
     * non-boolean value throws and gives false.
     */
    private fun getSlugHasApply(schemeConfigJsonObj: JSONObject, slug: String): Boolean {
        return try {
            if (schemeConfigJsonObj.has(slug)) {
                schemeConfigJsonObj.getJSONObject(slug).getBoolean("apply")
            } else {
                false
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            false
        }
    }

    /**
     * The preference holds a JSON array of objects, and only the first key of each object is
     * compared with the slug. For example, [{"abc":{}},{"def":{}}] gives true for "def" and false
     * for "ghi"; an empty or unparsable preference gives false.
     */
    private fun getSlugHasEligibility(slug: String): Boolean {
        return try {
            val providedSchemeSlugs = getStringSharedPref("scheme_eligibility_configs", "")
            if (providedSchemeSlugs.isNotEmpty() && providedSchemeSlugs.isNotEmpty() && providedSchemeSlugs.length > 0) {
                val dataArray = JSONArray(providedSchemeSlugs)
                for (i in 0 until dataArray.length()) {
                    val obj = dataArray.getJSONObject(i)
                    val keys: Iterator<String> = obj.keys()
                    if (keys.hasNext()) {
                        val key = keys.next()
                        if (key == slug) {
                            return true
                        }
                    }
                }
            }
            false
        } catch (e: Exception) {
            try {
                ExceptionUtils.printException(e)
                false
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
                false
            }
        }
    }

    /**
     * Sends a bookmark toggle for slug. If the slug is already in bookmarkList, that stored item
     * is sent with its current isBookmark value. Otherwise a new item is built from the page's
     * scheme name, ministry and state. beneficiaryState is required: the !! sits outside the try,
     * so a null makes this call throw even when the slug is already bookmarked.
     */
    fun updateSchemeBookmark(bookmarkJson: String, slug: String) {
        val bData: SchemeBookmarkData = Gson().fromJson(bookmarkJson, SchemeBookmarkData::class.java)

        val schemeExists = bookmarkList.stream().filter { p: SchemeHitsItem -> p.fields.slug == slug }.findFirst().orElse(null)
        val sfObj = SchemeHitsItem.SchemeHitsItemFields(
                bData.beneficiaryState!!,
                "",
                bData.nodalMinistryName,
                arrayListOf(),
                "",
                slug,
                "",
                bData.schemeName,
                "",
                slug,
                arrayListOf()
        )
        try {
            if (schemeExists == null) {
                // The new item has isBookmark false, so a successful call adds it to the stored
                // list as bookmarked.
                setUnsetSchemeBookmarkListData(SchemeHitsItem(sfObj, null, false, slug))
            } else {
                setUnsetSchemeBookmarkListData(schemeExists)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }

    }

    /**
     * Fire-and-forget: the server call runs on viewModelScope, and only a SUCCESS status changes
     * anything. The stored list loses every entry with this slug; a copy marked as bookmarked is
     * added back only if the passed item was not bookmarked, so the call toggles. For example, a
     * stored item with isBookmark true is removed, while a new item with false is added.
     * bookmarkList is then reloaded; failures change neither list.
     */
    private fun setUnsetSchemeBookmarkListData(scheme: SchemeHitsItem) {
        val request = SchemeBookmarkRequest(scheme.fields.slug)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Only the first value the flow emits is checked; if it is not a Resource, the
                    // cast gives null, which counts as failure.
                    val response = ((apiRepository as UmangRepository).setUnsetSchemeBookmark(request) as Flow<Any?>).first() as? Resource<*>
                    if (response?.status == Resource.Status.SUCCESS) {
                        val bookmarks = ArrayList(getStorageRepository().schemesBookmarkData.filter { it.fields.slug != scheme.fields.slug })
                        if (!scheme.isBookmark) {
                            bookmarks.add(scheme.copy(isBookmark = true))
                        }
                        getStorageRepository().updateSchemeBookmarkListData(bookmarks)
                        // Refresh the in-memory bookmark list from the database
                        updateBookmarkSchemeData(getBookmarkSchemeData())
                    }
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
            }
        }
    }

    /**
     * Emits every stored record for the user as the data array, with code true; a null from the
     * repository becomes an empty array. Failures are only logged, so the page receives no reply.
     */
    fun sendNdliDownloadedDocsList(userId: String) = runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
        try {
            val res = (getStorageRepository().getNdliDocumentByUserId(userId) ?: emptyList())
            val jsonObject = JSONObject()
            jsonObject.put("data", JSONArray(gson.toJson(res)))
            jsonObject.put("msg", "")
            jsonObject.put("code", true)
            _commonWebViewSharedFlow.emit(jsonObject)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * code is true when any stored record for the user has doc_id equal to bookId; data echoes
     * bookId. Only the database is consulted, not the file on disk.
     */
    fun checkNdliDocStatusAndSendToWeb(bookId: String, userId: String) = runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
        try {
            val records = getStorageRepository().getNdliDocumentByUserId(userId) ?: emptyList()
            val obj = JSONObject()
            obj.put("code", records.any { it.doc_id == bookId })
            obj.put("data", bookId)
            _commonWebViewSharedFlow.emit(obj)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * The page's JSON is parsed twice: once into the typed object, and once as a JSONObject that
     * openNDLIFile echoes back when the file is missing.
     */
    fun openNdliDocument(inputJson: String, userId: String, context: Context) = runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
        try {
            val documentObject = gson.fromJson(inputJson, NdliDocumentData::class.java)
            openNDLIFile(documentObject, JSONObject(inputJson), context)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }

    /**
     * When the file is missing or resolves outside the user folder, the stale database row is
     * removed and logResponse goes back to the page. Otherwise the file is opened through the
     * activity property, which must be non-null for the !! to pass. An IOException from opening is
     * only printed, so the page gets no reply in that case.
     */
    fun openNDLIFile(ndliData: NdliDocumentData, logResponse: JSONObject, context: Context) {
        val file = File(StorageLocator.getBaseStorage2(context), "UMANG/NDLI/" + Md5Utils.getMD5(ndliData.userid))
        if (!file.exists()) {
            file.mkdirs()
        }
        val destinationPath = File(file, ndliData.fileName)
        if (!destinationPath.exists() || !isWithinFolder(file, destinationPath)) {
            runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
                getStorageRepository().deleteNdliDocumentByDocUserId(ndliData.userid ?: "", ndliData.doc_id)
                _commonWebViewSharedFlow.emit(logResponse)
            }
        } else {
            try {
                StorageLocator.openFile(activity!!, destinationPath)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike deleteNdliDoc, code here reports whether the file delete itself returned true, and no
     * data key is sent. The row is removed in either case, and exceptions are not caught here.
     */
    fun deleteNdliDocFromDb(ndliData: NdliDocumentData, context: Context) {
        val file = File(StorageLocator.getBaseStorage2(context), "UMANG/NDLI/" + Md5Utils.getMD5(ndliData.userid))
        if (!file.exists()) {
            file.mkdirs()
        }
        val destinationPath = File(file, ndliData.fileName)

        val res = if (destinationPath.exists() && isWithinFolder(file, destinationPath)) {
            destinationPath.delete()
        } else false

        runBlocking(viewModelScope.coroutineContext + Dispatchers.IO) {
            getStorageRepository().deleteNdliDocumentByDocUserId(ndliData.userid ?: "", ndliData.doc_id)
            val jsonObject = JSONObject()
            jsonObject.put("code", res)
            jsonObject.put("method", "deleteDoc")
            _commonWebViewSharedFlow.emit(jsonObject)
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The appended separator stops a sibling
     * folder sharing a prefix from matching: with folder /a/abc, the target /a/abcd/x.pdf fails
     * the test. The folder itself is also rejected, and an IOException counts as outside.
     */
    private fun isWithinFolder(folder: File, target: File): Boolean {
        return try {
            target.canonicalPath.startsWith(folder.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    fun getDepartmentShareMessage(departmentId: String) {
        // Runs on viewModelScope, so it is cancelled when the view model is cleared; failures are
        // only logged.
        viewModelScope.launch {
            try {
                // The server's share text arrives as a DepartmentShareSuccessEvent.
                fetchDepartmentShareMessage(departmentId)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }

    /**
     * Scheme launches reload bookmarkList and never load service data; other launches with a
     * non-empty id look up serviceData, and a null result keeps the previous value. The work is
     * asynchronous, so getHeaderEncodedString only sees the results once this coroutine has
     * finished.
     */
    fun loadData(serviceId: String, intentFrom: String) {
        viewModelScope.launch {
            val isScheme = intentFrom == "from_scheme" || intentFrom == "cwb_from_scheme_detail" || intentFrom == "from_find_scheme"

            val data: ServiceData? = withContext(Dispatchers.IO) {
                if (isScheme) {
                    updateBookmarkSchemeData(getBookmarkSchemeData())
                }
                if (serviceId.isNotEmpty() && !isScheme) {
                    getServiceDataByIdFromDb(serviceId)
                } else {
                    null
                }
            }
            data?.let {
                serviceData = data
            }
        }
    }


    /**
     * Emits {"api":"initChat","data":{"network_type":…}} so the page learns the current network
     * class.
     */
    fun initChat(context: Context) {
        viewModelScope.launch {
            try {
                val result = JSONObject()
                result.put("api", "initChat")
                result.put("data", JSONObject().put("network_type", NetworkUtils.getNetworkClass(context)))
                _commonWebViewSharedFlow.emit(result)
            } catch (e: Exception) {
                ExceptionUtils.printException(e)
            }
        }
    }


    /**
     * Acts only on RESULT_OK from an activity that is not finishing, with a non-null uri. Each
     * crop id has its own encoding, and failures reach onFailureLoadWebUrl as short code strings.
     * onImageSelectedPath is called for every accepted result after its branch. The default
     * cropImageId of 0 matches no branch and goes straight to the generic rescale path.
     */
    fun handleCropActivityResult(activity: Activity, cropImageId: Int = 0, maximumSize: Int = 0, resultUri: Uri? = null, resultCode: Int = 0, onImageSelectedPath: (String) -> Unit = {},
                                 onSuccessLoadWebUrl: (String) -> Unit = {}, onFailureLoadWebUrl: (String) -> Unit = {}) {

        if (resultCode == Activity.RESULT_OK && !activity.isFinishing && resultUri != null) {
            when (cropImageId) {

                // Raw image bytes, checked against the given size limit
                5 -> {
                    // The array starts empty, so a read failure is only printed and the empty
                    // array still goes through the size check.
                    var inputData: ByteArray
                    inputData = ByteArray(0)
                    try {
                        inputData = FileImageUtils.getBytesFromUri(resultUri, activity)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        // maximumSize is passed unchanged to isSizeGood; both catch clauses report
                        // "IOE".
                        if (inputData.isSizeGood(maximumSize)) {
                            val encodedFile = Base64.encodeToString(inputData, Base64.DEFAULT)
                            // The MIME string from getMimeType becomes part of the data URL built
                            // in loadSuccessEncodedImage.
                            val ext = activity.getMimeType(resultUri)
                            loadSuccessEncodedImage(activity, encodedFile, ext, onSuccessLoadWebUrl)
                        } else {
                            onFailureLoadWebUrl("ILIM")
                        }
                    } catch (nf: NumberFormatException) {
                        onFailureLoadWebUrl("IOE")
                        ExceptionUtils.printException(nf)
                    } catch (e: Exception) {
                        onFailureLoadWebUrl("IOE")
                        ExceptionUtils.printException(e)
                    }
                }

                // Only reads the image bounds and logs the result
                4 -> {
                    // With inJustDecodeBounds set, decodeStream loads no pixels and only fills
                    // outWidth and outHeight. A stream that is null or cannot be decoded leaves
                    // outHeight non-positive, which selects the "Null" log line.
                    val o = BitmapFactory.Options()
                    o.inJustDecodeBounds = true
                    try {
                        val bitmap = activity.contentResolver.openInputStream(resultUri)?.use { BitmapFactory.decodeStream(it, null, o) }

                        if (o.outHeight > 0) {
                            LoggerHolder.logger.logE(CommonWebViewActivity.TAG, "Bitmap: " + o.outHeight)
                        } else {
                            LoggerHolder.logger.logE(CommonWebViewActivity.TAG, "Bitmap: Null")
                        }
                    } catch (e: FileNotFoundException) {
                        ExceptionUtils.printException(e)
                    }
                }

                // Black and white document image
                3 -> {
                    // A null result ends the branch with "FNF" before any DPI or size work is
                    // done.
                    val bt: ByteArray? = activity.compressDocumentImage(resultUri, 0, 60)
                    if (bt == null) {
                        onFailureLoadWebUrl("FNF")
                    } else {
                        val dpi = 600
                        // The result of setDpi is a byte array. It is checked against the limit
                        // 60, decoded to a Bitmap, turned black and white, and then Base64-encoded
                        // by FileImageUtils.encodeImage.
                        val base64EncodedString = bt.setDpi(dpi)

                        if (base64EncodedString.isSizeGood(60)) {
                            val decodedByte = BitmapFactory.decodeByteArray(base64EncodedString, 0, base64EncodedString.size)
                            val bmp =
                                    FileImageUtils.encodeImage(
                                            decodedByte.createBlackAndWhite()
                                    ) // Convert the Bitmap to a Base64 string.
                            val ext = activity.getMimeType(resultUri)
                            loadSuccessEncodedImage(activity, bmp, ext, onSuccessLoadWebUrl)
                        } else {
                            onFailureLoadWebUrl("ILIM")
                        }
                    }
                }

                // Image compressed to 213x213 at quality 60
                2 -> {
                    try {
                        // The Pan folder under filesDir is created if needed; Compressor writes
                        // its output there, and that file is read back, Base64-encoded and sent
                        // with the type "JPG".
                        val ts = Calendar.getInstance().getTimeInMillis()
                        val imageName = java.lang.String.format("Pan1-%s.jpg", ts)
                        val folder = File(activity.filesDir, "Pan")
                        if (!folder.exists()) {
                            folder.mkdirs()
                        }
                        val file = File(activity.filesDir, "Pan")

                        // The compressed file is written to the destination path
                        val compressor = Compressor(activity)
                            .setMaxWidth(213)
                            .setMaxHeight(213)
                            .setQuality(60)
                            .setDestinationDirectoryPath(file.absolutePath)
                        StorageLocator.from(activity, resultUri)
                        val compressedImageFile: File = compressor.compressToFile(StorageLocator.from(activity, resultUri))

                        // The array is sized to the compressed file's length. If the read fails,
                        // the failure is logged and the zero-filled array is still encoded and
                        // sent as a success.
                        var bytes: ByteArray = ByteArray(compressedImageFile.length().toInt())
                        try {
                            bytes = ByteArray(compressedImageFile.length().toInt())
                            val fileInputStream = FileInputStream(compressedImageFile)

                            fileInputStream.use { it.read(bytes) }


                            for (b: Byte in bytes) {
                                print(b.toUShort().toInt().toChar())
                            }
                        } catch (e: FileNotFoundException) {
                            ExceptionUtils.printException(e)
                        } catch (e: IOException) {
                            ExceptionUtils.printException(e)
                        }
                        val base64EncodedString = Base64.encodeToString(bytes, Base64.DEFAULT)
                        loadSuccessEncodedImage(activity, base64EncodedString, "JPG", onSuccessLoadWebUrl)
                    } catch (e: IOException) {
                        ExceptionUtils.printException(e)
                        onFailureLoadWebUrl("IOE")
                    } catch (e: OutOfMemoryError) {
                        ExceptionUtils.printException(e)
                        onFailureLoadWebUrl("ILIM")
                    }
                }

                // Image compressed to A4 size at quality 60
                1 -> {
                    try {
                        val ts = Calendar.getInstance().getTimeInMillis()
                        val imageName = java.lang.String.format("Pan1-%s.jpg", ts)
                        val folder = File(activity.filesDir, "Pan")
                        if (!folder.exists()) {
                            folder.mkdirs()
                        }
                        val file = File(folder, imageName)

                        // decodeFile reads the uri's path as a file path. A null Bitmap counts as
                        // portrait. For example, 4000×3000 gets the limits 842×595, 3000×4000 gets
                        // 595×842, and a square image counts as landscape because the test uses
                        // <=.
                        val bmp = BitmapFactory.decodeFile(resultUri.path, null)

                        // Width and height are swapped for landscape images
                        val isLandscapeHighQuality =
                            bmp != null && bmp.getHeight() <= bmp.getWidth()

                        val ISO_A4_WIDTH_DPI = if (isLandscapeHighQuality) 842 else 595
                        val ISO_A4_HEIGHT_DPI = if (isLandscapeHighQuality) 595 else 842

                        // Only IOException is caught in this branch, so an OutOfMemoryError from
                        // compression leaves the method, unlike branch 2.
                        val compressedImageFile: File = Compressor(activity)
                            .setMaxWidth(ISO_A4_WIDTH_DPI)
                            .setMaxHeight(ISO_A4_HEIGHT_DPI)
                            .setQuality(60)
                            .setDestinationDirectoryPath(folder.absolutePath)
                            .compressToFile(StorageLocator.from(activity, resultUri))

                        var bytes: ByteArray = ByteArray(compressedImageFile.length().toInt())
                        try {
                            bytes = ByteArray(compressedImageFile.length().toInt())
                            val fileInputStream = FileInputStream(compressedImageFile)

                            fileInputStream.use { it.read(bytes) }


                            for (b: Byte in bytes) {
                                print(b.toUShort().toInt().toChar())
                            }
                        } catch (e: FileNotFoundException) {
                            ExceptionUtils.printException(e)
                        } catch (e: IOException) {
                            ExceptionUtils.printException(e)
                        }
                        val base64EncodedString = Base64.encodeToString(bytes, Base64.DEFAULT)
                        loadSuccessEncodedImage(activity, base64EncodedString, "JPG", onSuccessLoadWebUrl)
                    } catch (e: IOException) {
                        ExceptionUtils.printException(e)
                        onFailureLoadWebUrl("IOE")
                    }
                }

                else -> {

                }
            }


            // Common to every crop image id
            onImageSelectedPath(resultUri.toString())


            // Ids 1, 2, 3 and 5 send their result (or failure) from their branch above; only id 4
            // and unknown ids get this copy rescaled to 500 and recompressed at quality 70, so
            // the page hears once. Only IOException is turned into "IOE" here.
            if (cropImageId !in listOf(1, 2, 3, 5)) try {

                val bitmap = FileImageUtils.rescaleImage(activity, resultUri, 500)
                val bytes = ByteArrayOutputStream()
                val compressQuality = 70
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bytes)
                // Decoding the JPEG bytes back means the Bitmap that gets encoded already carries
                // the quality-70 compression.
                var decodedBitmap = BitmapFactory.decodeStream(ByteArrayInputStream(bytes.toByteArray()))
                // Convert to Base64 string
                var base64String = FileImageUtils.encodeImage(decodedBitmap)
                base64String = "data:image/png;base64,$base64String"
                onSuccessLoadWebUrl(base64String)
            } catch (e: IOException) {
                onFailureLoadWebUrl("IOE")
                ExceptionUtils.printException(e)
            }
        } else if (resultCode == Activity.RESULT_FIRST_USER && !activity.isFinishing) {
            onFailureLoadWebUrl("Action cancelled")
        } else {
            onFailureLoadWebUrl("Action cancelled")
        }
    }

    /**
     * The Base64 text is decoded first, to check that it is a readable image; if it is not, the
     * callback is never called, so the page hears neither success nor failure. A readable image is
     * saved as a full-quality JPEG named Pansig-<millis>.jpg in filesDir/Pan. The callback still
     * runs if saving fails, since that failure is only logged.
     */
    fun loadSuccessEncodedImage(activity: Activity, encodedStr: String, mimetype: String, onSuccessLoadWebUrl: (String) -> Unit = {}) {

        val imageBytes: ByteArray = Base64.decode(encodedStr, 0)
        val decodedImage: Bitmap? = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        if (decodedImage != null) {

            val ts = Calendar.getInstance().timeInMillis
            val imageName = java.lang.String.format("Pansig-%s.jpg", ts)
            val folder = File(activity.filesDir, "Pan")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val file = File(folder, imageName)
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(file)
                decodedImage.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } catch (e: FileNotFoundException) {
                ExceptionUtils.printException(e)
            } finally {
                try {
                    out?.close()
                } catch (e: IOException) {
                    ExceptionUtils.printException(e)
                }
            }
            // The original string is sent, not the re-saved JPEG; for example, mimetype "JPG" and
            // encodedStr "abc" give "data:image/JPG;base64,abc".
            onSuccessLoadWebUrl("data:image/$mimetype;base64,$encodedStr")
        }
    }
}
