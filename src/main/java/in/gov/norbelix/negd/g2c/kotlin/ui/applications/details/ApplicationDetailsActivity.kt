/*
 * Builds the application detail screen from whatever the launching intent carries. Up to three
 * serialized extras are copied into the view model before the layout is bound, so the bound
 * getters read the loaded data. Only a transaction extra starts a detail fetch. Loading state and
 * the fetched list reach the screen through two LiveData observers, and the four clickable views
 * share one listener type that is told apart by an integer code.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.details

import android.content.Intent
import android.os.Build
import android.view.View
import app.applications.ApplicationDetailsBackAction
import app.applications.ApplicationDetailsClickListener
import app.applications.ItemClickListener
import app.applications.LoadingVisibilityObserver
import app.applications.TransactionAdapter
import app.applications.TransactionListObserver
import app.databinding.ApplicationDetailsBinding
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

class ApplicationDetailsActivity :
    BaseActivity<ApplicationDetailsActivityViewModel, ApplicationDetailsBinding>(),
    ItemClickListener {

    lateinit var adapter: TransactionAdapter

    companion object {
        /**
         * Click code for the header image; the buttons use 1 to 3.
         */
        const val initialValue = 0
    }

    override fun onViewCreated() {
        setSupportActionBar(viewDataBinding.appBar.mToolbar)
        // The default title is hidden because the custom toolbar text view set below shows the
        // title instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        viewDataBinding.appBar.mToolbarTitleView.text =
            getString(R.string.application_detail_title)

        if (intent != null && intent.hasExtra("application_availed_detail")) {
            viewModel.availedScheme = intent?.run {
                // From API 33 the typed overload is used. Older versions use the untyped call with
                // a safe cast, so an extra of another type becomes null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra(
                        "application_availed_detail",
                        SchemeAvailedResponse.SchemeAvailedEntity::class.java
                    )
                } else {
                    getSerializableExtra("application_availed_detail") as? SchemeAvailedResponse.SchemeAvailedEntity
                }
            }
        }

        // A transaction extra both starts the detail request and hides the tertiary button. If an
        // availed-scheme extra is also present, the view-model getters prefer the scheme.
        if (intent != null && intent.hasExtra("application_transaction_detail")) {
            viewModel.transactionHistoryData = intent?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra(
                        "application_transaction_detail", TransactionHistoryData::class.java
                    )
                } else {
                    getSerializableExtra("application_transaction_detail") as? TransactionHistoryData
                }
            }

            // This runs before the observers below are attached. LiveData still hands the latest
            // value to an observer when it starts observing.
            viewModel.getTransactionHistory(this)
            viewDataBinding.tertiaryButton.visibility = View.GONE
        }

        if (intent != null && intent.hasExtra("application_transaction_track_download")) {
            viewModel.transactionTrackDownloadResponse = intent?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra(
                        "application_transaction_track_download",
                        TransactionTrackDownloadResponse::class.java
                    )
                } else {
                    getSerializableExtra("application_transaction_track_download") as? TransactionTrackDownloadResponse
                }
            }
        }

        // setup the RecyclerView
        adapter = TransactionAdapter(mutableListOf(), this)
        // The adapter starts with an empty list and gets this activity as its item-click listener.
        viewDataBinding.list.adapter = adapter
        viewDataBinding.setViewmodel(viewModel)
        // Forces the bound expressions to evaluate now, against the view-model fields filled
        // above.
        viewDataBinding.executePendingBindings()

        // Both observers are tied to this activity's lifecycle.
        viewModel.loaderLiveData.observe(this, LoadingVisibilityObserver(this))
        viewModel.transactionHistoryDetailLiveData.observe(this, TransactionListObserver(this))

    }

    override fun setViewClickListeners() {
        viewDataBinding.setOnBackClick(ApplicationDetailsBackAction(this))
        // Each listener gets the same activity plus a distinct code, from 0 for the image to 3 for
        // the primary button. That code is the only thing that separates them.
        viewDataBinding.image.setOnClickListener(
            ApplicationDetailsClickListener(
                this,
                initialValue
            )
        )
        viewDataBinding.tertiaryButton.setOnClickListener(
            ApplicationDetailsClickListener(
                this,
                1
            )
        )
        viewDataBinding.secondaryButton.setOnClickListener(
            ApplicationDetailsClickListener(
                this,
                2
            )
        )
        viewDataBinding.primaryButton.setOnClickListener(
            ApplicationDetailsClickListener(
                this,
                3
            )
        )
    }

    /**
     * Copies the text the adapter passes on an item click to the clipboard.
     */
    override fun onItemClick(textToCopy: String) {
        AppUtils.copyToClipboard(this, textToCopy)
    }

    override fun getLayoutId(): Int = R.layout.application_details
    override fun getContainerId(): Int = R.id.container
}
