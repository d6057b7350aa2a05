/*
 * Runs the view model setup step (most searched results, then local strings) inside a
 * supervisorScope.
 */
package globalsearch

import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel
import kotlinx.coroutines.supervisorScope

suspend fun GlobalSearchViewModel.setupSupervisorCoroutine() {
    supervisorScope {
        viewModelSetupCoroutine()
    }
}
