package app.dashboard

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import app.api.ErrorResource
import app.api.Resource
import app.api.SuccessResource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse

/**
 * The services screens collect [Resource]s, while the repository's newer calls answer with an
 * [ApiResult]: a success keeps its body as the data, an error keeps its code and message.
 */
fun ApiResult<*>.toResource(): Resource<Any?> = when (this) {
    is ApiSuccess<*> -> SuccessResource(data)
    is ApiError -> ErrorResource(ErrorApiResponse(errorCode = code, errorMessage = message))
}
