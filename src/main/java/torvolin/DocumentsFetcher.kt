/*
 * Produces the list of issued documents on the IO dispatcher. It uses the locally stored list
 * unless that list is empty or skipCache is set; otherwise it fetches the list from apiRepository
 * with the stored access token. Both paths put DRVLC and RVCER documents first and give each
 * document a logo URL built from its doctype. For RVCER documents the part of the uri after its
 * last '-' is added to the name. The outcome type depends on the count, and failures carry code
 * 500 when offline, 401 when there is no token, or the API's own code.
 */
package torvolin

import app.api.ApiError
import app.api.ApiSuccess
import app.files.getRightFailureMessage
import app.repository.ServiceMarker
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import app.repository.BaseApiContainer as BaseRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentsFetcher(
    val apiRepository: ServiceMarker,
    val storageRepository: StorageRepository
) {
    /**
     * checkNetwork only guards the cached path, because the network is checked again before any
     * API call. callback is handed to fetchIssuedDocsList, which invokes it there.
     */
    suspend operator fun invoke(
        skipCache: Boolean = false,
        checkNetwork: Boolean = false,
        callback: suspend () -> String
    ): OutcomeResult =
        withContext(Dispatchers.IO) {
            // The cast assumes the injected StorageRepository is a BaseApiContainer; any other
            // implementation throws ClassCastException.
            val repo = storageRepository as BaseRepository
            // With checkNetwork set, being offline fails the call even when cached documents
            // exist.
            if (checkNetwork && !repo.networkIsAvailable) {
                return@withContext OutcomeFailure(UmangApplication.noInternetFailure, 500)
            }

            // An empty local list falls through to the API even when skipCache is false.
            val localDocs = repo.dataBase.digiDocsDao().getAllDocuments()
            if (localDocs.isNotEmpty() && !skipCache) {
                // Driving licences and vehicle registrations are listed first
                val (priorityDocs, otherDocs) = localDocs
                    .partition { it.doctype == "DRVLC" || it.doctype == "RVCER" }
                // partition keeps the original order within each group, so [A, DRVLC, B, RVCER]
                // becomes [DRVLC, RVCER, A, B].
                val prepared = (priorityDocs + otherDocs)
                    .map { d ->
                        if (d.doctype == "RVCER") {
                            d.copy(
                                name = "${d.name} (${d.uri.substringAfterLast('-', "")}) ",
                                logo = "https://cf-media.api-setu.in/logo/doctypes/${d.doctype}.png"
                            )
                        } else {
                            d.copy(logo = "https://cf-media.api-setu.in/logo/doctypes/${d.doctype}.png")
                        }
                    }
                // This list is never empty here, so OutcomeEmpty cannot come from the cached path;
                // three or more documents give OutcomeDocuments.
                return@withContext when (prepared.size) {
                    1 -> OutcomeSingle(prepared[0])
                    2 -> OutcomePair(prepared[0], prepared[1])
                    else -> OutcomeDocuments(prepared)
                }
            }

            val token = storageRepository.getEncryptedStringPreference("PrefDigiAccessToken")
            // A null or empty token returns 401 without any network call.
            if (token.isNullOrEmpty()) {
                return@withContext OutcomeFailure(
                    "We are not able to fetch the documents....", 401
                )
            }

            // This check runs whatever checkNetwork is, and its message comes from a string
            // resource.
            if (!repo.networkIsAvailable) {
                return@withContext OutcomeFailure(
                    repo.mContext.getString(R.string.no_internet),
                    500
                )
            }

            val doc = apiRepository.fetchIssuedDocsList(token) { callback() }
            when (doc) {
                is ApiSuccess -> {
                    // Elements are not checked, so a wrong element type only fails when doctype is
                    // read during partition.
                    @Suppress("UNCHECKED_CAST")
                    val apiDocs = doc.data as List<Document>

                    // Driving licences and vehicle registrations are listed first
                    val (priorityDocs, otherDocs) = apiDocs
                        .partition { it.doctype == "DRVLC" || it.doctype == "RVCER" }
                    val prepared = (priorityDocs + otherDocs)
                        .map { d ->
                            if (d.doctype == "RVCER") {
                                d.copy(
                                    name = "${d.name} (${d.uri.substringAfterLast('-', "")}) ",
                                    logo = "https://cf-media.api-setu.in/logo/doctypes/${d.doctype}.png"
                                )
                            } else {
                                d.copy(logo = "https://cf-media.api-setu.in/logo/doctypes/${d.doctype}.png")
                            }
                        }
                    // An empty API list is the only source of OutcomeEmpty.EMPTY.
                    if (prepared.isEmpty()) return@withContext OutcomeEmpty.EMPTY
                    when (prepared.size) {
                        1 -> OutcomeSingle(prepared[0])
                        2 -> OutcomePair(prepared[0], prepared[1])
                        else -> OutcomeDocuments(prepared)
                    }
                }

                is ApiError -> OutcomeFailure(
                    doc.getRightFailureMessage(),
                    (doc).code
                )
            }
        }
}
