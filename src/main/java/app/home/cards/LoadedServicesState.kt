/*
 * Shows the services list under the services header, passing both the item-click and bookmark-icon
 * callbacks into a ServiceListAdapter. A count link is shown only when there are more than five
 * services. The link's clicks go to a ClickRouter given this state and 20, not to a lambda here.
 * Equality and hashing use only the list.
 */
package app.home.cards

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.databinding.HeaderListBinding
import app.home.services.ServiceListAdapter
import app.ui.setHtmlText
import app.ui.widgets.ClickRouter
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData

/**
 * Loaded state of the services list, with a view-all link and bookmark callbacks.
 */
class LoadedServicesState(val list: List<Any>) : MainUiDefaults<HeaderListBinding>(null) {
    
    var onServiceClick: (Any) -> Unit = NoOpObjectLambda
    
    var onViewAllClick: (String) -> Unit = NoOpStringLambda
    
    /**
     * Like onServiceClick, this is handed to the adapter when bind runs, so both must be assigned
     * before bind.
     */
    var onServiceBookmarkIconClick: (Int, BookmarkedServiceData) -> Unit = IgnoreBookmarkClick
    
    override fun layoutId(): Int {
        return R.layout.main_ui_list
    }
    
    override fun bind(binding: HeaderListBinding) {
        val resources = binding.root.resources
        binding.setHeader(resources.getString(R.string.services))
        val adapter = ServiceListAdapter(list as ArrayList<Any>, null, 1, 5, onServiceClick, onServiceBookmarkIconClick)
        binding.recyclerView.setAdapter(adapter)
        binding.countView.apply {
            setHtmlText(this, resources.getString(R.string.view_all_count, "${list.size}"))
            isVisible = list.size > 5
            // Built from the count text set just above and the all-services label, so it relies on
            // setHtmlText having run first.
            contentDescription = binding.root.context.getString(R.string.text_acc, text, resources.getString(R.string.all_services))
            setOnClickListener(ClickRouter(this@LoadedServicesState, 20))
        }
    }
    
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
        // Another loaded list, an empty service state or a loading service state may replace this
        // one. Any other state type returns false.
        return state is LoadedServicesState || state is ServiceEmptyState || state is ServiceLoadingState
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is LoadedServicesState) { return false }
        if (list != other.list) { return false }
        return true
    }
    
    override fun hashCode(): Int {
        return list.hashCode()
    }
    
    override fun toString(): String {
        return "Loaded(list=${list})"
    }
    
}
