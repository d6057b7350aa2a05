/*
 * Adapter observer that scrolls the list to position 0 whenever items are reported as moved. The
 * RecyclerView must use a LinearLayoutManager, or the cast throws.
 */
package app.torvolin.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollToTopObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
    }
}
