/*
 * Shows a searchable list of document issuers and sends a tap either into a document form or into
 * a TorvoLin sign-in flow. Each edit in the search box stores the trimmed keyword in
 * SearchViewModel and asks it for results. The ViewModel answers through elasticSearchEvents,
 * which this activity maps onto the list, loader and error views. When the account is not linked,
 * a tap goes through a login dialog and handleTorvoLinAction. The ViewModel then emits
 * loginSignupEvents that start web flows through the two result launchers, and their results go
 * back to the ViewModel or open the logged-in home.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.norbelix.negd.g2c.databinding.ActivityDigilockerGlobalSearchBinding
import `in`.gov.norbelix.negd.g2c.databinding.ItemDigilockerIssuerBinding
import dialogs.ConfirmationDialog
import events.DigiLockerLinkedEvent
import app.files.enableTouch
import app.files.getColorFor
import extensions.getDigilockerWebIntent
import app.files.getLoggedInUserHomeIntent
import app.files.gone
import app.files.launchMain
import app.files.loadUrl
import app.files.removeError
import app.files.removeLoader
import app.files.showError
import extensions.showInfoDialog
import app.files.showLoader
import app.files.showLoginDialog
import app.files.showToast
import app.files.updateStatusBarColor
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinLoginSignupEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.ElasticSearchEvents
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import state.DigiLockerState
import validation.isSearchContainsEmoji

class TorvolinGlobalSearchActivity : BaseActivity<SearchViewModel, ActivityDigilockerGlobalSearchBinding>(), ConfirmationDialog.DialogButtonListener {

  /**
   * Registered as a property so it exists before the activity starts. It carries the TorvoLin
   * login web flow, and its result goes to onLoginResult.
   */
  val loginResultLauncher = registerForActivityResult(
    StartActivityForResult()
  ) { result -> onLoginResult(this@TorvolinGlobalSearchActivity, result) }

  /**
   * Carries the web page opened after a PostLoginSuccessLogin event; any result except a cancel
   * opens the logged-in home through onTorvoLinResult.
   */
  val torvoLinWebLauncher = registerForActivityResult(
    StartActivityForResult()
  ) { result -> onTorvoLinResult(this@TorvolinGlobalSearchActivity, result) }

  /**
   * A cancelled result is ignored. A result carrying "login_status" goes whole to
   * handleDigiLoginResponse, with each missing extra passed as an empty string, and nothing else
   * runs. Any other result restores tokens and continues below.
   */
  private fun onLoginResult(
    activity: TorvolinGlobalSearchActivity, result: ActivityResult
  ) {
    if (result.resultCode != Activity.RESULT_CANCELED) {
      if (result.data != null && result.data!!.hasExtra("login_status")) {
        activity.viewModel.handleDigiLoginResponse(
          result.data?.getStringExtra("login_response") ?: "",
          result.data?.getStringExtra("login_status") ?: "",
          result.data?.getStringExtra("login_rd") ?: ""
        )
        return
      }

      // Runs for every non-cancelled result without "login_status", even when no login data
      // follows.
      activity.viewModel.restoreTokens()
      if (result.data != null && result.data!!.hasExtra("login_data")) {
        val str = result.data?.getStringExtra("login_data")
        val authCode = result.data?.getStringExtra("auth_code")
        // Only when both extras are present are the auth code and the login flag written to
        // encrypted preferences, and this happens before doDigiLogin starts.
        if (str != null && authCode != null) {
          activity.viewModel.storageRepository.writeEncryptedSharePreference("digi_code", authCode)
          activity.viewModel.storageRepository.writeEncryptedSharePreference("is_digi_login", "true")
          activity.viewModel.doDigiLogin(str)
        }
      }
    }
  }

  private fun onTorvoLinResult(
    activity: TorvolinGlobalSearchActivity, result: ActivityResult
  ) {
    if (result.resultCode != Activity.RESULT_CANCELED) {
      activity.openLoggedInHome()
    }
  }

  /**
   * Only action id 3 is consumed: it hides the keyboard and returns true. Other actions return
   * false, so the default handling still runs.
   */
  private fun onEditorAction(
    activity: TorvolinGlobalSearchActivity, textView: TextView, actionId: Int, event: KeyEvent?
  ): Boolean {
    if (actionId == 3) {
      activity.hideKeyboard()
      return true
    }
    return false
  }


  /**
   * The linked check compares the "PrefTorvolinLinked" preference with "Y", ignoring case. A
   * linked account signs in through doSignInInit only when createEn is "true"; otherwise loginMsg
   * is shown as a toast. An unlinked account goes through doLoginInit. Either branch shows a toast
   * when offline.
   */
  fun handleTorvoLinAction() {
    if (viewModel.storageRepository.getStringSharedPreference("PrefTorvolinLinked", "").equals("Y", true)) {
      if (isNetworkConnected()) {
        if (viewModel.createEn.equals("true", true)) {
          viewModel.doSignInInit(this@TorvolinGlobalSearchActivity)
        } else {
          showToast(this, viewModel.loginMsg)
        }
      } else {
        val no_internet = getString(R.string.no_internet)
        showToast(this, no_internet)
      }
    } else {
      if (isNetworkConnected()) {
        viewModel.doLoginInit(this@TorvolinGlobalSearchActivity)
      } else {
        val no_internet1 = getString(R.string.no_internet)
        // Removes the loader that the item click showed before calling this method, since no login
        // event will arrive to remove it.
        removeLoader(viewDataBinding.container)
        showToast(this, no_internet1)
      }
      // These five intent-service preferences are cleared for every unlinked call, whether or not
      // the network call started.
      viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_URL, "")
      viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, "")
      viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_NAME, "")
      viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_SERVICE_ID, "")
      viewModel.storageRepository.setStringSharedPreference(AppPreferencesHelper.INTENT_VALUE, "")
    }
  }

  fun showInfoDialogFromEvent(event: TorvoLinLoginSignupEvents.PreLoginFailure) {
    removeLoader(viewDataBinding.container)
    // event.reason is used first, then the string resource in event.res, and server_error only
    // when both are null.
    val message = event.reason ?: getString(event.res ?: R.string.server_error)
    showInfoDialog(message)
  }

  fun launchTorvoLinWeb(response: TorvoLinInitResponse) {
    // The init response's mPd.url is opened through loginResultLauncher, so the outcome of that
    // page returns to onLoginResult.
    val url: String = response.mPd.url
    val intent: Intent = getDigilockerWebIntent(this, url)
    loginResultLauncher.launch(intent)
  }

  fun openHomeFromDigiLogin() {
    val intent = getLoggedInUserHomeIntent(this)
    intent.putExtra("from_digi_login", true)
    startActivity(intent)
  }

  /**
   * Starts two collectors on the main scope, one for login and sign-up events and one for search
   * events.
   */
  fun observeEvents() {
    launchMain {
      viewModel.loginSignupEventsStateFlow.collect { event ->
        when (event) {
          is TorvoLinLoginSignupEvents.LoginLoader -> {
            // show = true does nothing here. The item click shows the loader before
            // handleTorvoLinAction.
            if (!event.show) removeLoader(viewDataBinding.container)
            Unit
          }

          // login/init failed
          is TorvoLinLoginSignupEvents.PreLoginFailure -> {
            showInfoDialogFromEvent(event)
            Unit
          }

          // login/init success
          is TorvoLinLoginSignupEvents.PreLoginInitSuccess -> {
            launchTorvoLinWeb(event.response)
            Unit
          }

          is TorvoLinLoginSignupEvents.InstanceReset -> {
            // Sets the shared reset flag and then posts DigiLockerLinkedEvent on the application
            // bus, so listeners see the flag already set.
            DigiLockerState.instanceReset = true
            (application as UmangApplication).bus().send(DigiLockerLinkedEvent())
            Unit
          }

          is TorvoLinLoginSignupEvents.PostLoginReset -> {
            openHomeFromDigiLogin()
            Unit
          }

          // login failure
          is TorvoLinLoginSignupEvents.PostLoginInitFailure -> {
            removeLoader(viewDataBinding.container)
            val no_internet = getString(R.string.oops_message)
            showToast(this@TorvolinGlobalSearchActivity, no_internet)
          }

          // handle login success
          is TorvoLinLoginSignupEvents.PostLoginSuccessLogin -> {
            val webIntent =
              getDigilockerWebIntent(this@TorvolinGlobalSearchActivity, event.url)
            torvoLinWebLauncher.launch(webIntent)
          }

          // dialog show
          is TorvoLinLoginSignupEvents.PostLoginOpen -> {
            // event.rd becomes the dialog text, or a generic message when it is null. event.type
            // is passed to the dialog and comes back to onOkClick, which uses it to tell which
            // dialog was confirmed.
            val message = event.rd ?: getString(R.string.something_went_wrong)
            val dialog = ConfirmationDialog.newInstance(
              "", message, getString(R.string.ok), getString(R.string.cancel), event.type
            )
            dialog.setDialogButtonClickListener(this@TorvolinGlobalSearchActivity)
            dialog.show(supportFragmentManager)
          }

          is TorvoLinLoginSignupEvents.PreLoginInitFailed -> {
            try {
              removeLoader(viewDataBinding.container)
              showInfoDialog(event.reason ?: getString(R.string.oops_message))
            } catch (ex: Exception) {
              ex.printStackTrace()
            }
          }
        }
      }
    }

    launchMain {
      // collectLatest cancels handling of an older event when a newer one arrives. Every event
      // first removes the loader, so only a Loading event leaves it on screen.
      viewModel.elasticSearchEvents.collectLatest { event ->
        removeLoader(viewDataBinding.container)
        when (event) {
          is ElasticSearchEvents.Empty -> {
            // An Empty event falls back to the fixed most-searched list.
            showMostSearchedIssuers()
          }

          is ElasticSearchEvents.Loading -> {
            showLoader(viewDataBinding.container)
          }

          is ElasticSearchEvents.Success -> {
            removeError(viewDataBinding.container)
            submitSearchItems(event.items)
          }

          is ElasticSearchEvents.NoResults -> {
            // No error view is shown here. The title is hidden and the list is emptied.
            viewDataBinding.mostSearchTitle.gone()
            submitSearchItems(emptyList())

          }

          is ElasticSearchEvents.Error -> {
            // The list is emptied before the error is drawn, so results from an earlier query do
            // not stay on screen under it.
            submitSearchItems(emptyList())
            // error illustration with the default message
            showError(
              viewDataBinding.container,
              2131231182,
              textSize = resources.getDimension(R.dimen.txt_size_small)
            )
          }
        }
      }
    }

  }

  fun openDocumentForm(document: Document)
  {
    // The whole Document is passed as "doc", and its orgid is also passed on its own as "orgid".
    val intent = Intent(this, DynamicFormActivity::class.java)
    intent.putExtra("doc", document)
    intent.putExtra("orgid", document.orgid)
    startActivity(intent)
  }

  fun openLoggedInHome() {
    val intent = getLoggedInUserHomeIntent(this)
    intent.putExtra("from_digi_login", true)
    startActivity(intent)
  }

  companion object {
    const val INTENT_VALUE_KEY = "intentValue"
    const val INTENT_TYPE_KEY = "intentType"
    const val URL_KEY = "url"
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_torvolin_global_search
  }

  override fun getContainerId(): Int {
    return 0
  }

  override fun setViewClickListeners() {}

  /**
   * Only the "doc" type acts: it opens the logged-in home when the network is connected, or shows
   * a no-internet toast when it is not. "fp", "fu" and any other type do nothing.
   */
  override fun onOkClick(type: String?) {
    when (type) {
      "fp" -> {}
      "fu" -> {}
      "doc" -> {
        try
        {
          if(isNetworkConnected())
          openLoggedInHome()
          else
          {
            val no_internet = getString(R.string.no_internet)
            showToast(this, no_internet)
          }
        }
        catch (ex:Exception){

        }

      }

      else -> {}
    }
  }

  override fun onCancelClick(type: String?) {}

  /**
   * Shows three fixed issuer entries under the most-searched title. Their ids "1" to "3" let
   * DiffUtil match them across repeated calls, so showing the list again rebinds nothing.
   */
  fun showMostSearchedIssuers() {
    removeError(viewDataBinding.container)
    submitSearchItems(
      listOf(
        TorvolinElasticSearchItem(
          id = "1",
          doc_desc = "Aadhar Card",
          doc_logo = "https://cf-media.api-setu.in/logo/issuers/aadhaar.png",
          name = "Unique Identification Authority of India (UIDAI)",
          doc_type = "ADHAR",
          orgid = "000133",
          issuer_logo = "https://cf-media.api-setu.in/logo/issuers/aadhaar.png"
        ),
        TorvolinElasticSearchItem(
          id = "2",
          doc_desc = "PAN Card",
          doc_logo = "https://cf-media.api-setu.in/logo/doctypes/PANCR.png",
          name = "Income Tax Department",
          doc_type = "PANCR",
          orgid = "001891",
          issuer_logo = "https://cf-media.api-setu.in/logo/doctypes/PANCR.png"
        ),
        TorvolinElasticSearchItem(
          id = "3",
          doc_desc = "Driving License",
          doc_logo = "https://cf-media.api-setu.in/logo/doctypes/DRVLC.png",
          name = "Ministry of Road Transport and Highways",
          doc_type = "DRVLC",
          orgid = "000048",
          issuer_logo = "https://cf-media.api-setu.in/logo/doctypes/DRVLC.png"
        )
      ), true
    )
  }

  fun setupRecyclerview() {
    viewDataBinding.issuersRecyclerview.apply {
      layoutManager = LinearLayoutManager(context)
      val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
      // The !! throws if the divider drawable cannot be resolved, and the list is then never set
      // up.
      itemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_drawable)!!)
      addItemDecoration(itemDecorator)
      val elasticSearchRecyclerAdapter = ElasticSearchRecyclerAdapter()
      // Uses the same linked check as handleTorvoLinAction. A linked account opens the form
      // straight away. Otherwise showLoginDialog is awaited in a coroutine, and only a true result
      // shows the loader and starts handleTorvoLinAction.
      elasticSearchRecyclerAdapter.onItemClick = { item ->

        if(viewModel.storageRepository.getStringSharedPreference("PrefTorvolinLinked", "").equals("Y", true))
        {
         openDocumentForm(item.toDocument())
        }
        else
        {
          this@TorvolinGlobalSearchActivity.launchMain {
            if (showLoginDialog(this@TorvolinGlobalSearchActivity)) {
              showLoader(viewDataBinding.container)
              handleTorvoLinAction()
            }
          }
        }
      }

      adapter = elasticSearchRecyclerAdapter
    }
  }

  fun setupSearchView() {
    viewDataBinding.searchEditText.apply {
      setOnEditorActionListener { v, actionId, event ->
        onEditorAction(this@TorvolinGlobalSearchActivity, v, actionId, event)
      }

      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
          s: CharSequence?, start: Int, count: Int, after: Int
        ) = Unit

        // Runs on every edit. The trimmed text is stored as the keyword before any search is
        // requested, so getElasticSearchItems reads the current text. When offline, the list is
        // emptied and a no-internet error is shown. For example, typing "pan" and then deleting
        // every letter ends with str as "", which brings back the three fixed issuers.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          val str = s.toString().trim()
          viewModel.setKeyword(str)
          if (isNetworkConnected()) {
            // When isSearchContainsEmoji returns false, only the long toast is shown and no search
            // is requested; when it returns true, the search runs.
            if (!str.isSearchContainsEmoji()) {
              showLongToast(R.string.emoji_search_error_message)
            } else viewModel.getElasticSearchItems()
            removeError(viewDataBinding.container)
          } else {
            submitSearchItems(emptyList())
            showError(
              viewDataBinding.container,
              R.drawable.no_net_img,
              getString(R.string.no_internet),
              this@apply.resources.getDimension(R.dimen.txt_size_small)
            )
          }
          // A non-empty query swaps the search icon for the close icon, and the empty branch swaps
          // them back.
          if (str.isNotEmpty()) {
            viewDataBinding.ivSearchBoxClose.visible()
            viewDataBinding.ivSearchIcon.gone()
          } else {
            showMostSearchedIssuers()
            removeError(viewDataBinding.container)
            viewDataBinding.ivSearchBoxClose.gone()
            viewDataBinding.ivSearchIcon.visible()
          }
        }

        override fun afterTextChanged(s: Editable?) = Unit
      })
    }
  }


  /**
   * Enables touch again, shows the list, and then stops and hides the shimmer placeholder.
   */
  fun stopShimmer() {
    enableTouch(this)
    viewDataBinding.issuersRecyclerview.visible()
    viewDataBinding.shimmerLayout.apply {
      stopShimmerAnimation()
      gone()
    }
  }

  /**
   * ListAdapter diffs each submitted list against the previous one using DIFF_CALLBACK and rebinds
   * only the rows that changed.
   */
  class ElasticSearchRecyclerAdapter :
    ListAdapter<TorvolinElasticSearchItem, ElasticSearchRecyclerAdapter.ItemViewHolder>(
      DIFF_CALLBACK
    ) {

    /**
     * Stays a no-op until setupRecyclerview assigns the real handler.
     */
    var onItemClick: (TorvolinElasticSearchItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
      val binding: ItemDigilockerIssuerBinding = ItemDigilockerIssuerBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
      return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
      val item = getItem(position)
      holder.bind(item)
    }

    inner class ItemViewHolder(private val binding: ItemDigilockerIssuerBinding) :
      RecyclerView.ViewHolder(binding.root) {

      fun bind(item: TorvolinElasticSearchItem) {
        binding.apply {
          title = item.doc_desc
          subtitle = item.name
          
          val img: ImageView = icon
          loadUrl(img, item.doc_logo)
         // The listener is set again on every bind, so a recycled row calls back with the item it
         // currently shows.
         root.setOnClickListener { onItemClick(item) }
          executePendingBindings()
        }
      }
    }

    companion object {
      /**
       * Items match by id; contents match when the whole items are equal, so an item whose other
       * fields differ is rebound.
       */
      private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<TorvolinElasticSearchItem>() {
        override fun areItemsTheSame(
          oldItem: TorvolinElasticSearchItem,
          newItem: TorvolinElasticSearchItem,
        ): Boolean {
          return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
          oldItem: TorvolinElasticSearchItem,
          newItem: TorvolinElasticSearchItem,
        ): Boolean {
          return oldItem == newItem
        }
      }
    }
  }

  /**
   * The cast needs the ElasticSearchRecyclerAdapter that setupRecyclerview installs; a missing
   * adapter makes the cast throw. The title is shown only when the flag is true, and the flag
   * defaults to false.
   */
  fun submitSearchItems(items: List<TorvolinElasticSearchItem>, showMostSerachedTitle:Boolean = false ) {
    if (showMostSerachedTitle) viewDataBinding.mostSearchTitle.visible()
    else viewDataBinding.mostSearchTitle.gone()
    val adapter = viewDataBinding.issuersRecyclerview.adapter as ElasticSearchRecyclerAdapter
    adapter.submitList(items)
  }


  /**
   * The order matters. Collectors start first, and the adapter exists before the first
   * getElasticSearchItems call, whose events reach submitSearchItems.
   */
  override fun onViewCreated() {
    super.onResume()

    this@TorvolinGlobalSearchActivity.updateStatusBarColor(
      getColorFor(
        this@TorvolinGlobalSearchActivity, com.just.agentweb.R.color.white
      )
    )

    observeEvents()
    setupSearchView()
    setupRecyclerview()
    stopShimmer()
    viewModel.getElasticSearchItems()

    // Setting the text to "" also fires onTextChanged with an empty string, which stores an empty
    // keyword and resets the icons.
    viewDataBinding.setOnClearClick {
      viewDataBinding.ivSearchIcon.visible()
      viewDataBinding.searchEditText.setText("")
      showMostSearchedIssuers()
    }

    viewDataBinding.setOnBackClick {
      finish()
    }

  }

  override fun onResume() {
    super.onResume()

    // The flag is cleared before the home screen starts, so the next resume does not open home
    // again.
    if (UmangApplication.openHomeOnResume) {
      UmangApplication.openHomeOnResume = false
      startActivity(getLoggedInUserHomeIntent(this))
    }
    // The loader is removed on every resume, such as on return from the TorvoLin web flows.
    removeLoader(viewDataBinding.container)

  }
}
