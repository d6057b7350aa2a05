/*
 * Shows services grouped under first-letter headers, with a search box, a state filter and a
 * service count. onViewCreated collects the view model's directory events through
 * ServiceDirectoryEventCollector, installs an ItemAdapter on the list, wires the search, back and
 * filter actions, then calls fetchAllServices and starts the shimmer. onAllServicesFetched applies
 * the state id saved in "PrefSelectedStateIdDirectory", and updateList rebuilds the grouped items
 * and shows or hides the no-data view. The filter dialog's "selected_state" result arrives through
 * FragmentResultHandler on the activity's fragment manager. onDestroy resets the saved filter to
 * "-1", so a new instance of this screen starts unfiltered.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.BaseFragment
import app.files.SpacingItemDecoration2
import app.files.getColorFor
import app.files.getDimensionFor
import app.files.gone
import app.files.launchMain
import app.files.removeNoDataFound
import app.files.showError
import common.supportFragmentManager
import app.files.updateStatusBarColor
import app.files.visible
import app.databinding.ListScreenBinding9
import app.ui.setHtmlText
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import sidemenu.FragmentResultHandler
import app.sidemenu.callbacks.DirectoryLetterItem
import app.sidemenu.callbacks.ListItem
import app.sidemenu.callbacks.ServiceDirectoryBackAction
import app.sidemenu.callbacks.ServiceDirectoryFilterAction
import app.sidemenu.callbacks.ServiceDirectoryEventCollector
import app.sidemenu.callbacks.ServiceDirectoryFilterAction2
import app.sidemenu.callbacks.ServiceDirectoryScrollObserver
import app.sidemenu.callbacks.ServiceItem
import app.sidemenu.callbacks.ServiceItemClickLambda
import app.sidemenu.callbacks.ServiceSearchWatcher
import app.sidemenu.callbacks.ItemAdapter
import java.util.LinkedList

class ServiceDirectoryFragment : BaseFragment<SideMenuViewModel, ListScreenBinding9>() {

    override fun getLayoutId(): Int = R.layout.fragment_service_directory

    override fun onViewCreated() {
        launchMain { viewModel.getServiceDirectoryEvents().collect(ServiceDirectoryEventCollector(this@ServiceDirectoryFragment)) }

        viewDataBinding.resultList.apply {
            visible()
            viewDataBinding.loadingShimmer.gone()

            layoutManager = LinearLayoutManager(context)
            // The spacing dimension is truncated to whole pixels by toInt.
            addItemDecoration(SpacingItemDecoration2(getDimensionFor(R.dimen.space_24dp).toInt()))
            // An empty input gives an empty list, so the adapter starts blank until services
            // arrive.
            val grouped = buildGroupedItems(emptyList())
            val adapter = ItemAdapter()
            // The observer is registered before the first submitList, so it also sees that first
            // update.
            adapter.registerAdapterDataObserver(ServiceDirectoryScrollObserver(this@ServiceDirectoryFragment))
            adapter.submitList(grouped)

            adapter.doOnItemClick = ServiceItemClickLambda(this@ServiceDirectoryFragment)
            this.adapter = adapter
        }

        viewDataBinding.searchInput.addTextChangedListener(ServiceSearchWatcher(this, viewDataBinding))
        viewDataBinding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this, 7))
        viewDataBinding.setOnBackClick(ServiceDirectoryBackAction(this))
        // The adapter is set before the fetch starts, because updateList casts resultList.adapter
        // to ItemAdapter and would fail without it.
        viewModel.fetchAllServices()
        viewDataBinding.loadingShimmer.startShimmer()

        // Bound to viewLifecycleOwner, so the listener is removed when this view is destroyed; the
        // key matches the one the filter dialog posts.
        supportFragmentManager.setFragmentResultListener(
            "selected_state",
            viewLifecycleOwner,
            FragmentResultHandler(this, 6)
        )

        viewDataBinding.setOnFilterClick(ServiceDirectoryFilterAction2(this))
    }

    // Shows all services first, then narrows them to the saved state filter if one is set.
    fun onAllServicesFetched(list: List<ServiceData>) {
        // The list is shown unfiltered first; the filter below reads viewModel.allServiceList
        // rather than the list argument.
        updateList(list)
        val selectedStateId = viewModel.getStringSharedPref("PrefSelectedStateIdDirectory", "-1")
        // Blank or "-1" means no filter; a saved "5" keeps only services whose state is exactly
        // the string "5", so "05" would not match.
        val filtered = if (selectedStateId != "-1" && selectedStateId.isNotBlank()) {
            viewModel.allServiceList.filter { it.state == selectedStateId }
        } else {
            viewModel.allServiceList
        }
        updateList(filtered)
        viewDataBinding.setOnCutClick(ServiceDirectoryFilterAction(this))
        // The count is the size of the whole list, not the filtered one: 120 services with 8 left
        // after filtering still shows 120.
        setTotalServiceCount(viewModel.allServiceList.size, true)
    }

    // Inserts a header item whenever the upper-cased first letter of the service name changes.
    fun buildGroupedItems(services: List<ServiceData>): LinkedList<ListItem> {
        // Headers are added only when the letter changes, so the input must be sorted by name;
        // "apple", "Avocado", "bank" give A, apple, Avocado, B, bank.
        val newItems = LinkedList<ListItem>()
        // Starting from null makes the first service always get a header, even one with an empty
        // name, whose header is "".
        var currentKey: String? = null
        for (s in services) {
            val firstChar = if (s.serviceName.isEmpty()) "" else s.serviceName[0].toString().uppercase()
            if (firstChar != currentKey) {
                newItems.add(DirectoryLetterItem(firstChar))
                currentKey = firstChar
            }
            newItems.add(ServiceItem(s))
        }
        return newItems
    }

    fun setTotalServiceCount(count: Int, show: Boolean) {
        // When show is false the count text is hidden and no text is set.
        if (!show) {
            viewDataBinding.emptyText.visibility = View.GONE
            return
        }
        viewDataBinding.emptyText.visibility = View.VISIBLE

        // The count is passed as a string into the service_found resource, and the result is
        // rendered as HTML.
        setHtmlText(
            viewDataBinding.emptyText,
            getString(
                R.string.service_found,
                count.toString()
            )
        )
    }

    fun updateList(list: List<ServiceData>) {
        // An empty list still reaches submitList below, so older items are cleared while the error
        // view shows.
        if (list.isEmpty()) {
            showError(viewDataBinding.contentLayout)
        } else {
            removeNoDataFound(viewDataBinding.contentLayout)
        }

        val adapter = viewDataBinding.resultList.adapter as ItemAdapter
        val grouped = buildGroupedItems(list)
        adapter.submitList(grouped)
    }


    override fun setViewClickListeners() { }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar color is set again each time the view is recreated.
        requireActivity().updateStatusBarColor(getColorFor(R.color.status_bar_color))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reset happens on fragment destruction, not view destruction, so the filter survives
        // view recreation while this fragment lives.
        viewModel.setStringSharedPref("PrefSelectedStateIdDirectory", "-1")
    }

}
