/*
 * Shows nearby services under a fixed header, with a title built from nearbyTitle, the list in a
 * ServiceListAdapter, and a count link that opens the full list. As a data class it compares only
 * nearbyTitle and list. The two callbacks sit outside the constructor, so they do not affect
 * equality or hashing, and copy() resets them to the no-op defaults.
 */
package app.home.cards

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.databinding.HeaderListBinding
import app.home.services.ServiceListAdapter
import app.ui.setHtmlText
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI

/**
 * Loaded state of the nearby services list.
 */
data class LoadedNearbyState(val nearbyTitle: String, val list: List<Any>) : BaseUiState<HeaderListBinding>(null) {
    
    /**
     * Captured by the adapter at bind time, so it must be set before bind.
     */
    var onServiceClick: (Any) -> Unit = NoOpObjectLambdaAlt
    
    /**
     * Read when the link is clicked, not at bind, so a later assignment still applies. It receives
     * nearbyTitle.
     */
    var onViewAllClick: (String) -> Unit = NoOpStringLambdaAlt
    
    override fun layoutId(): Int {
        return R.layout.main_ui_list
    }
    
    override fun bind(binding: HeaderListBinding) {
        val resources = binding.root.resources
        val youAreAt = resources.getString(R.string.you_are_at)
        binding.setHeader(youAreAt)
        binding.executePendingBindings()
        setHtmlText(binding.titleView, resources.getString(R.string.service_around, nearbyTitle))
        
        val csc = list
        val servicesAdapter = ServiceListAdapter(csc as ArrayList<Any>, null, 6, 5, onServiceClick)
        binding.recyclerView.adapter = servicesAdapter
        
        binding.countView.apply {
            setHtmlText(this, resources.getString(R.string.view_all_count, "${csc.size}"))
            // The threshold here is 5: 5 items hide the link, 6 show it.
            isVisible = csc.size > 5
            // Reads the count text and the title text set above, so it must run after both
            // setHtmlText calls.
            contentDescription = resources.getString(R.string.text_acc, text.toString(), binding.titleView.text.toString())
            setOnClickListener {
                onViewAllClick.invoke(nearbyTitle)
            }
        }
    }
    
    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean {
        return state is LoadedNearbyState || state is EmptyHeaderState || state is ShimmerHeaderState
    }
    
    override fun toString(): String {
        return "Loaded(nearbyTitle=$nearbyTitle, list=$list)"
    }
    
}
