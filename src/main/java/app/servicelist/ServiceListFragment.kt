/*
 * Lists the certificate service tags a user might need, with search and A-Z or Z-A sorting, and
 * opens a dialog of matching services when a tag is tapped. onViewCreated builds the adapter,
 * subscribes to the view model's tag list, error, loader, filtered-list and tag-response LiveData,
 * then requests the tag list. Every search or sort change calls
 * filterServiceCertificateTagDataList with the current sortOrder, the search text and the
 * adapter's full list, and the filtered result comes back through its observer. A tag tap shows a
 * loader that the tag-response observer removes.
 */
package app.servicelist

import android.text.Editable
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ListAppBarBinding
import app.files.removeLoader
import app.files.showLoader
import app.files.showSortDialog
import app.helpers.checkAndRedirectToDepartmentWeb
import app.login.BaseFragment
import app.appbar.search.SearchListener
import app.services.ServiceTagAdapter
import app.servicetag.ui.ServiceTagDialog
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListViewModel

class ServiceListFragment : BaseFragment<ServiceListViewModel, ListAppBarBinding>(), SearchListener {

    override fun getLayoutId() = R.layout.list_app_bar

    /**
     * Holds "A-Z" or "Z-A"; kept as a field so that text changes and search actions reuse the last
     * chosen order.
     */
    var sortOrder = "A-Z"
    var adapter: ServiceTagAdapter?=null

    override fun onViewCreated() {
        viewDataBinding.appBar.setTitle(getString(R.string.certificate_you_might_need))
        viewDataBinding.appBar.setSortHeading(R.string.sort_by, R.color.colorBlack, getString(R.string.certificate_sort_option_asc))
        // Tapping a tag covers the container with a loader and requests that tag's mapping; the
        // loader is removed in the serviceTagResponseLiveData observer.
        adapter =ServiceTagAdapter(arrayListOf(), arrayListOf()) { it: ServiceTagData ->
        requireActivity().showLoader(viewDataBinding.container)
        viewModel.getServiceTagMappingData(it) }
        viewDataBinding.recyclerView.adapter = adapter
        viewModel.serviceCertificateTagLiveData.observe(viewLifecycleOwner, ServiceTagListObserver(this))
        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.loaderLiveData.observe(viewLifecycleOwner, LoaderVisibilityObserver(this))
        viewModel.filteredServiceCertificateTagListLiveData.observe(viewLifecycleOwner, FilteredServiceObserver(this))
        // The pair's first value goes to the dialog along with the response's result and
        // not_available_states; a null response only removes the loader, and an empty result shows
        // no dialog.
        viewModel.serviceTagResponseLiveData.observe(viewLifecycleOwner, Observer {
            requireActivity().removeLoader(viewDataBinding.container)
            it.second?.apply {
                if (!it.second?.result.isNullOrEmpty()) {
                    val dialogFragment = ServiceTagDialog.newInstance(it.first, it.second!!.result!!, it.second!!.not_available_states!!) {
                        // Choosing a service in the dialog redirects with its fields, with null
                        // strings replaced by empty ones and department_id turned into text.
                        this@ServiceListFragment.checkAndRedirectToDepartmentWeb(
                            viewModel,
                            it.service_type ?: "", it.url ?: "", it.department_name ?: "", it.department_id.toString(), UmangApplication.languageCode,
                            it.service_name
                        )
                    }
                    dialogFragment.show(requireActivity().supportFragmentManager, "FullScreenDialogFragment")
                }
            }
        })
        viewModel.getServiceCertificateTag()
    }

    override fun setViewClickListeners() {
        viewDataBinding.appBar.setCommonSearchViewListeners(this)
        viewDataBinding.appBar.onAppBarBackClicked {
            requireActivity().finish()
        }
        viewDataBinding.appBar.onSortSettingsClicked {
            // The first callback handles the ascending choice and the second the descending one;
            // each sets sortOrder, updates the heading and refilters with the current search text.
            showSortDialog(getString(R.string.certificate_sort_option_asc), getString(R.string.certificate_sort_option_dsc), sortOrder, {
                sortOrder = "A-Z"
                viewDataBinding.appBar.setSortHeading(R.string.sort_by,
                    R.color.colorBlack, getString(R.string.certificate_sort_option_asc))
                viewModel.filterServiceCertificateTagDataList(sortOrder, viewDataBinding.appBar.searchValue, adapter?.getServiceList())
            }, {
                sortOrder = "Z-A"
                viewDataBinding.appBar.setSortHeading(R.string.sort_by,
                    R.color.colorBlack, getString(R.string.certificate_sort_option_dsc))
                viewModel.filterServiceCertificateTagDataList(sortOrder, viewDataBinding.appBar.searchValue, adapter?.getServiceList())
            })
        }
    }

    // Shows the number of matching services and the empty state when none match.
    fun updateErrorLayout() {
        // For example, 4 filtered services put "4" into total_count; with no adapter the count
        // reads "0".
        viewDataBinding.appBar.setSubHeadingText(getString(R.string.total_count, "${adapter?.getFilteredServiceList()?.size ?: 0}"))
        viewDataBinding.errorLayout.rootLayout.visibility = View.GONE
        // The empty state is hidden first and shown only for an empty, non-null filtered list, so
        // a null adapter leaves it hidden because null == true is false.
        if (adapter?.getFilteredServiceList()?.isEmpty() == true) {
            viewDataBinding.errorLayout.rootLayout.visibility = View.VISIBLE
            viewDataBinding.errorLayout.titleText.setText(R.string.state_government)
            viewDataBinding.errorLayout.subtitleText.visibility = View.GONE
            viewDataBinding.errorLayout.errorImage.setImageResource(R.drawable.state_gov_banner)
            viewDataBinding.errorLayout.actionText.visibility = View.GONE
        }
    }

    override fun afterTextChanged(editable: Editable?, text: String) {
        // Refilters on every text change, keeping the current sort order.
        viewModel.filterServiceCertificateTagDataList(sortOrder, text, adapter?.getServiceList())
    }

    override fun onSearchActioned(actionId: Int, text: String) {
        viewModel.filterServiceCertificateTagDataList(sortOrder, text, adapter?.getServiceList())
        hideKeyboard()
    }

    override fun onSearchCloseClicked(view: View) {
        // Clearing the search refilters the full list with an empty query while keeping the chosen
        // sort order.
        viewModel.filterServiceCertificateTagDataList(sortOrder, "", adapter?.getServiceList())
        hideKeyboard()
    }
}
