/*
 * Shows the user's transaction history in a searchable list and opens a detail screen when an item
 * is tapped. onViewCreated creates an empty adapter and registers observers on the view model's
 * error, loader, full-list and filtered-list LiveData. It then asks the view model to fetch
 * history, and those observers refill the adapter. Each search callback passes the query and the
 * adapter's current list to filterServiceList. The filtered result comes back through the
 * filtered-list observer.
 */
package app.transactions3

import android.content.Intent
import android.text.Editable
import android.view.View
import app.appbar.search.SearchListener
import app.login.BaseFragment
import app.databinding.CommonListBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.transactionlist.TransactionHistoryListViewModel

class TransactionHistoryFragment : BaseFragment<TransactionHistoryListViewModel, CommonListBinding>(),
    TransactionItemListener,
    SearchListener {
    /**
     * Null until onViewCreated, so a search callback that runs before then passes a null list.
     */
    var adapter: TransactionAdapter? = null

    override fun onItemClick(position: Int, item: TransactionHistoryData) {
        startNewActivity(
            Intent(activity, ApplicationDetailsActivity::class.java)
                .putExtra("application_transaction_detail", item),
            true
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.common_list
    }

    override fun onViewCreated() {
        adapter = TransactionAdapter(ArrayList(), ArrayList(), this)
        viewDataBinding.mListRecyclerView.setAdapter(adapter)
        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorResponseObserver.instance)
        viewModel.loaderLiveData.observe(viewLifecycleOwner, LoadingVisibilityObserver(this))
        viewModel.transactionListLiveData.observe(viewLifecycleOwner, ServiceListObserver(this))
        viewModel.filteredTransactionListLiveData
            .observe(viewLifecycleOwner, FilteredServiceListObserver(this))
        viewModel.getTransactionHistory(requireActivity())
    }

    override fun setViewClickListeners() {
        viewDataBinding.mAppBar.setCommonSearchViewListeners(this)
        viewDataBinding.mAppBar.onAppBarBackClicked(ActivityBackClickListener(this))
    }

    override fun afterTextChanged(editable: Editable?, text: String) {
        viewModel.filterServiceList(text, adapter?.list)
    }

    override fun onSearchActioned(actionId: Int, text: String) {
        viewModel.filterServiceList(text, adapter?.list)
    }

    override fun onSearchCloseClicked(view: View) {
        // Closing the search refilters with an empty query before the keyboard is hidden.
        viewModel.filterServiceList("", adapter?.list)
        hideKeyboard()
    }

    /**
     * Sets the subheading to the filtered count and shows the no-results panel only when the
     * filtered list exists and is empty. A null list shows a count of 0 with no panel. For
     * example, 3 matches shows "3" and hides the panel.
     */
    fun updateErrorLayout() {
        viewDataBinding.mAppBar.setSubHeadingText(
            getString(
                R.string.transactions_count_info,
                (adapter?.filteredList?.size ?: 0).toString()
            )
        )
        // Hidden first so that a no-results panel left over from an earlier empty result
        // disappears once results arrive.
        viewDataBinding.mErrorLayout.errorContainer.visibility = View.GONE
        val filteredList = adapter?.filteredList
        if (filteredList != null && filteredList.isEmpty()) {
            viewDataBinding.mErrorLayout.errorContainer.visibility = View.VISIBLE
            viewDataBinding.mErrorLayout.errorTitle.setText(R.string.no_results_found)
            viewDataBinding.mErrorLayout.errorSubtitle.visibility = View.GONE
            viewDataBinding.mErrorLayout.errorImage.setImageResource(R.drawable.ic_no_result_error)
            viewDataBinding.mErrorLayout.errorAction.visibility = View.GONE
        }
    }
}
