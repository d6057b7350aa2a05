/*
 * Returns the scheme bookmarks held by the storage repository, reading its schemesBookmarkData
 * property on each call.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel

internal class SchemeBookmarkLoader(
    private val model: CommonWebViewActivityViewModel
) {
    suspend operator fun invoke(): List<SchemeHitsItem> =
        model.storageRepository.schemesBookmarkData
}
