/*
 * Reloads the dashboard each time the activity reaches STARTED and cancels it below STARTED. It
 * suspends until destroyed.
 */
package app.torvolin.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreActivity

suspend fun exploreLifecycleCollector(activity: ExploreActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        exploreDashboardLoader(activity)
    }
}
