package app.allservices

import androidx.lifecycle.Observer
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData

/**
 * Every service loaded (all, central or one state's): the adapter keeps them and shows those of
 * the selected category, or the search matches when a search is typed.
 */
class ServiceListObserver(private val fragment: AllServicesFragment) : Observer<List<ServiceData>> {
    override fun onChanged(value: List<ServiceData>) {
        try {
            val adapter = fragment.serviceAdapter ?: return
            adapter.allServiceList.clear()
            adapter.allServiceList.addAll(value)
            val query = fragment.viewDataBinding.searchInput.text.trim().toString()
            if (query.isNotEmpty()) {
                fragment.viewModel.searchService(query.lowercase(), adapter.allServiceList, fragment.searchQuery)
            } else {
                fragment.viewModel.getServicesForCategory(fragment.searchQuery, adapter.allServiceList)
            }
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
        }
    }
}
