/*
 * Wraps the TorvoLin document fetch in a supervisorScope and suspends until that fetch returns.
 */
package globalsearch

import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel
import kotlinx.coroutines.supervisorScope

internal suspend fun GlobalSearchViewModel.documentsFetchSupervisorCoroutine() {
    supervisorScope {
        torvolinDocumentsFetchCoroutine()
    }
}
