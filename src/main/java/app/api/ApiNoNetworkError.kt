package app.api

import androidx.annotation.DrawableRes

/**
 * No call was made because the device is offline; [icon] is the picture the screen shows.
 */
class ApiNoNetworkError(@DrawableRes val icon: Int, message: String, e: Throwable?, code: Int) :
    ApiError(message, e, code)
