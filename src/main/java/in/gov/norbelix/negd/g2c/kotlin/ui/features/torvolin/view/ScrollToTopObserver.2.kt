package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Only moves trigger the scroll; insertions and changes do not. The recycler must use a
 * LinearLayoutManager.
 */
class ScrollToTopObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
    }
}
