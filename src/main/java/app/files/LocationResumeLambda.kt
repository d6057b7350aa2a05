/*
 * Turns a location callback into a coroutine result. Each invocation resumes the waiting
 * continuation with the location or null, so it must be invoked at most once.
 */
package app.files

import android.location.Location
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LocationResumeLambda(private val continuation: Continuation<Location?>) :
    (Location?) -> Unit {
    override fun invoke(location: Location?) {
        continuation.resume(location)
    }
}
