package servicetag

import android.widget.Toast
import androidx.lifecycle.Observer
import app.files.removeLoader
import app.files.showLoader
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData

/** The tag's services arrived: they become the list, shown in the current order and search. */
class ServiceCertificateTagObserver(private val fragment: ServiceTagListFragment) : Observer<List<ServiceTagData>> {
    override fun onChanged(value: List<ServiceTagData>) {
        fragment.adapter?.updateServiceList(value)
        fragment.viewModel.filterServiceCertificateTagDataList(
            fragment.sortOrder, fragment.viewDataBinding.appBar.searchValue, fragment.adapter?.serviceList
        )
    }
}

/** The services shown after sorting and searching. */
class FilteredServiceCertificateTagObserver(private val fragment: ServiceTagListFragment) : Observer<List<ServiceTagData>> {
    override fun onChanged(value: List<ServiceTagData>) {
        fragment.adapter?.updateFilteredServiceList(value)
        fragment.updateErrorLayout()
    }
}

/** The loader over the list while the services load. */
class LoaderObserver(private val fragment: ServiceTagListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.showLoader() else fragment.removeLoader()
    }
}

/** A failed load: its message as a toast (nothing for an error without one). */
class ErrorObserver(private val fragment: ServiceTagListFragment) : Observer<ErrorApiResponse> {
    override fun onChanged(value: ErrorApiResponse) {
        if (value.errorMessage.isNotEmpty()) {
            Toast.makeText(UmangApplication.applicationContext, value.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
