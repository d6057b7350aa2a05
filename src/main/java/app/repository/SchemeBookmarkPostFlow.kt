/*
 * Posts a scheme bookmark request to the API gateway with the data header and a Bearer token read
 * from preferences, then waits until the producer's channel is closed.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.InternalApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.MessageDataResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.bookmarks.SchemeBookmarkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SchemeBookmarkPostFlow(
    private val repository: UmangRepository,
    private val bookmarkRequest: SchemeBookmarkRequest
) {
    suspend operator fun invoke(
        scope: ProducerScope<InternalApiResponse<MessageDataResponse>>
    ) {
        // Argument order is data header then authorization, the reverse of the delete call; a null
        // gateway service skips the request entirely.
        repository.apiGwUmangGovService?.postBookmarkSchemeRequest(
            repository.dataHeader,
            "Bearer " + (repository.appSharedPreferences?.getStringPreference(
                "PrefToken",
                ""
            ) ?: ""),
            bookmarkRequest
        )?.enqueue(ApiCallback(ResponseForwarder9(scope)))

        // SchemeBookmarkCloser closes the channel once awaitClose resumes.
        scope.awaitClose(SchemeBookmarkCloser(scope))
    }
}
