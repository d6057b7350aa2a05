package app.api

/**
 * A finished request and its data.
 */
class SuccessResource<out T>(data: T? = null) : Resource<T>(Status.SUCCESS, data, null)
