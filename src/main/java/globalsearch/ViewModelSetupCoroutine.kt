package globalsearch

import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel

/**
 * Loads the most searched results and the local strings.
 * */
internal suspend fun GlobalSearchViewModel.viewModelSetupCoroutine() {
    // Runs before setupLocalStrings, strictly in sequence.
    getMostSearchedResult()

    setupLocalStrings()
}
