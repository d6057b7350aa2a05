/*
 * Shows a searchable, paged list of issuers for the document type passed in the "doc" extra, and
 * starts a login flow when the user needs one. onViewCreated starts two event collectors, shows a
 * shimmer and builds the RecyclerView around an IssuerListAdapter with a progress footer. Only
 * then does it set the view model's doctype and start the fetches. The internal methods let other
 * code in the module push paged data into the list, hide the shimmer and react to each login
 * outcome, either with a dialog or by opening the home or web screen.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchScreenBinding2
import app.dialog.DialogButtonClickListener
import app.torvolin.handlers.DocumentIssuerClickHandler
import app.torvolin.handlers.DocumentIssuersResultCallback
import app.torvolin.handlers.DocumentIssuersRestartCallback
import app.torvolin.handlers.DocumentIssuersSearchWatcher
import app.torvolin.handlers.doctypeIssuerEventsCollector
import app.torvolin.handlers.FinishActivityAction2
import app.torvolin.handlers.IssuersLoadStateCollector2
import app.torvolin.handlers.IssuerListAdapter
import app.torvolin.handlers.LoginEventsCollectionCoroutine
import app.torvolin.handlers.ProgressLoadStateAdapter
import app.torvolin.handlers.ResetSearchAction
import app.torvolin.coroutines.PreLoginFailure
import app.files.getTorvolinWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.gone
import app.files.launchMain
import app.files.removeLoader
import app.files.showInfoDialog
import app.files.showToast
import app.files.visible
import app.ui.ExceptionUtils
import androidx.core.content.ContextCompat
import contracts.StartActivityContract
import globalsearch.SearchEditorActionListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel
import app.files.startShimmerAnimation
import app.files.stopShimmerAnimation

/**
 * Also receives dialog button callbacks, which are told apart only by the type string passed in.
 */
class DocumentIssuersActivity : BaseActivity<SearchViewModel, SearchScreenBinding2>(),
    DialogButtonClickListener{


    companion object{

        const val INTENT_VALUE_KEY = "intentValue"
    }

    /**
     * Registered in a property initializer so registration happens while the activity is being
     * constructed, as the Activity Result API requires. It is launched from
     * handlePreLoginInitSuccess.
     */
    val torvoLinWebLauncher =
        registerForActivityResult(StartActivityContract(),DocumentIssuersResultCallback(this))

    override fun onOkClick(type: String?) {

        // Only "doc" does anything; "fp", "fu", null and any other type are ignored.
        when(type){

            "fp" -> {}

            "fu" -> {}

            "doc" -> {

                // Any exception while building or starting the home intent is printed and
                // swallowed, so the dialog callback never throws.
                try {

                    if(isNetworkConnected()){

                        val intent = this.getLoggedInUserHomeIntent()
                        intent.putExtra("from_digi_login", true)
                        startActivity(intent)
                    }
                    else{
                        val message = getString(R.string.no_internet)
                        this.showToast(message)
                    }
                }
                catch (e: Exception){
                    ExceptionUtils.printException(e)
                }
            }
        }
    }

    override fun onCancelClick(type: String?) {}

    /**
     * Registered at construction for the same reason as torvoLinWebLauncher.
     */
    val loginLauncher =
        registerForActivityResult(StartActivityContract(),DocumentIssuersRestartCallback(this))


    override fun getLayoutId(): Int = R.layout.search_screen2

    override fun getContainerId(): Int = 0

    override fun setViewClickListeners() {}

    override fun onResume() {
        super.onResume()
        // Clears any loader left over the container, for example on return from a screen started
        // by this activity.
        this.removeLoader(viewDataBinding.container)
    }


    override fun onViewCreated() {
        // The collectors start before the view model calls further down, so they are already
        // running when those calls produce events.
        launchMain { doctypeIssuerEventsCollector(this@DocumentIssuersActivity) }
        launchMain(block = LoginEventsCollectionCoroutine(this))

        viewDataBinding.shimmerLayout.apply {

            visible()

            startShimmerAnimation()
        }

        viewDataBinding.setOnClearClick(ResetSearchAction(viewDataBinding, this))
        viewDataBinding.setOnBackClick(FinishActivityAction2(this))


        // The double bang and the cast make a missing "doc" extra, or one of another type, throw
        // here.
        val exploreDocument = intent.getSerializableExtra("doc")!! as ExploreDocument

        viewDataBinding.recyclerView.apply {

            layoutManager = LinearLayoutManager(context)

            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(ContextCompat.getDrawable(context,R.drawable.divider_custom)!!)

            addItemDecoration(divider)

            val adapter = IssuerListAdapter()

            adapter.setOnItemClick(DocumentIssuerClickHandler(this@DocumentIssuersActivity,exploreDocument))

            // Collects load states from the same adapter instance that is placed in the list, not
            // from a copy.
            launchMain { IssuersLoadStateCollector2(adapter, this@DocumentIssuersActivity).collectLoadStates() }

            // withLoadStateFooter returns a ConcatAdapter whose first child is this adapter, and
            // updateRecyclerview depends on that order.
            this.adapter = adapter.withLoadStateFooter(ProgressLoadStateAdapter())
        }

        // The doctype must be set before the two fetch calls below, which run for whatever doctype
        // the view model holds.
        viewModel.doctype = exploreDocument.docType
        viewDataBinding.emptyText.text = exploreDocument.display_name
        viewModel.fetchIssuedDocsListAsync()
        viewModel.getIssuersForDoctype()

        viewDataBinding.searchEditText.apply {

            setOnEditorActionListener(SearchEditorActionListener(this@DocumentIssuersActivity,16))

            addTextChangedListener(
                DocumentIssuersSearchWatcher(
                    this@DocumentIssuersActivity
                , exploreDocument.docType
            ))
        }

    }

    /**
     * With the preference "PrefTorvolinLinked" unset (it defaults to "") or not "Y" in any case,
     * the code starts a login init when online or shows a toast when offline. In both cases it
     * clears the five service preferences. When the preference is "Y" or "y" and the device is
     * online, sign-in starts only if createEn is "true" in any case; otherwise loginMsg is shown.
     * When offline, only the no-internet toast appears.
     */
    internal fun doOnLoginClick() {

        if (!viewModel.storageRepository.getStringSharedPreference("PrefTorvolinLinked", "").equals("Y", true)) {

            if (isNetworkConnected()) {
                viewModel.doLoginInit(this)
            } else {
                val message = getString(R.string.no_internet)
                this.showToast(message)
            }

            viewModel.storageRepository.setStringSharedPreference("service_url", "")
            viewModel.storageRepository.setStringSharedPreference("service_language", "")
            viewModel.storageRepository.setStringSharedPreference("service_name", "")
            viewModel.storageRepository.setStringSharedPreference("service_id", "")
            viewModel.storageRepository.setStringSharedPreference(INTENT_VALUE_KEY, "")
        } else if (isNetworkConnected()) {

            if (viewModel.createEn.equals("true", true)) {
                viewModel.doSignInInit(this)
            } else {
                this.showToast(viewModel.loginMsg)
            }
        } else {
            val message = getString(R.string.no_internet)
            this.showToast(message)
        }
    }

    internal fun handlePreLoginFailure(event: PreLoginFailure) {
        this.removeLoader(viewDataBinding.container)

        // The message comes from the event's own reason first, then from its string resource, and
        // falls back to server_error only when both are null.
        val reason = event.reason ?: getString(event.res ?: R.string.server_error)

        showInfoDialog(this, reason)
    }

    internal fun handlePreLoginInitSuccess(response: TorvoLinInitResponse) {
        // The URL to open comes from the mPd part of the init response.
        val intent = this.getTorvolinWebIntent(response.mPd.url)
        torvoLinWebLauncher.launch(intent)
    }

    internal fun handlePreLoginSuccess() {
        val intent = this.getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    fun restartTorvoLin() {
        val intent = this.getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    internal fun stopShimmer() {
        viewDataBinding.shimmerLayout.apply {

            gone()

            stopShimmerAnimation()
        }
    }

    // The issuers adapter is the first one inside the ConcatAdapter built with the load-state footer.
    internal suspend fun updateRecyclerview(data: PagingData<UIIssuer>) {
        // If the adapter has not been set up yet, or has been replaced by one that is not a
        // ConcatAdapter, this cast throws. submitData suspends, so the caller must run inside a
        // coroutine.
        val concatAdapter = viewDataBinding.recyclerView.adapter as ConcatAdapter
        (concatAdapter.adapters[0] as IssuerListAdapter).submitData(data)
    }

}
