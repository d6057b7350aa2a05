package app.api

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse

/**
 * A failed request; [errorResponse] says what went wrong.
 */
class ErrorResource<out T>(val errorResponse: ErrorApiResponse?) :
    Resource<T>(Status.ERROR, null, errorResponse)
