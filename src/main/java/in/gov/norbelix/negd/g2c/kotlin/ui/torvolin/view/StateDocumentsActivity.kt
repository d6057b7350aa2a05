package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchBarBinding
import app.dialog.DialogButtonClickListener
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view.StateDocumentsActivity.DocsAdapter
import events.ErrorEvent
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
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.StateDocument
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel

class StateDocumentsActivity :
    BaseActivity<TorvoLinViewModel, SearchBarBinding>(),
    DialogButtonClickListener {

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires. Only RESULT_OK continues to the logged-in home; a cancelled TorvoLin web
     * flow leaves this screen as it is.
     */
    private val torvoLinWebLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                handlePreLoginSuccess()
            }
        }

    /**
     * Runs restartTorvoLin whatever result code comes back.
     */
    private val loggedInHomeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            restartTorvoLin()
        }

    override fun getContainerId() = 0

    override fun getLayoutId() = R.layout.search_bar

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        launchMain {
            // Each emitted list also becomes the base that the search box filters, so typed
            // queries always filter the full list rather than a previous result.
            viewModel.stateDocuments.collect { documents ->
                setupSearchView(documents)
                updateRecyclerview(documents)
            }
        }
        launchMain {
            viewModel.preLoginEvents.collect { event ->
                when (event) {
                    is TorvoLinInitResponse -> handlePreLoginInitSuccess(event)
                    is ErrorEvent -> handlePreLoginFailure(event)
                }
            }
        }
        // The launching intent must carry a State under "state"; if it is missing or of another
        // type, the cast throws.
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
        // Results arrive through the stateDocuments collector started above, not as a return
        // value.
        viewModel.getDocumentsForState(state.stateId)

        val documentsList = this@StateDocumentsActivity.viewDataBinding.resultList
        documentsList.layoutManager = LinearLayoutManager(documentsList.context)
        documentsList.adapter = DocsAdapter { doOnLoginClick() }
    }

    private fun doOnLoginClick() {
        // Not linked (anything other than "Y", any case) goes through pre-login and clears the
        // stored service keys. A linked account signs in only when createEn is "true"; otherwise
        // it shows loginMsg.
        if (!viewModel.storageRepository.getStringSharedPreference("PrefTorvolinLinked", "")
                .equals("Y", ignoreCase = true)
        ) {
            if (isNetworkConnected()) {
                viewModel.doLoginInit(this)
            } else {
                this.showToast(getString(R.string.no_internet))
            }
            // These keys are cleared even when offline and no login was started.
            viewModel.storageRepository.setStringSharedPreference("service_url", "")
            viewModel.storageRepository.setStringSharedPreference("service_language", "")
            viewModel.storageRepository.setStringSharedPreference("service_name", "")
            viewModel.storageRepository.setStringSharedPreference("service_id", "")
            viewModel.storageRepository.setStringSharedPreference(INTENT_VALUE, "")
        } else if (isNetworkConnected()) {
            if (viewModel.createEn.equals("true", ignoreCase = true)) {
                viewModel.doSignInInit(this)
            } else {
                this.showToast(viewModel.loginMsg)
            }
        } else {
            this.showToast(getString(R.string.no_internet))
        }
    }

    private fun handlePreLoginFailure(event: ErrorEvent) {
        this.removeLoader(viewDataBinding.root as ViewGroup)
        // A server-supplied reason wins, then the event's string resource, then the generic
        // server_error text.
        val reason = event.reason ?: getString(event.res ?: R.string.server_error)
        showInfoDialog(this, reason)
    }

    private fun handlePreLoginInitSuccess(response: TorvoLinInitResponse) {
        val torvolinWebIntent = getDigilockerWebIntent(this, response.mPd.url)
        torvoLinWebLauncher.launch(torvolinWebIntent)
    }

    private fun handlePreLoginSuccess() {
        val intent = this.getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    fun restartTorvoLin() {
        val intent = this.getLoggedInUserHomeIntent()
        intent.putExtra("from_digi_login", true)
        startActivity(intent)
    }

    private fun setupSearchView(documents: List<StateDocument>) {
        viewDataBinding.searchClear.setOnClickListener {
            viewDataBinding.searchInput.setText("")
        }
        viewDataBinding.searchInput.apply {
            setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(textView.windowToken, 0)
                    true
                } else {
                    false
                }
            }
            // Narrows the shown documents down to those matching the typed text
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes an empty query, and contains("") is true, so
                    // clearing the box shows every document again.
                    val query = s?.toString().orEmpty()
                    updateRecyclerview(documents.filter { it.name.contains(query, ignoreCase = true) })
                }
            })
        }
    }

    fun updateRecyclerview(documents: List<StateDocument>) {
        // An empty result, whether from the server or from a filter, shows the error layout 200
        // from the top. The count below still updates, to 0.
        if (documents.isEmpty()) {
            showError(viewDataBinding.errorLayout, topMargin = 200f)
        } else {
            this.removeError(viewDataBinding.errorLayout)
        }
        viewDataBinding.searchHint.text =
            (getString(R.string.text_states) + ": ").appendCountWithColor(
                this,
                documents.size.toString()
            )
        (viewDataBinding.resultList.adapter as DocsAdapter).submitList(documents)
    }

    override fun onOkClick(type: String?) {
        // Only "doc" acts. "fp", "fu", null and unknown types do nothing, and any exception while
        // opening home is swallowed.
        when (type) {
            "fp" -> {
            }
            "fu" -> {
            }
            "doc" -> {
                try {
                    when {
                        !isNetworkConnected() -> showToast(
                            this,
                            getString(R.string.no_internet)
                        )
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
        /**
         * Exposed as a plain static field so Java callers can read it without the Companion
         * accessor.
         */
        @JvmField
        val INTENT_VALUE = "intentValue"
    }
}
