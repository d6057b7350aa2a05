/*
 * Predicate that returns true for a SUCCESS or ERROR resource and false for any other status.
 */
package app.splash

import app.api.Resource

class SuccessOrErrorFilter {
    suspend operator fun invoke(it: Resource<*>) =
        it.status == Resource.Status.SUCCESS || it.status == Resource.Status.ERROR
}
