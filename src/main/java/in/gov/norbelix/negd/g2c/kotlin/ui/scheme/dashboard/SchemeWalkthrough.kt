/*
 * Acts as a lifecycle observer and owner that does nothing, since every event branch is empty.
 * Each read of lifecycle builds a new registry owned by this object.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.dashboard

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SchemeWalkthrough:LifecycleEventObserver,LifecycleOwner {
    companion object {
        const val initialValue = View.VISIBLE
    }
    /**
     * It has no lifecycle of its own: an unused registry that never leaves INITIALIZED.
     */
    override val lifecycle: Lifecycle
        get() = androidx.lifecycle.LifecycleRegistry.createUnsafe(this)
    /**
     * The when lists every event, including ON_ANY, so receiving events has no effect.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_RESUME -> {}
            Lifecycle.Event.ON_PAUSE -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> {}
            Lifecycle.Event.ON_ANY ->{}
        }
    }


}
