/*
 * Shows a list of TransactionHistoryData passed in the launching Intent, narrows it as the search
 * text changes, and opens a detail screen for a tapped entry. The full list is read once in
 * onViewCreated and kept as is. Each edit filters that full list again and hands the result to the
 * adapter, showing an empty-state panel when nothing matches. Back and cancel clicks arrive
 * through onClick, and item taps arrive through the TransactionClickListener callback.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.transactionHistory

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ToolbarSearchBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import app.transactions.TransactionAdapter
import app.transactions.TransactionClickListener

class AppliedServicesActivity : BaseActivity<TransactionHistoryViewModel, ToolbarSearchBinding>(), View.OnClickListener, TransactionClickListener {

    override fun getLayoutId(): Int  = 2131558438

    override fun getContainerId()  = 0

    /**
     * Only afterTextChanged acts, so the list is refiltered once per edit, including when the text
     * is cleared from code.
     */
    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            filter(s.toString())
        }
    }
    /**
     * Set once from the Intent and never replaced; every filter starts from it, so deleting search
     * characters brings items back.
     */
    lateinit var servicesList: List<TransactionHistoryData>
    var adapter: TransactionAdapter ?= null


    override fun onViewCreated() {
        viewDataBinding.searchEditText.hint = "Search for services"
        // The caller must put the list under "service_full_list". The cast is unchecked, so
        // element types are not verified here.
        servicesList = intent.extras?.get("service_full_list") as List<TransactionHistoryData>
        viewDataBinding.header.titleText.text = intent.extras?.get("title").toString()

        viewDataBinding.servicesRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is created once with the full list; later searches replace its contents
        // through updateList.
        adapter = TransactionAdapter(servicesList, this)
        viewDataBinding.servicesRecyclerView.adapter = adapter
        viewDataBinding.searchEditText.addTextChangedListener(searchTextWatcher)
    }


    override fun setViewClickListeners() {
        viewDataBinding.cancelSearchButton.setOnClickListener(this)
        viewDataBinding.header.backButton.setOnClickListener(this)
    }

    /**
     * Showing the panel sets its image and texts each time, while hiding it only changes
     * visibility.
     */
    private fun setEmptyStateVisible(setVisible: Boolean) {
        /* Show the "no results" image, title and message */
        if(setVisible) {
            viewDataBinding.emptyState.image.setImageResource(2131231708)
            viewDataBinding.emptyState.titleText.setText(2132018749)
            viewDataBinding.emptyState.messageText.setText(2132018961)
        }

        viewDataBinding.emptyState.root.visibility = if(setVisible) View.VISIBLE else View.GONE
    }

    private fun filter(text: String) {
        val filteredList = ArrayList<TransactionHistoryData>()
        // An empty text matches every item, because contains("") is always true.
        servicesList.filterTo(filteredList) { it.servicename.contains(text, true) }
        setEmptyStateVisible(filteredList.size == 0)
        adapter?.updateList(filteredList)
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            /* Back Button */
            2131362921 -> {
                finish()
            }

            /* Cancel Search */
            2131362915 -> {
                // Clearing the text fires the watcher, which filters with an empty string and
                // restores the full list; the empty state is then hidden explicitly.
                viewDataBinding.searchEditText.setText("")
                hideKeyboard()
                setEmptyStateVisible(false)
            }
        }
    }

    override fun onItemClick(serviceName: String, serviceImage: String, transId: String, status: String, dateTime: String) {
        // Sends the tapped transaction's fields under the same keys that TransactionDetailActivity
        // reads back.
        val intent = Intent(this, TransactionDetailActivity::class.java)
        intent.putExtra("service_name", serviceName)
        intent.putExtra("service_image", serviceImage)
        intent.putExtra("trans_id", transId)
        intent.putExtra("trans_status", status)
        intent.putExtra("trans_date_time", dateTime)
        startActivity(intent)
    }

}
