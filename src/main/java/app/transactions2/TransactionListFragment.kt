/*
 * Shows the user's transaction history as a searchable list and handles taps on items and on their
 * track/download actions. On view creation it observes the view model's error, loader, list,
 * filtered-list and track/download LiveData. It then wires the debounced search box and buttons,
 * installs an empty TransactionAdapter and starts the history request. The adapter calls back into
 * this fragment, as its TransactionClickListener, to open the detail screen or a web view.
 */
package app.transactions2

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchResultsBinding3
import `in`.gov.norbelix.negd.g2c.R
import app.login.BaseFragment
import app.ui.DelayedTextWatcher
import app.webview2.startServicesCommonWebView
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list.services.TransactionListFragmentViewModel

class TransactionListFragment : BaseFragment<TransactionListFragmentViewModel, SearchResultsBinding3>(),
    TransactionClickListener {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var historyAdapter: TransactionAdapter
    lateinit var searchWatcher: DelayedTextWatcher

    override fun getLayoutId(): Int {
        return R.layout.search_results
    }

    override fun onViewCreated() {
        // VIEW MODEL OBSERVERS
        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.loaderLiveData.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.transactionListLiveData.observe(viewLifecycleOwner, OriginalListObserver(this))
        viewModel.filterTransactionListLiveData.observe(viewLifecycleOwner, AdapterListObserver(this))
        viewModel.transactionTrackDownloadListLiveData.observe(viewLifecycleOwner, TrackDownloadListObserver(this))

        // Search input is debounced by 800 ms
        searchWatcher = DelayedTextWatcher(800L, SearchTextWatcher(this))

        // UI BINDING
        viewDataBinding.searchInput.addTextChangedListener(searchWatcher)
        viewDataBinding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this, 11))
        viewDataBinding.closeButton.setOnClickListener(ActionClickListener(this, 0))
        // Starts with three empty lists and this fragment as the click listener the adapter calls
        // back.
        historyAdapter = TransactionAdapter(ArrayList(), ArrayList(), ArrayList(), this)
        with(viewDataBinding.resultsList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = historyAdapter
        }

        // API CALL
        viewModel.getTransactionHistory(requireActivity())
    }

    override fun setViewClickListeners() {
        // The error button is shown only in the no-connection state of showState (code 0), where
        // it is labelled retry.
        viewDataBinding.includedContent.errorActionButton.setOnClickListener(
            ActionClickListener(this, 1)
        )
    }

    override fun onItemClick(
        position: Int,
        transactionHistoryData: TransactionHistoryData,
        trackDownloadResponse: TransactionTrackDownloadResponse?
    ) {
        // Both values travel as extras under fixed keys. The track/download response may be null
        // and is put as is.
        val detailIntent = Intent(activity, ApplicationDetailsActivity::class.java).apply {
            putExtra("application_transaction_detail", transactionHistoryData)
            putExtra("application_transaction_track_download", trackDownloadResponse)
        }
        startNewActivity(detailIntent, true)
    }

    override fun onTransactionTrack(transactionTrackDownloadResponse: TransactionTrackDownloadResponse, trackUrl: String) {
        // An empty track URL opens nothing. track_service is forced non-null, so a response
        // without it throws NullPointerException when the URL is non-empty.
        if (trackUrl.isNotEmpty()) {
            requireActivity().startServicesCommonWebView(
                trackUrl,
                transactionTrackDownloadResponse.track_service!!.department_id.toString(),
                transactionTrackDownloadResponse.track_service!!.department_name
            )
        }
    }

    override fun onTransactionDownload(transactionTrackDownloadResponse: TransactionTrackDownloadResponse) {
        val url = transactionTrackDownloadResponse.download_service?.url
        // A null or empty URL opens nothing. A non-empty url means download_service was non-null
        // when read, which the !! calls below rely on.
        if (!url.isNullOrEmpty()) {
            requireActivity().startServicesCommonWebView(
                url,
                transactionTrackDownloadResponse.download_service!!.department_id.toString(),
                transactionTrackDownloadResponse.download_service!!.department_name
            )
        }
    }

    // errorStateConfig: -1 empty search state, 0 no connection, 403 session expired, other unknown error
    fun showState(
        dataVisible: Boolean,
        errorStateConfig: Int = 0,
        errorMessage: String? = ""
    ) {
        // Passing false shows the results list and hides the initial and no-result placeholders.
        // Passing true hides the list and picks a placeholder by errorStateConfig.
        if (!dataVisible) {
            viewDataBinding.includedContent.initialState.visibility = View.GONE
            viewDataBinding.includedContent.noResultState.visibility = View.GONE
            viewDataBinding.resultsList.visibility = View.VISIBLE
        } else {
            // The title is made visible for every code first; only the 403 branch hides it again.
            viewDataBinding.includedContent.errorTitle.visibility = View.VISIBLE
            when (errorStateConfig) {
                -1 -> {
                    // The text is trimmed so that whitespace-only input counts as empty: "  "
                    // shows the initial title, while "abc" shows the no-results title.
                    val searchFieldText = viewDataBinding.searchInput.text.toString().trim()
                    if (searchFieldText.isNotEmpty()) {
                        viewDataBinding.includedContent.errorTitle.setText(R.string.search_no_results)
                        viewDataBinding.resultsList.visibility = View.GONE
                        viewDataBinding.includedContent.noResultState.contentDescription = getString(R.string.search_no_results)
                    } else {
                        viewDataBinding.includedContent.errorTitle.setText(R.string.search_initial_title)
                        viewDataBinding.resultsList.visibility = View.GONE
                        viewDataBinding.includedContent.noResultState.contentDescription = getString(R.string.search_initial_title)
                    }
                    // Shared by both -1 cases: errorMessage, which defaults to empty, becomes the
                    // subtitle, and no action button is offered.
                    viewDataBinding.includedContent.noResultState.visibility = View.VISIBLE
                    viewDataBinding.includedContent.errorSubtitle.visibility = View.VISIBLE
                    viewDataBinding.includedContent.errorSubtitle.text = errorMessage
                    viewDataBinding.includedContent.errorIcon.setImageResource(R.drawable.ic_error_search)
                    viewDataBinding.includedContent.errorActionButton.visibility = View.GONE
                }

                // Session expiry shows only the subtitle message, with the general icon and no
                // button.
                403 -> {
                    viewDataBinding.includedContent.noResultState.visibility = View.VISIBLE
                    viewDataBinding.resultsList.visibility = View.GONE
                    viewDataBinding.includedContent.noResultState.contentDescription = getString(R.string.auth_error_token_expired)
                    viewDataBinding.includedContent.errorSubtitle.setText(R.string.auth_error_token_expired)
                    viewDataBinding.includedContent.errorSubtitle.visibility = View.VISIBLE
                    viewDataBinding.includedContent.errorTitle.visibility = View.GONE
                    viewDataBinding.includedContent.errorIcon.setImageResource(R.drawable.ic_error_general)
                    viewDataBinding.includedContent.errorActionButton.visibility = View.GONE
                }

                // Also used when errorStateConfig is omitted. It is the only branch that shows the
                // action button, labelled retry.
                0 -> {
                    viewDataBinding.includedContent.noResultState.visibility = View.VISIBLE
                    viewDataBinding.resultsList.visibility = View.GONE
                    viewDataBinding.includedContent.noResultState.contentDescription = getString(R.string.error_title)
                    viewDataBinding.includedContent.errorTitle.setText(R.string.error_title)
                    viewDataBinding.includedContent.errorSubtitle.visibility = View.GONE
                    viewDataBinding.includedContent.errorIcon.setImageResource(R.drawable.ic_no_connection)
                    viewDataBinding.includedContent.errorActionButton.visibility = View.VISIBLE
                    viewDataBinding.includedContent.errorActionButton.setText(R.string.retry)
                }

                else -> {
                    // Any other code falls back to the unknown-error title, with no subtitle or
                    // button.
                    viewDataBinding.includedContent.noResultState.visibility = View.VISIBLE
                    viewDataBinding.resultsList.visibility = View.GONE
                    viewDataBinding.includedContent.noResultState.contentDescription = getString(R.string.app_unknown_error)
                    viewDataBinding.includedContent.errorTitle.setText(R.string.app_unknown_error)
                    viewDataBinding.includedContent.errorSubtitle.visibility = View.GONE
                    viewDataBinding.includedContent.errorIcon.setImageResource(R.drawable.ic_error_general)
                    viewDataBinding.includedContent.errorActionButton.visibility = View.GONE
                }
            }
            // Runs after whichever branch was taken, so initialState is hidden in every error
            // state.
            viewDataBinding.includedContent.initialState.visibility = View.GONE
        }
    }

}
