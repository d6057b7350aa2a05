package app.repository

import app.api.ApiCallback
import app.api.AppConfig
import app.helpers.BhashiniRequestsKt.getBhashiniPipelineModelRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.bhashiniPipelineFlow(repository: UmangRepository) {
        val api = repository.coreOtherApiService
        if (api != null) {
            val call = api.postModelPipelineResponse(
                AppConfig.BHASHINI_USER_ID,
                AppConfig.BHASHINI_ULCA_API_KEY,
                getBhashiniPipelineModelRequest()
            )
            // The callback is bound to this producer; awaitClose keeps the flow open until the
            // channel closes.
            call?.enqueue(ApiCallback(DepartmentServiceDiffCallback(this)))
        }
        awaitClose(BhashiniCloseAction(this))
    }
