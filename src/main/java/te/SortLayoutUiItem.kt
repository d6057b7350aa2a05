package te

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.HeaderListBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI

/**
 * The bar above the sections: "Sort by" opens the sort options, and the link beside it switches
 * the sections between the list and the grid layout. One shared value; the view model sets its
 * handlers again whenever it configures it.
 */
object SortLayoutUiItem : MainUI<HeaderListBinding> {

    var onSortDropDownClick: () -> Unit = {}
    var onListViewClick: () -> Unit = {}
    var onGridViewClick: () -> Unit = {}

    /** Whether the sections show as a grid; the link offers the other layout. */
    private var showingGrid = false

    override fun layoutId() = R.layout.main_ui_list

    override fun bind(binding: HeaderListBinding) {
        val context = binding.root.context
        binding.setHeader(context.getString(R.string.sort_by))
        binding.executePendingBindings() // the header now, so that the layout link set below stays
        binding.titleView.text = context.getString(R.string.sort_by)
        binding.titleView.setOnClickListener { onSortDropDownClick() }
        binding.recyclerView.visibility = View.GONE
        binding.countView.visibility = View.VISIBLE
        binding.countView.text = context.getString(if (showingGrid) R.string.govstore_list_view else R.string.govstore_grid_view)
        binding.countView.setOnClickListener {
            showingGrid = !showingGrid
            if (showingGrid) onGridViewClick() else onListViewClick()
            binding.countView.text = context.getString(if (showingGrid) R.string.govstore_list_view else R.string.govstore_grid_view)
        }
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>) = state === SortLayoutUiItem
}
