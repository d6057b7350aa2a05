/*
 * Acts as both a lifecycle observer and a lifecycle owner, yet every event branch is empty, so
 * observing it changes nothing, and getLifecycle returns null instead of a Lifecycle.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MyUmangWalkthrough : LifecycleEventObserver, LifecycleOwner {
    override fun getLifecycle(): Lifecycle? {
        return null
    }
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Lists every Lifecycle.Event value, so the when is exhaustive.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_RESUME -> {}
            Lifecycle.Event.ON_PAUSE -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> {}
            Lifecycle.Event.ON_ANY -> {}
        }
    }

    companion object {}
}
