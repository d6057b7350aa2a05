/*
 * Observes a lifecycle for ON_START and ON_STOP and routes them to foreground and background
 * handlers whose bodies hold only comments.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // App in foreground
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // App in background
    }
}
