/*
 * Shows the services grouped under one service tag mapping, with search and A-Z/Z-A sorting.
 * onViewCreated reads the mapping id and name from the arguments, registers observers on the view
 * model's LiveData, builds an empty adapter and asks the view model to load the mapping. Every
 * search or sort change calls filterServiceCertificateTagDataList with the current sortOrder, the
 * search text and the adapter's full serviceList, so filtering always starts from the unfiltered
 * data. updateErrorLayout refreshes the item count and the empty state from the adapter's filtered
 * list.
 */
package servicetag

import android.text.Editable
import android.view.View
import app.services.ServiceTagAdapter
import app.login.BaseFragment
import app.databinding.ListAppBarBinding
import app.servicetag.ui.ServiceTagDialog as FullScreenDialogFragment
import app.files.showSortDialog
import app.helpers.checkAndRedirectToDepartmentWeb
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListViewModel
import app.appbar.search.SearchListener

class ServiceTagListFragment : BaseFragment<ServiceListViewModel, ListAppBarBinding>(),
    SearchListener {

    var serviceTagMappingId: Int = 0
    var adapter: ServiceTagAdapter? = null
    /**
     * Holds "A-Z" or "Z-A". It is passed to every filter call, so a new search keeps the order the
     * user last chose.
     */
    var sortOrder = "A-Z"
    var serviceTagMappingName = ""
    override fun getLayoutId(): Int = R.layout.list_app_bar

    override fun afterTextChanged(editable: Editable?, text: String) {
        // Filters from adapter?.serviceList, the full list, so deleting characters widens the
        // results again. If the adapter is not built yet, null is passed.
        viewModel.filterServiceCertificateTagDataList(sortOrder, text, adapter?.serviceList)
    }

    override fun onSearchActioned(actionId: Int, text: String) {
        viewModel.filterServiceCertificateTagDataList(sortOrder, text, adapter?.serviceList)
        hideKeyboard()
    }

    override fun onSearchCloseClicked(view: View) {
        // An empty query clears the text filter but keeps the current sort order.
        viewModel.filterServiceCertificateTagDataList(sortOrder, "", adapter?.serviceList)
        hideKeyboard()
    }

    override fun onViewCreated() {
        // The -1 fallback applies only when there are no arguments at all. A bundle without the
        // key yields Bundle.getInt's default of 0.
        serviceTagMappingId = arguments?.getInt("service_tag_mapping_id") ?: -1
        if (serviceTagMappingId == -1) {
            requireActivity().finish()
        }
        serviceTagMappingName = arguments?.getString("service_tag_mapping_name").orEmpty()
        // Each observer receives this fragment, so it can update the adapter and views when the
        // LiveData emits.
        viewModel.serviceCertificateTagLiveData.observe(viewLifecycleOwner, ServiceCertificateTagObserver(this))
        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.loaderLiveData.observe(viewLifecycleOwner, LoaderObserver(this))
        viewModel.filteredServiceCertificateTagListLiveData.observe(viewLifecycleOwner, FilteredServiceCertificateTagObserver(this))
        viewDataBinding.appBar.setTitle(serviceTagMappingName)
        // The heading starts on the A-Z label to match the initial sortOrder.
        viewDataBinding.appBar.setSortHeading(R.string.recently_used, R.color.sort_heading,
            getString(R.string.tag_mapping_a_z, serviceTagMappingName))
        viewDataBinding.appBar.setSearchHintText(getString(R.string.search_in_mapping, serviceTagMappingName))

        val data = ArrayList<ServiceTagData>()
        // The adapter starts empty; its data is filled in later through the observers. On click,
        // the item is cast to ServiceTagData and opened in a dialog, with null services or
        // not_available_states replaced by empty lists. A chosen service leads to a department
        // redirect, with department_id passed as a string serviceId.
        adapter = ServiceTagAdapter(data, arrayListOf()) { item ->
            val serviceTagData = item as ServiceTagData
            FullScreenDialogFragment.newInstance(
                serviceTagData,
                serviceTagData.services ?: emptyList(),
                serviceTagData.not_available_states ?: emptyList(),
            ) { service ->
                this@ServiceTagListFragment.checkAndRedirectToDepartmentWeb(
                    viewModel = viewModel,
                    deptType = service.service_type.orEmpty(),
                    serviceUrl = service.url.orEmpty(),
                    departmentName = service.department_name.orEmpty(),
                    serviceId = service.department_id.toString(),
                    language = UmangApplication.languageCode,
                    serviceName = service.service_name.orEmpty()
                )
            }.show(
                requireActivity().supportFragmentManager,
                "FullScreenDialogFragment"
            )
        }
        viewDataBinding.listView.adapter = adapter

        // The load is requested only after the observers and the adapter exist, so the results
        // have somewhere to go when they arrive.
        viewModel.getServiceTagMappingData(serviceTagMappingId)

    }

    /**
     * Updates the item count in the app bar and shows the empty state when the filtered list is empty.
     */
    fun updateErrorLayout() {
        // The count uses the filtered list, not the full list. For example, 3 matches out of 10
        // shows "3"; with no adapter it shows "0".
        viewDataBinding.appBar.setSubHeadingText(
            getString(
                R.string.total_services_in_mapping,
                serviceTagMappingName,
                "${adapter?.filteredServiceList?.size ?: 0}"
            )
        )
        // The error view is hidden first so that an earlier empty state clears once results
        // appear. A null filtered list leaves it hidden, because isEmpty() == true is false.
        viewDataBinding.errorLayout.errorRoot.visibility = View.GONE
        if (adapter?.filteredServiceList?.isEmpty() == true) {
            viewDataBinding.errorLayout.errorRoot.visibility = View.VISIBLE
            viewDataBinding.errorLayout.errorTitle.setText(R.string.no_data_found)
            viewDataBinding.errorLayout.retryButton.visibility = View.GONE
            viewDataBinding.errorLayout.errorImage.setImageResource(R.drawable.ic_no_data_found)
            viewDataBinding.errorLayout.errorSubtitle.visibility = View.GONE
        }
    }

    /**
     * [Any click listeners of view are subscribe at this method]
     */
    override fun setViewClickListeners() {
        viewDataBinding.appBar.setCommonSearchViewListeners(this)
        viewDataBinding.appBar.onAppBarBackClicked {
            requireActivity().finish()
        }
        // Both sort choices set sortOrder, update the heading and re-filter with the search bar's
        // current text, so the active query survives a sort change.
        viewDataBinding.appBar.onSortSettingsClicked{
            showSortDialog(
                atoZTitle = getString(R.string.tag_mapping_a_z, serviceTagMappingName),
                ztoATitle = getString(R.string.tag_mapping_z_a, serviceTagMappingName),
                selectedSortType = sortOrder,
                onAtoZChecked = {
                    sortOrder = "A-Z"
                    viewDataBinding.appBar.setSortHeading(R.string.recently_used, R.color.sort_heading,
                        getString(R.string.tag_mapping_a_z, serviceTagMappingName))
                    viewModel.filterServiceCertificateTagDataList(sortOrder, viewDataBinding.appBar.searchValue, adapter?.serviceList)
                }, onZtoAChecked = {
                        sortOrder = "Z-A"
                    viewDataBinding.appBar.setSortHeading(R.string.recently_used, R.color.sort_heading,
                        getString(R.string.tag_mapping_z_a,serviceTagMappingName))
                    viewModel.filterServiceCertificateTagDataList(sortOrder, viewDataBinding.appBar.searchValue, adapter?.serviceList)
                }
            )
        }
    }
}
