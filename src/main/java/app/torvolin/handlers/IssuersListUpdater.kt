/*
 * Clears the issuers list by handing updateRecyclerview an empty PagingData.
 */
package app.torvolin.handlers

import androidx.paging.PagingData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.IssuersActivity

class IssuersListUpdater(
    private val activity: IssuersActivity
) {
    suspend fun updateList() {
        activity.updateRecyclerview(PagingData.from(emptyList()))
    }
}
