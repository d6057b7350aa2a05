/*
 * Shows the documents offered by one State, passed in the intent, and runs the TorvoLin sign-in
 * flow started from this screen. onViewCreated starts the flow-collecting jobs, fills the header
 * from the State, asks the view model for that State's documents and attaches the list adapter.
 * The helper handlers then call back into the public methods here: updateRecyclerview and
 * setupSearchView with document lists, and handlePreLogin* with login outcomes. All of them share
 * viewDataBinding and viewModel, and updateRecyclerview relies on the adapter that onViewCreated
 * installs.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchBarBinding
import app.dialog.DialogButtonClickListener
import app.torvolin.coroutines.PreLoginFailure
import app.torvolin.handlers.ExploreDocumentAdapter
import app.torvolin.handlers.LoginSignupEventsCollector
import app.torvolin.handlers.StateDocumentClickHandler
import app.torvolin.handlers.StateDocumentsFlowJob
import app.torvolin.handlers.StateDocumentsRestartCallback
import app.torvolin.handlers.StateDocumentsSearchWatcher
import app.torvolin.handlers.StateLoginResultHandler
import app.files.appendCountWithColor
import app.files.getDigilockerWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.launchMain
import app.files.removeError
import app.files.removeLoader
import app.files.showError
import app.files.showInfoDialog
import app.files.showToast
import app.ui.setImageUrlWithError
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class StateDocumentsActivity :
    BaseActivity<TorvoLinViewModel, SearchBarBinding>(),
    DialogButtonClickListener {

    /**
     * Registered as property initializers so they exist before the activity starts, as the result
     * API requires. The TorvoLin web flow's result goes to StateLoginResultHandler; the web page
     * opened after a linked sign-in restarts TorvoLin unless it was cancelled.
     */
    val torvoLinLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StateLoginResultHandler(this))

    /**
     * Opens the logged-in home screen. The result is routed to StateDocumentsRestartCallback.
     */
    val loggedInHomeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StateDocumentsRestartCallback(this))

    override fun getContainerId() = 0

    override fun getLayoutId() = R.layout.search_bar

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        launchMain { StateDocumentsFlowJob(this@StateDocumentsActivity).run() }
        launchMain(block = LoginSignupEventsCollector(this))
        // The caller must put a State under "state". If the extra is missing, the null cast throws
        // and the screen fails before anything is shown.
        val state = intent.getSerializableExtra("state") as State
        viewDataBinding.run {
            onBackClick = { finish() }
            clearText.text = state.stateName
            folderIcon.setImageUrlWithError(state.bannerUrl, R.drawable.digi_locker_home)

            folderIcon.contentDescription = getString(
                R.string.state_cd,
                state.stateName,
                getString(R.string.text_logo)
            )
        }
        // Results arrive through the stateDocsSharedFlow collector started above, not as a return
        // value.
        viewModel.getDocumentsForState(state.stateId)

        // The adapter must be an ExploreDocumentAdapter because updateRecyclerview casts it back
        // to that type to submit lists. The click handler gets the list view as well as the
        // activity.
        val documentsList = this@StateDocumentsActivity.viewDataBinding.resultList
        documentsList.layoutManager = LinearLayoutManager(documentsList.context)
        documentsList.adapter = ExploreDocumentAdapter().apply {
            setOnItemClick(StateDocumentClickHandler(this@StateDocumentsActivity, documentsList))
        }
    }

    /**
     * Chooses between first-time linking and a signed-in flow. The choice depends on whether the
     * "PrefTorvolinLinked" preference equals "Y", ignoring case. An unset preference reads as ""
     * and so counts as not linked.
     */
    fun doOnLoginClick() {
        if (!viewModel.storageRepository.getStringSharedPreference("PrefTorvolinLinked", "")
                .equals("Y", ignoreCase = true)
        ) {
            if (isNetworkConnected()) {
                viewModel.doLoginInit(this)
            } else {
                this.showToast(getString(R.string.no_internet))
            }
            // These five service keys are cleared on every unlinked click, even when there is no
            // network and no login was started.
            viewModel.storageRepository.setStringSharedPreference("service_url", "")
            viewModel.storageRepository.setStringSharedPreference("service_language", "")
            viewModel.storageRepository.setStringSharedPreference("service_name", "")
            viewModel.storageRepository.setStringSharedPreference("service_id", "")
            viewModel.storageRepository.setStringSharedPreference(INTENT_VALUE, "")
        } else if (isNetworkConnected()) {
            // Sign-in is offered only when createEn is "true", ignoring case. Otherwise the view
            // model's loginMsg is shown as a toast.
            if (viewModel.createEn.equals("true", ignoreCase = true)) {
                viewModel.doSignInInit(this)
            } else {
                this.showToast(viewModel.loginMsg)
            }
        } else {
            this.showToast(getString(R.string.no_internet))
        }
    }

    fun handlePreLoginFailure(event: PreLoginFailure) {
        this.removeLoader(viewDataBinding.root as ViewGroup)
        // The reason text wins over the resource id. For example, reason null with res null shows
        // server_error, while reason null with a res id shows that string.
        val reason = event.reason ?: getString(event.res ?: R.string.server_error)
        showInfoDialog(this, reason)
    }

    fun handlePreLoginInitSuccess(response: TorvoLinInitResponse) {
        // The login page URL comes from response.mPd.url. Launching it through torvoLinLauncher
        // sends its result to StateLoginResultHandler.
        val torvolinWebIntent = getDigilockerWebIntent(this, response.mPd.url)
        torvoLinLauncher.launch(torvolinWebIntent)
    }

    fun handlePreLoginSuccess() {
        // Uses startActivity rather than a launcher, so no result comes back to this screen.
        val intent = this.getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    /**
     * Does the same as handlePreLoginSuccess: it opens the logged-in home with from_digi_login set
     * to true.
     */
    fun restartTorvoLin() {
        val intent = this.getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    fun setupSearchView(documents: List<ExploreDocument>) {
        viewDataBinding.clearIcon.setOnClickListener {
            // Emptying the field fires the text watcher, so the list goes back to the full set of
            // documents.
            viewDataBinding.searchInput.setText("")
        }
        viewDataBinding.searchInput.apply {
            // Handles only the search key: it hides the keyboard and consumes the action. Any
            // other action returns false and keeps its default handling.
            setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(textView.windowToken, 0)
                    true
                } else {
                    false
                }
            }
            // Narrows the shown documents down to those whose display name holds the typed text.
            addTextChangedListener(StateDocumentsSearchWatcher(this@StateDocumentsActivity, documents))
        }
    }

    /**
     * An empty list shows the error view shifted by 200f. A non-empty list removes it. For
     * example, 3 documents give a header count of 3 and no error view.
     */
    fun updateRecyclerview(documents: List<ExploreDocument>) {
        if (documents.isEmpty()) {
            showError(viewDataBinding.root, translation = 200f)
        } else {
            this.removeError(viewDataBinding.root)
        }
        viewDataBinding.searchHint.text =
            (getString(R.string.text_states) + ": ").appendCountWithColor(
                this,
                documents.size.toString()
            )
        (viewDataBinding.resultList.adapter as ExploreDocumentAdapter).submitList(documents)
    }

    /**
     * Only the "doc" type acts: when online it opens the logged-in home with from_digi_login, and
     * when offline it shows a toast.
     */
    override fun onOkClick(type: String?) {
        when (type) {
            "fp" -> {
            }
            "fu" -> {
            }
            "doc" -> {
                try {
                    when {
                        !isNetworkConnected() -> showToast(getString(R.string.no_internet))
                        else -> {
                            val intent = this.getLoggedInUserHomeIntent()
                            intent.putExtra("from_digi_login", true)
                            startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onCancelClick(type: String?) {
    }

    companion object {
        @JvmField
        val INTENT_VALUE = "intentValue"
    }
}
