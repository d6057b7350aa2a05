/*
 * Requests one page of recommended schemes for a state, district and category in the selected
 * locale, keeping the producer scope open until its channel closes.
 */
package app.repository

import app.api.ApiCallback
import `in`.gov.norbelix.negd.g2c.UmangApplication
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SchemeListFetchFlow(
    val repository: UmangRepository,
    val stateId: String,
    val districtId: String,
    val serviceCategory: String,
    val pageNumber: Int,
    val pageSize: Int
) {
    suspend operator fun invoke(producerScope: ProducerScope<Any>) {
        val api = repository.getSchemeApiService()
        // Parameters are sent without hashing or encryption, and a null scheme service means no
        // call is made.
        api?.getRecommendedSchemeList(
            UmangApplication.selectedLocaleGlobal,
            stateId,
            districtId,
            serviceCategory,
            pageNumber,
            pageSize
        )?.enqueue(ApiCallback(ResponseForwarder9(producerScope)))
        producerScope.awaitClose(CloseChannelAction(producerScope))
    }
}
