package globalsearch

import app.helpers.TorvolinUtilsKt.isTorvolinEnable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchViewModel

internal suspend fun GlobalSearchViewModel.torvolinDocumentsFetchCoroutine() {
    // Nothing is fetched while TorvoLin is disabled.
    if (!isTorvolinEnable(this)) return
    fetchIssuedDocumentList()
}
