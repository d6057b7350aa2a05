/*
 * Runs the state tab load inside a supervisor scope, so a failing child coroutine started there
 * does not cancel its siblings.
 */
package app.dashboard

import kotlinx.coroutines.supervisorScope

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.dashboard.ServiceDashboardViewModel

class SupervisedStateTabLoader(private val viewModel: ServiceDashboardViewModel) {

    suspend fun load() {
        supervisorScope {
            StateTabLoader(viewModel).load()
        }
    }
}
