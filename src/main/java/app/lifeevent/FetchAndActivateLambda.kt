/*
 * Wraps remote config fetchAndActivate as a suspending call: the coroutine's continuation goes to
 * ContinuationCompleteListener, which the task calls when it completes.
 */
package app.lifeevent

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.suspendCancellableCoroutine

class FetchAndActivateLambda(
    private val remoteConfig: FirebaseRemoteConfig
) {
    suspend operator fun invoke() =
        suspendCancellableCoroutine<Unit> { cont ->
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(ContinuationCompleteListener(cont))
        }
}
