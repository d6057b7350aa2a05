/*
 * Loads the user's issued documents, serving the local database copy when one exists and no
 * refresh is asked, and otherwise sending an encrypted issued-docs request. All work runs on the
 * IO dispatcher, with decryption moved to Default. A successful response rotates the stored access
 * and refresh tokens and replaces every cached document. Both paths reorder and relabel documents
 * the same way, then size the list into a DocumentsResult shape.
 */
package torvolin

import app.api.ApiError2
import app.api.ApiSuccess
import app.database.dao.DocumentDaoImpl
import app.files.doDigiEncrypt
import app.files.getRightFailureMessage
import app.files.toJson
import app.files.ResponseDecryptor
import app.repository.AppRepository
import app.repository.BaseApiContainer
import app.repository.ServiceMarker
import app.repository.StorageRepository
import app.repository.UmangRepository
import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.IssuedDocResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentsLoader(
    val apiRepository: ServiceMarker,
     val storageRepository: StorageRepository,
) {


    /**
     * isRefresh skips the cache; checkNetwork only adds an up-front connectivity check that runs
     * even when the cache could answer.
     */
    suspend operator fun invoke(isRefresh: Boolean = false, checkNetwork: Boolean = false): DocumentsResult {
         return withContext(Dispatchers.IO) {
             // storageRepository is cast here and later to AppRepository, so the object passed in
             // must implement both or a ClassCastException is thrown.
             val baseApiContainer = storageRepository as BaseApiContainer
             if (checkNetwork && !baseApiContainer.networkIsAvailable) {
                 return@withContext CodeFailure(
                     UmangApplication.noInternetFailure,
                     500
                 )
             }
             // check local db first .....
             val dao = baseApiContainer.dataBase.digiDocsDao() as DocumentDaoImpl
             val localDocs = dao.getAllDocuments()
             if (localDocs.isNotEmpty() && isRefresh == false) {
                 // partition keeps each group's order, so [A, DRVLC, B, RVCER] becomes [DRVLC,
                 // RVCER, A, B]; every document also gets a logo URL built from its doctype.
                 val fromLocalDb = localDocs
                     .partition { it.doctype == "DRVLC" || it.doctype == "RVCER" }
                     .let { (priorityDocs, otherDocs) -> priorityDocs + otherDocs } // Put DRVLC and RVCER first
                     .map {
                         // The uri text after its last dash is appended in parentheses, e.g. name
                         // RC with uri x-AB12 becomes "RC (AB12) " with a trailing space.
                         if (it.doctype == "RVCER") {
                             val newName = it.name + " (" + it.uri.substringAfterLast('-', "") + ") "
                             it.copy(
                                 name = newName,
                                 logo = "https://cf-media.api-setu.in/logo/doctypes/${it.doctype}.png"
                             )
                         } else it.copy(
                             logo = "https://cf-media.api-setu.in/logo/doctypes/${it.doctype}.png"
                         )
                     }
                 // localDocs was non-empty, so the size is at least 1 and no empty case is needed.
                 return@withContext when (fromLocalDb.size) {
                     1 -> SingleDocument(fromLocalDb[0])
                     2 -> DocumentPair(fromLocalDb[0], fromLocalDb[1])
                     else -> DocumentsList(fromLocalDb)
                 }
             }
             // localDocs end

             //  Check token
             val token = storageRepository.getEncryptedStringPreference("PrefDigiAccessToken")
             // Only reached on refresh or an empty cache; without a stored access token no request
             // is made.
             if (token.isNullOrEmpty()) {
                 return@withContext CodeFailure(
                     "We are not able to fetch the documents....",
                     401
                 )
             }
             //check network in real time
             if (!baseApiContainer.networkIsAvailable) {
                 // This check runs whatever checkNetwork is, and takes its message from the string
                 // resources.
                 return@withContext CodeFailure(
                     baseApiContainer.mContext.getString(R.string.no_internet),
                     500
                 )
             }
             //  Build request params
             val params = IssuedDocRequest()
             val appRepo = storageRepository as AppRepository
             // The request is filled from context and storage before serializing; both the plain
             // JSON and its encrypted form are sent.
             params.initCommonParams(appRepo.mContext, storageRepository)
             val serviceParamJson = params.toJson()
            LoggerHolder.logger.logI("Decrypt", "App Encrypt : ${serviceParamJson.length} chars")
             val encryptedParam = doDigiEncrypt(serviceParamJson)
             // Resets the application-wide apiError flag before each network attempt.
             UmangApplication.apiError = false
             //  Make network call
             val networkResult = (apiRepository as UmangRepository).fetchIssuedDocs(serviceParamJson, encryptedParam)

             //  Map ApiResult -> DocumentsResult
             when (networkResult) {
                 is ApiError2 -> {
                     val frontMsg = networkResult.getRightFailureMessage()
                     return@withContext CodeFailure(frontMsg, networkResult.code)
                 }
                 is ApiSuccess -> {
                     // Decryption and parsing run on Default, and the result comes back into the
                     // IO block.
                     val parsed = withContext(Dispatchers.Default) {
                         ResponseDecryptor.getNormalResponseClass(
                             networkResult.data as String,
                             IssuedDocResponse::class.java,
                             1
                         )
                     }

                     // A body that cannot be decrypted or parsed yields code 0.
                     if (parsed == null) {
                         return@withContext CodeFailure("We are not able to fetch the documents", 0)
                     } else if (parsed.mRc.equals("DGL0000", ignoreCase = true)) {

                         // Tokens are written before the database steps, so they persist even if
                         // those steps throw.
                         appRepo.writeEncryptedStringSharedPreference("PrefDigiAccessToken", parsed.atkn)
                         appRepo.writeEncryptedStringSharedPreference("PrefDigiRefreshToken", parsed.rtkn)

                         // store in local DB and then return pairs
                         dao.deleteAllDocuments()
                         // The cache is refilled from mPd and read back, so the result reflects
                         // what the DAO stored.
                         dao.insertAll(parsed.mPd.mDocumentDataList)
                         val allDocs = dao.getAllDocuments()
                             .partition { it.doctype == "DRVLC" || it.doctype == "RVCER" }
                             .let { (priorityDocs, otherDocs) -> priorityDocs + otherDocs } // Put DRVLC and RVCER first
                             .map {
                                 if (it.doctype == "RVCER") {
                                     val newName = it.name + " (" + it.uri.substringAfterLast('-', "") + ") "
                                     it.copy(
                                         name = newName,
                                         logo = "https://cf-media.api-setu.in/logo/doctypes/${it.doctype}.png"
                                     )
                                 } else it.copy(
                                     logo = "https://cf-media.api-setu.in/logo/doctypes/${it.doctype}.png"
                                 )
                         }

                         return@withContext when {
                             // Unlike the cache path, an empty list can occur here.
                             allDocs.isEmpty() -> DocumentsEmpty.EMPTY
                             allDocs.size == 1 -> SingleDocument(allDocs[0])
                             allDocs.size == 2 -> DocumentPair(allDocs[0], allDocs[1])
                             else -> DocumentsList(allDocs)
                         }

                     } else {
                         // Any other mRc is returned with its mRd text, with fixed fallbacks when
                         // either is null.
                         return@withContext DocumentFailure(parsed.mRd ?: "Something Went Wrong", parsed.mRc ?: "")
                     }
                 }
             }


        }
    }


}
