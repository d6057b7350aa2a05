package app.splash

import app.api.Resource
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus

class SuccessOrErrorFilter {
    /**
     * True only for SUCCESS or ERROR; every other status is rejected.
     */
    suspend operator fun invoke(it: Resource<*>) =
        it.status == ApiStatus.SUCCESS || it.status == ApiStatus.ERROR
}
