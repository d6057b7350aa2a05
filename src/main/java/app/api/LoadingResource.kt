package app.api

/**
 * A request on its way; [isLoading] tells the screen to show or hide its loader.
 */
class LoadingResource<out T>(val isLoading: Boolean) : Resource<T>(Status.LOADING, null, null)
