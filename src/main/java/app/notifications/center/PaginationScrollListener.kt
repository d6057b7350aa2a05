package app.notifications.center

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity

/**
 * Loads the next page when the last row comes into view, one request at a time, until the last
 * page of the server's pagination was loaded.
 */
class PaginationScrollListener(
    private val activity: NotificationCenterActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || activity.isScrolling) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val page = activity.viewModel.currentPage
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1
            && page.currentPage < page.totalPages
        ) {
            activity.isScrolling = true
            activity.viewModel.getAllNotifications(page.currentPage + 1, "")
        }
    }
}
