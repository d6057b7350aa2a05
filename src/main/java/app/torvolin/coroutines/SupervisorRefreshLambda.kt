/*
 * Runs UiInitLambda in a supervisorScope, where one failing child does not cancel its siblings.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.supervisorScope

internal suspend fun TorvoLinViewModel.SupervisorRefreshLambda(forceRefresh: Boolean) =
    supervisorScope {
        // The labelled this passes the view model, not the scope.
        UiInitLambda(this@SupervisorRefreshLambda, forceRefresh)
    }
