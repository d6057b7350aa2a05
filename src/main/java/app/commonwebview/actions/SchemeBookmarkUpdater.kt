/*
 * Passes the given scheme bookmark list to the storage repository's updateSchemeBookmarkListData
 * and suspends until that call returns.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel

internal class SchemeBookmarkUpdater(
    private val model: CommonWebViewActivityViewModel,
    private val schemeBookmarks: List<SchemeHitsItem>,
) {
    suspend operator fun invoke() {
        model.storageRepository.updateSchemeBookmarkListData(schemeBookmarks)
    }
}
