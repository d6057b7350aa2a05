package dashboard

import app.api.ApiError
import app.api.ApiSuccess
import app.api.ErrorResource
import app.api.Resource
import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The dashboard's collectors read a [Resource] (status, data, error). Some repository flows send
 * the outcome of the call itself ([ApiSuccess] / [ApiError]); this hands them on as the same
 * success or error, and a [Resource] unchanged.
 */
fun Flow<*>.asResources(): Flow<Resource<*>> = map { outcome ->
    when (outcome) {
        is Resource<*> -> outcome
        is ApiSuccess<*> -> SuccessResource(outcome.data)
        is ApiError -> ErrorResource<Any>(ErrorApiResponse(errorCode = outcome.code, errorMessage = outcome.message))
        else -> SuccessResource(outcome)
    }
}

/**
 * Collects this flow as [asResources] does, with a collector typed for the [Resource] of one
 * call's body.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Flow<*>.collectAsResources(collector: FlowCollector<*>) =
    asResources().collect(collector as FlowCollector<Resource<*>>)
