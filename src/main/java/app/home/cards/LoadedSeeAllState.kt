/*
 * Shows every service under a see-all-services header, in a ServiceListAdapter list, with a count
 * link whose label and visibility follow the list size. Equality and hashing use only the list, so
 * two states with the same list but different callbacks are equal.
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
 * Loaded state of the see-all services list.
 */
class LoadedSeeAllState(val list: List<Any>) : TitleBaseState<HeaderListBinding>(null) {

    /**
     * Passed into the adapter during bind, so changing it afterwards does not reach an adapter
     * that is already built.
     */
    var onServiceClick: (Any) -> Unit = NoOpObjectLambdaB

    var onViewAllClick: (String) -> Unit = NoOpStringLambdaC

    override fun layoutId(): Int = R.layout.main_ui_list

    override fun bind(binding: HeaderListBinding) {
        val resources = binding.root.resources
        val seeAllServices = resources.getString(R.string.see_all_services)
        binding.setHeader(seeAllServices)
        val servicesAdapter = ServiceListAdapter(list as ArrayList<Any>, null, 4, 5, onServiceClick)
        binding.recyclerView.adapter = servicesAdapter
        binding.countView.apply {
            // The size is passed as text: with 7 services, the view_all_count string is filled
            // with "7", and the link shows because 7 exceeds 5.
            setHtmlText(this, resources.getString(R.string.view_all_count, "${list.size}"))
            isVisible = list.size > 5
            contentDescription = binding.root.context.getString(R.string.text_acc, text, binding.root.context.getString(R.string.see_all_services))
            setOnClickListener {
                // Both the string and the callback are read at click time, using the clicked
                // view's resources.
                onViewAllClick.invoke(it.resources.getString(R.string.see_all_services))
            }
        }
        binding.executePendingBindings()
    }

    override fun canBeReplacedWith(state: MainUI<out ViewDataBinding>)
            = state is LoadedSeeAllState || state is EmptyTitleState || state is ShimmerTitleState

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is LoadedSeeAllState) { return false }
        if (list != other.list) { return false }
        return true
    }

    override fun hashCode(): Int = list.hashCode()

    override fun toString(): String = "Loaded(list=${list})"

}
