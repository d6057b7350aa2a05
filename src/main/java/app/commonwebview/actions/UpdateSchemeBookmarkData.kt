/*
 * Refreshes either the bookmarked scheme list or the cached service data, depending on where the
 * screen was opened from.
 */
package app.commonwebview.actions

import app.ui.LoggerHolder
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivityViewModel

suspend inline fun CommonWebViewActivityViewModel.updateSchemeBookmarkData(
    source: String, serviceId: String
) {
    try {
        when (source) {
            "cwb_from_scheme_apply", "from_scheme", "cwb_from_scheme_detail", "from_find_scheme" -> {
                // Fetched before clearing, so a failure here leaves the old bookmarks in place
                // instead of an empty list.
                val schemeData = getBookmarkSchemeData()
                bookmarkList.clear()
                bookmarkList.addAll(schemeData)
            }

            else -> serviceData = getServiceDataByIdFromDb(serviceId)
        }
    } catch (e: java.lang.Exception) {
        // Exceptions are logged and not rethrown, so callers get no failure signal.
        LoggerHolder.logger.logE(TAG, "Error in getHeaderEncodedString(): servicedata: ", e)
    }
}
