package app.servicelist2

import android.widget.Toast
import androidx.lifecycle.Observer
import `in`.gov.norbelix.negd.g2c.UmangApplication
import app.files.removeLoader
import app.files.showLoader
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData

/** The nearby services arrived: they become the list, shown in the current order and search. */
class NearbyServiceListObserver(private val fragment: ServiceListFragment) : Observer<List<ServiceData>> {
    override fun onChanged(value: List<ServiceData>) {
        fragment.adapter?.updateServiceList(value)
        fragment.viewModel.filterServiceDataList(
            fragment.sortOrder, fragment.viewDataBinding.appBar.searchValue, fragment.adapter?.serviceList
        )
    }
}

/** The services shown after sorting and searching. */
class FilteredServiceDataListObserver(private val fragment: ServiceListFragment) : Observer<List<ServiceData>> {
    override fun onChanged(value: List<ServiceData>) {
        fragment.adapter?.updateFilteredServiceList(value)
        fragment.updateErrorLayout()
    }
}

/** A service whose bookmark was removed leaves the list. */
class UnBookmarkServicesObserver(private val fragment: ServiceListFragment) : Observer<ServiceData> {
    override fun onChanged(value: ServiceData) {
        fragment.adapter?.notifyDataSetChanged()
        fragment.updateErrorLayout()
    }
}

/** The loader over the list while the services load. */
class LoaderObserver(private val fragment: ServiceListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.showLoader() else fragment.removeLoader()
    }
}

/** A failed load: its message as a toast (nothing for an error without one). */
object ErrorObserver : Observer<ErrorApiResponse> {
    override fun onChanged(value: ErrorApiResponse) {
        if (value.errorMessage.isNotEmpty()) {
            Toast.makeText(UmangApplication.applicationContext, value.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
