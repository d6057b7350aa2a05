/*
 * Keeps a RecyclerView at its first row: registered as an adapter data observer, it scrolls to
 * position 0 whenever items are inserted or moved. It needs a LinearLayoutManager, because the
 * cast fails for any other layout manager.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToTopObserver(val view: RecyclerView) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        // Posted so the scroll runs after the current insert has been handled.
        view.post { view.scrollToTop() }
    }

    companion object {
        fun RecyclerView.scrollToTop() {
            (layoutManager as LinearLayoutManager).scrollToPosition(0)
        }
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        (view.layoutManager as LinearLayoutManager).scrollToPosition(0)
    }
}
