/*
 * Body for a `DisposableEffect`. When invoked, it registers a lifecycle observer that writes
 * `check(context)` into `locationOn` on every ON_RESUME. It then returns a
 * `LifecycleObserverDisposable` built from the same owner and observer.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DeviceLocationEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val locationOn: MutableState<Boolean>
    )
    : (DisposableEffectScope) -> DisposableEffectResult  {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Re-checks the device location setting each time the owner resumes.
        val obs = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                locationOn.value = check(context)
            }
        }
        // An androidx lifecycle replays past events to a newly added observer, so registering
        // while the owner is already resumed refreshes `locationOn` immediately.
        lifecycleOwner.lifecycle.addObserver(obs)
        return LifecycleObserverDisposable(lifecycleOwner, obs)
    }
}
