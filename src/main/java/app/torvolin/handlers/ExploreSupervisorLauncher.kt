/*
 * Wraps the lifecycle-bound dashboard loading in supervisorScope and suspends until that loading
 * returns or throws.
 */
package app.torvolin.handlers

import kotlinx.coroutines.supervisorScope
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreActivity

suspend fun exploreSupervisorLauncher(activity: ExploreActivity) {
    supervisorScope {
        exploreLifecycleCollector(activity)
    }
}
