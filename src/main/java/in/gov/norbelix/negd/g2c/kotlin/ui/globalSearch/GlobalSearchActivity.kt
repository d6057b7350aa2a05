/*
 * Drives a search screen made of a search box, an overlay list of recent searches or live
 * suggestions, a row of chip tabs, and one results list whose adapter is swapped for each tab.
 * onViewCreated builds the adapters and tabs and hands this activity to helper observers of the
 * ViewModel's LiveData. The public result lists (allItems, departmentItems and the rest) are
 * exposed so code outside this class can fill them. Submitting goes through performSearch to
 * viewModel.getSearchResult. Item taps route through redirectToDepartment, a scheme web intent, or
 * openDocument. handleSuggestions and showRecentSearches open the overlay, and collapseSearchUi
 * closes it by re-enabling contentRoot.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.globalSearch

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeScreenBinding
import app.dialog.DialogButtonClickListener
import app.files.launchMain
import app.files.showToast
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import globalsearch.AudioPermissionCallback
import globalsearch.DigiLoginResultHandler
import globalsearch.TorvolinLoginClickListener
import globalsearch.loginEventsObserverCoroutine
import globalsearch.MostSearchedListObserver
import globalsearch.NoDataObserver
import globalsearch.QuerySelectedAction
import globalsearch.SearchEditorActionListener
import globalsearch.SearchRefreshResultHandler
import globalsearch.SearchResultsObserver
import globalsearch.SearchTextWatcher
import globalsearch.SuggestionsObserver
import app.helpers.checkAndRedirectToDepartmentWeb
import helpers.isDigilockerEnable
import helpers.toDigilockerDocument
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.DynamicFormActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.PdfFragment
import app.search.ChipAdapter
import app.search.DepartmentServiceClickListener
import app.search.DocumentAdapter
import app.search.DocumentClickListener
import app.search.FullSearchResultListener
import app.search.RecentSearchAdapter
import app.search.RecentSearchClickListener
import app.search.ResultsAdapter
import app.search.SchemeClickListener
import app.search.SchemeListAdapter
import app.search.SearchAdapter
import app.search.SearchResultListener
import app.search.SearchTabListener
import app.search.ServiceResultAdapter
import app.search.SuggestionAdapter
import app.search.SuggestionClickListener
import app.ui.DelayedTextWatcher
import util.checkIsDigiLockerUrl
import app.ui.isSearchDoesNotContainsEmoji
import util.openDigiLocker
import app.ui.ExceptionUtils.printException
import app.ui.showAlertDialog
import app.ui.showLongToast
import app.files.showKeyboard
import app.ui.AppUtils.showInfoDialog
import app.webview2.getSchemeCommonWebIntent
import app.ui.widgets.ClickRouter

/**
 * Implements every listener the adapters and views need, so each adapter and view below is built
 * with this activity as its callback.
 */
class GlobalSearchActivity : BaseActivity<GlobalSearchViewModel, HomeScreenBinding>(),
    View.OnClickListener, SearchTabListener, DepartmentServiceClickListener,
    SchemeClickListener, RecentSearchClickListener, SearchResultListener, FullSearchResultListener,
    DocumentClickListener, View.OnTouchListener, DialogButtonClickListener, SuggestionClickListener {

    companion object{
        const val defaultIndex = 0

        /**
         * The cast requires the view's parent to be a ConstraintLayout, or a ClassCastException is
         * thrown. The margin is written as given, in pixels, with no dp conversion. Assigning
         * layoutParams back requests a new layout so the margin takes effect.
         */
        fun setViewTopMargin(margin:Int, view:View){
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = margin
            view.layoutParams = layoutParams
        }
    }

    // Adapters
    var tabAdapter : ChipAdapter? = null
    /**
     * Attached to secondRecycler by showRecentSearches. handleSuggestions swaps suggestionAdapter
     * in on the same list.
     */
    var recentSearchAdapter : RecentSearchAdapter? = null

    var serviceAdapter: ServiceResultAdapter? = null

    var schemeAdapter: SchemeListAdapter? = null
    /**
     * Backs tab 4. It is the only result adapter that shares its list with a field of this class.
     */
    var torvoLinAdapter : DocumentAdapter? = null

    var resultsAdapter: ResultsAdapter? = null

    var suggestionAdapter : SuggestionAdapter? = null

    /**
     * The adapter resetToMainView puts on rvAppliedServices, so it is what the screen shows when
     * no search is active.
     */
    @JvmField var documentAdapter:SearchAdapter? = null

    //DATA
    var searchTextWatcher : DelayedTextWatcher? = null
    /**
     * Read by tab 0. Nothing in this class writes to it, so it holds whatever the observers last
     * stored.
     */
    @JvmField val allItems = arrayListOf<AllResultListItem>()
    @JvmField val departmentItems = arrayListOf<GlobalSearchResponseNew.DepartmentsList>()
    @JvmField val serviceItems = arrayListOf<GlobalSearchResponseNew.ServicesList>()
    @JvmField val schemeItems = arrayListOf<GlobalSearchResponseNew.SchemesList>()
    @JvmField val torvoLinItems = arrayListOf<GlobalSearchResponseNew.MostSearchDocument>()
    /**
     * Rebuilt from scratch on each showRecentSearches call, in the reverse of the order the
     * ViewModel returns.
     */
    val recentSearches = ArrayList<String>()

    //enable or disable the text watcher
    @JvmField var textWatcherEnabled : Boolean = true

    /**
     * registerForActivityResult must run before the activity reaches STARTED. Property
     * initializers run during construction, so registering here meets that rule. The same applies
     * to fileLauncher and loginLauncher.
     */
    val documentLauncher = SearchRefreshResultHandler(this)
        .let{ registerForActivityResult(StartActivityForResult(), it) }

    val audioSearchCallback = QuerySelectedAction(this)

    /**
     * Uses the RequestPermission contract, so AudioPermissionCallback receives a Boolean for
     * whether the permission was granted.
     */
    val fileLauncher = AudioPermissionCallback(this).let{
        registerForActivityResult(RequestPermission(), it)
    }

    val loginLauncher = DigiLoginResultHandler(this)
        .let{
            registerForActivityResult(
            StartActivityForResult(),
            it
        )}

    override fun getContainerId() = 0
    override fun getLayoutId() = R.layout.home_screen

    /**
     * The order of steps matters. Observers are attached before loadMainData so its first emission
     * is not missed. All adapters exist before any tab click or search can reference them.
     */
    override fun onViewCreated() {
        // Observing with this activity as LifecycleOwner means values are delivered only while it
        // is started, and the observers are removed on destroy.
        viewModel.errorDataList.observe(this, NoDataObserver(this))
        viewModel.liveDataMostSearchedList.observe(this, MostSearchedListObserver(this))
        viewModel.searchListLiveData.observe(this,  SearchResultsObserver(this))
        viewModel.suggestionResultLiveData.observe(this,  SuggestionsObserver(this))
        launchMain { loginEventsObserverCoroutine() }
        // The horizontal chip row of tab labels. It stays hidden until a search makes results
        // visible.
        viewDataBinding.thirdRecycler.layoutManager = LinearLayoutManager(  this,RecyclerView.HORIZONTAL, false)
        val tabOptions = arrayListOf<String>()
        tabOptions.add(getString(R.string.search_tab_option_all))
        tabOptions.add(getString(R.string.search_tab_option_department))
        tabOptions.add(getString(R.string.search_tab_option_service))
        tabOptions.add(getString(R.string.search_tab_option_scheme))
        // The TorvoLin chip exists only when this returns true, so tab position 4 is valid only
        // then. Positions 0 to 3 never move.
        if(viewModel.isDigilockerEnable())
            tabOptions.add(getString(R.string.search_tab_option_digi_locker))
        // Labels are passed in display order, so a chip's index is the position that
        // onSearchTabItemClick receives.
        tabAdapter = ChipAdapter(tabOptions, this)
        viewDataBinding.thirdRecycler.adapter = tabAdapter
        
        //initialize all the adapters with empty data
        documentAdapter = SearchAdapter(arrayListOf(), this)
        // Created with empty lists. Content arrives later through each adapter's updateList.
        resultsAdapter = ResultsAdapter(arrayListOf(),this, this)
        schemeAdapter = SchemeListAdapter(arrayListOf(), this)
        serviceAdapter = ServiceResultAdapter(arrayListOf(), this)
        // Unlike the other adapters, this one is handed torvoLinItems itself rather than a new
        // empty list.
        torvoLinAdapter = DocumentAdapter(torvoLinItems, this)
        // results list; its adapter is swapped for the selected tab
        viewDataBinding.rvAppliedServices.layoutManager = LinearLayoutManager(  this, RecyclerView.VERTICAL, false)


        // This list shows either recentSearchAdapter or suggestionAdapter, depending on which of
        // showRecentSearches or handleSuggestions ran last.
        viewDataBinding.secondRecycler.layoutManager = LinearLayoutManager(this)
        recentSearchAdapter = RecentSearchAdapter(this)
        viewDataBinding.secondRecycler.adapter = recentSearchAdapter

        suggestionAdapter = SuggestionAdapter(arrayListOf(), this)

        viewDataBinding.listBinding.searchInput.setHint(
            R.string.main_page_search_hint
        )
        viewDataBinding.listBinding.searchInput.setTextColor(getColor( R.color.dark_grey))
        //search view toggle is always visible
        viewDataBinding.listBinding.isSearchVisible = true
        viewDataBinding.listBinding.isMicVisible = true
        // Applies the isSearchVisible and isMicVisible binding variables now rather than on the
        // next frame, before the first data load starts.
        viewDataBinding.executePendingBindings()
        viewModel.loadMainData()
        // The spinner stays up until something calls hideProgressBar.
        viewDataBinding.loadingBar.setVisibility(View.VISIBLE)
        viewDataBinding.thirdRecycler.visibility = View.GONE
    }

    /**
     * Wires input handling and then picks the starting state. An intent carrying
     * global_search_text starts a search at once. Any other intent shows the main view.
     */
    override fun setViewClickListeners() {
        viewDataBinding.listBinding.micButton.setOnClickListener(this)
        viewDataBinding.navigationBinding.button.setOnClickListener(this)
        viewDataBinding.rvAppliedServices.setOnClickListener(this)
        viewDataBinding.divider.setOnClickListener(this)
        viewDataBinding.listBinding.searchInput.setOnTouchListener(this)

        /*
        * text watcher for smooth performance ignoring key events keyboard
        *
        * */
        searchTextWatcher = DelayedTextWatcher(800L, SearchTextWatcher(this))
        // Keyboard actions on the search field go to SearchEditorActionListener, while the search
        // button goes to ClickRouter.
        viewDataBinding.listBinding.searchInput.setOnEditorActionListener(SearchEditorActionListener(this, 0))
        viewDataBinding.listBinding.searchInput.addTextChangedListener(
            searchTextWatcher as DelayedTextWatcher
        )
        viewDataBinding.listBinding.searchButton.setOnClickListener(ClickRouter(this, 1))

        // For example, an intent with global_search_text "ration card" fills the box with the
        // watcher flag off and calls performSearch(true). So the full search runs once instead of
        // also firing through the typing path.
        if (intent.hasExtra("global_search_text")) {
            textWatcherEnabled = false
            viewDataBinding.listBinding.searchInput.setText(
                intent.getStringExtra("global_search_text")
            )
            performSearch(true)
        }else {
            resetToMainView()
        }
    }

    /**
     * Both dialog callbacks are deliberately empty. Dialogs shown from here react only through
     * their own listeners.
     */
    override fun onCancelClick(type: String?) {}
    override fun onOkClick(type: String?) {}

    /**
     * A tap on the divider or on the results list only closes the search overlay. It does not
     * change what the list shows.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.divider->collapseSearchUi()
            R.id.rvAppliedServices->collapseSearchUi()

            // The toolbar back button closes this screen.
            R.id.button->{
                finish()
                onBackPressed()
            }
            R.id.search_button-> resetToMainView()
        }
    }

    /**
     * Positions must match the order tabOptions is built in onViewCreated: 0 All, 1 Department, 2
     * Service, 3 Scheme, 4 TorvoLin. Department and service results share serviceAdapter. An
     * empty list shows the "no result found" placeholder instead of the results list.
     */
    override fun onSearchTabItemClick(position: Int) {
        when(position){
            0->{
                val items = allItems
                // Tab 0 is the only one that fills its adapter before attaching it. The other tabs
                // attach first and then update.
                resultsAdapter?.updateList(items)
                viewDataBinding.rvAppliedServices.adapter = resultsAdapter
                // Passing -1 selects the "no result found" artwork. For example, an empty
                // departmentItems gives show = true, so the placeholder becomes visible and
                // rvAppliedServices becomes GONE.
                updateNoDataState(-1, items.size==0)
                // Tab 0 uses no top margin. Every other tab uses 16, the same value written in
                // pixels by setViewTopMargin.
                setViewTopMargin(0, viewDataBinding.rvAppliedServices)
            }
            1->{
                val items = departmentItems
                updateNoDataState(-1, items.size==0)
                setViewTopMargin(16, viewDataBinding.rvAppliedServices)
                viewDataBinding.rvAppliedServices.adapter = serviceAdapter
                serviceAdapter?.updateList(items)
            }
            2->{
                val items = serviceItems
                updateNoDataState(-1, items.size==0)
                setViewTopMargin(16, viewDataBinding.rvAppliedServices)
                viewDataBinding.rvAppliedServices.adapter = serviceAdapter
                serviceAdapter?.updateList(items)
            }
            3->{
                val items = schemeItems
                updateNoDataState(-1, items.size==0)
                setViewTopMargin(16, viewDataBinding.rvAppliedServices)
                viewDataBinding.rvAppliedServices.adapter = schemeAdapter
                schemeAdapter?.updateList(items)
            }
            4->{
                val items = torvoLinItems
                updateNoDataState(-1, items.size==0)
                setViewTopMargin(16, viewDataBinding.rvAppliedServices)
                viewDataBinding.rvAppliedServices.adapter = torvoLinAdapter
                // torvoLinItems is already the adapter's own list, so this refreshes the adapter
                // with the list it holds.
                torvoLinAdapter?.updateList(items)
            }
        }
    }

    /**
     * The return value decides who consumes the event. contentRoot always consumes it and closes
     * the overlay. The search field consumes only ACTION_DOWN, and any other view's events are
     * always consumed.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (view) {
            viewDataBinding.contentRoot->{
                when(motionEvent.action){
                    MotionEvent.ACTION_DOWN->collapseSearchUi()
                    MotionEvent.ACTION_UP->{
                        // Calling performClick on ACTION_UP keeps click and accessibility handling
                        // working for a view whose touches are consumed here.
                        view.performClick()
                        collapseSearchUi()
                    }
                }
                return true
            }
            viewDataBinding.listBinding.searchInput->{
                when(motionEvent.action){
                    // Consuming the DOWN opens the recent-search overlay and focuses the field by
                    // hand. Later events return false, so the EditText's own handling still sees
                    // them.
                    MotionEvent.ACTION_DOWN->{
                        showRecentSearches()
                        viewDataBinding.listBinding.searchInput.requestFocus()
                        viewDataBinding.listBinding.searchInput.showKeyboard()
                        return true
                    }
                    else->return false
                }
            }
            else->return true
        }
    }

    /**
     * With no network, the search is skipped and resetSearchUi shows the "no data loaded"
     * placeholder. With a connection, the request is fired first. The chosen text is then put in
     * the box with the watcher flag off, so it does not trigger a second search.
     */
    override fun onRecentSearchItemClick(listItem: String) {
        if(isNetworkConnected()) {
            viewDataBinding.rvAppliedServices.visibility = View.VISIBLE
            viewDataBinding.searchBinding.container.visibility = View.GONE
            viewDataBinding.thirdRecycler.visibility = View.VISIBLE
            // Unlike performSearch, no showFullResult argument is passed here.
            viewModel.getSearchResult(
                listItem,
                "android",
            )
            viewDataBinding.loadingBar.setVisibility(View.VISIBLE)
            viewDataBinding.listBinding.searchInput.isFocusable = true
            viewDataBinding.listBinding.searchInput.isFocusableInTouchMode = true
            textWatcherEnabled = false
            viewDataBinding.listBinding.searchInput.setText(listItem)
            /*
            * setting cursor on the text end
            * */
            try {
                // The cursor goes to the length of the trimmed text. For "pan card" that is 8, the
                // end of the text. The position never exceeds the text length.
                viewDataBinding.listBinding.searchInput.setSelection(
                    viewDataBinding.listBinding.searchInput.text.toString().trim().length
                )
                // Because this call sits inside the try, an exception from setSelection skips
                // closing the overlay and is only logged.
                collapseSearchUi()
            } catch (ex: Exception) {
                printException(ex)
            }

        }else
            resetSearchUi()

    }

    /**
     * A department has no service name, so it passes an empty serviceName and isDepartment = true.
     */
    override fun onSearchDepartmentClick(department: GlobalSearchResponseNew.DepartmentsList) {
        collapseSearchUi()
        redirectToDepartment(
            "",
            department.department_id,
            department.department_name,
            department.department_url,
            department.domestic_android_message,
            department.domestic_android_action,
            department.department_type,
            true
        )
    }

    /**
     * Passes the service's own name, url and service_type, along with its parent department's id
     * and name, with isDepartment = false.
     */
    override fun onSearchServiceClick(service: GlobalSearchResponseNew.ServicesList) {
        collapseSearchUi()
        service.service_id
        redirectToDepartment(
            service.service_name,
            service.department_id,
            service.department_name,
            service.url,
            service.domestic_android_message,
            service.domestic_android_action,
            service.service_type,
            false
        )

    }

    /**
     * The scheme page is addressed by its slug, which is appended to a fixed base and also passed
     * separately to getSchemeCommonWebIntent.
     */
    override fun onSearchSchemeClick(scheme: GlobalSearchResponseNew.SchemesList) {
        collapseSearchUi()
        val url = "https://web.service.example/scheme_detail/" + scheme.slug

        val intent:Intent = getSchemeCommonWebIntent(
            url,
            "cwb_from_scheme_detail",
            getString(R.string.scheme_detail), scheme.slug
        )

        // Both extras are read by the activity that the intent starts.
        intent.putExtra("is_start_all_scheme", true)
        intent.putExtra("scheme_name", scheme.scheme_name ?: "".trim())
        startActivity(intent)
    }


    override fun onSearchDocumentClick(searchDocument: GlobalSearchResponseNew.MostSearchDocument) {
        // Converts the search result into a Document so it can go through the same login and
        // issued-document checks as any suggestion.
        openDocument(searchDocument.toDigilockerDocument())
    }

    /**
     * Runs on every return to the foreground, including after the screens opened from here are
     * closed, so the main data is reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshMainData()
    }



    /**
     * The type is compared against the localized tab labels. Any value that matches none of them,
     * including the scheme label, opens tab 3. For example, the department label opens tab 1 and
     * moves the chip highlight to 1. Tab 4 exists only when isDigilockerEnable returned true.
     */
    override fun viewAllButtonClick(type: String) {
        val tabView = when(type){
           getString(R.string.search_tab_option_department)->{
                onSearchTabItemClick(1)
                1
            }
            getString(R.string.search_tab_option_service)->{
               onSearchTabItemClick(2)
               2
            }
            getString(R.string.search_tab_option_digi_locker)->{
                onSearchTabItemClick(4)
                4
            }
            else-> {
                onSearchTabItemClick(3)
                3
            }
        }
        //update the pos of tab
        tabAdapter?.updatePosition(tabView)

    }



    /**
     * Keeps the newly selected chip scrolled into view in the horizontal row.
     */
    override fun onSearchTabPositionUpdated(selectedPosition: Int) {
        viewDataBinding.thirdRecycler.smoothScrollToPosition(selectedPosition)
    }

    /**
     * The index field picks the handler. A null index becomes "" and, like any unknown value, does
     * nothing.
     */
    override fun onSuggestionItemClick(suggestionResponse: GlobalSearchSuggestionResponse) {
       when(suggestionResponse.index ?: ""){
           "departments"->{
               // Null message and action become "", so an action of "OFF" is still recognised in
               // redirectToDepartment.
               redirectToDepartment(
                   "",
                   suggestionResponse.department_id,
                   suggestionResponse.department_name ?: "",
                   suggestionResponse.department_url,
                   suggestionResponse.domestic_android_message ?: "",
                   suggestionResponse.domestic_android_action ?: "",
                   suggestionResponse.department_type,
                   true
               )
           }
           "services"->{
               suggestionResponse.service_id
               redirectToDepartment(
                   suggestionResponse.service_name ?: "",
                   suggestionResponse.department_id,
                   suggestionResponse.department_name ?: "",
                   suggestionResponse.url,
                   suggestionResponse.domestic_android_message ?: "",
                   suggestionResponse.domestic_android_action ?: "",
                   suggestionResponse.service_type,
                   false
               )
           }
           "documents"->{
               // Documents follow the same path as onSearchDocumentClick.
               openDocument(suggestionResponse.toDigilockerDocument())
           }
           "schemes"->{
               // A scheme suggestion without a slug cannot form a page address, so the tap is
               // ignored.
               if (suggestionResponse.slug.isNullOrEmpty()) return
               val url = "https://web.service.example/scheme_detail/" + suggestionResponse.slug
               val intent = getSchemeCommonWebIntent(
                   url,
                   "cwb_from_scheme_detail",
                   getString(R.string.scheme_detail), suggestionResponse.slug
               )
               intent.putExtra("is_start_all_scheme", true)
               intent.putExtra("scheme_name", suggestionResponse.scheme_name ?: "".trim())
               startActivity(intent)
           }
           else->{}
       }
    }




    // =================================================================================================================
    //^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ FUNCTIONS ^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^

    fun redirectToDepartment(
        serviceName:String?,
        departmentId: Int,
        departmentName: String?,
        url: String?,
        message: String?,
        action: String?,
        type: String?,
        isDepartment: Boolean
    ) {
        // Order of checks matters. An action of "OFF" wins over everything, so a disabled entry
        // shows its message even when its url is a TorvoLin url. TorvoLin urls are checked
        // next. The isDepartment and else branches pass identical arguments. Any exception is
        // logged and swallowed, so a failed redirect leaves the user on this screen.
        try {
            when {
                action == "OFF" -> {
                    showInfoDialog(
                        this,
                        message?.trim()
                    )
                }


                // A matching url opens the linked-account view, using the saved
                // "PrefTorvolinLinked" preference with "" as the default.
                checkIsDigiLockerUrl(url) -> openDigiLocker(
                    this,
                    viewModel.getSavedPrefData(
                        "PrefTorvolinLinked",
                        ""
                    )
                )
                // Null type, url and department name are passed as "". The id is passed as text,
                // and "login_register_from_search" is passed along as well.
                isDepartment -> checkAndRedirectToDepartmentWeb(
                    viewModel.isUserLoggedIn,
                    type ?: "",
                    url ?: "",
                    departmentName ?: "",
                    departmentId.toString(),
                    UmangApplication.languageCode,
                    serviceName,
                    null,
                    null,
                    false,
                    "login_register_from_search"
                )
                else -> checkAndRedirectToDepartmentWeb(
                    viewModel.isUserLoggedIn,
                    type ?: "",
                    url ?: "",
                    departmentName ?: "",
                    departmentId.toString(),
                    UmangApplication.languageCode,
                    serviceName,
                    null,
                    null,
                    false,
                    "login_register_from_search"
                )
            }
        } catch (ex: Exception) {
            printException(ex)
        }
    }


    // shows the suggestion list below the search bar
    fun handleSuggestions(list: List<GlobalSearchSuggestionResponse>) {
        suggestionAdapter?.updateList(list)
        viewDataBinding.secondRecycler.adapter = suggestionAdapter
        viewDataBinding.titleText.visibility = if (list.isEmpty() && !isNetworkConnected()) {
            viewDataBinding.titleText.text = getString(R.string.no_data_loaded_title)
            View.VISIBLE
        } else View.GONE
        viewDataBinding.bottomRoot.visibility = View.VISIBLE
        viewDataBinding.bottomRoot.isFocusable = true
        viewDataBinding.bottomRoot.isFocusableInTouchMode = true
        viewDataBinding.contentRoot.isFocusable = false
        viewDataBinding.contentRoot.isEnabled = false
    }

    fun hideProgressBar() {
        viewDataBinding.loadingBar.visibility = View.GONE
    }

    fun showProgressBar() {
        viewDataBinding.loadingBar.visibility = View.VISIBLE
    }

    /**
     * The stored entries are reversed after loading. For example, stored [a, b, c] is shown as c,
     * b, a.
     */
    fun showRecentSearches(){
        val dataList = viewModel.getRecentSearchList()

        recentSearches.clear()
        dataList.forEach { recentSearches.add(it.searchValue) }
        recentSearches.reverse()

        viewDataBinding.secondRecycler.adapter = recentSearchAdapter
        recentSearchAdapter?.setRecentSearchList(recentSearches)
        viewDataBinding.titleText.visibility = View.GONE

        // With no recent searches, the overlay's visibility is left unchanged, so it is not
        // opened.
        if(recentSearches.isNotEmpty()) {
            viewDataBinding.bottomRoot.visibility = View.VISIBLE
            viewDataBinding.bottomRoot.isFocusable = true
            viewDataBinding.bottomRoot.isFocusableInTouchMode = true
            viewDataBinding.contentRoot.isFocusable = false
            viewDataBinding.contentRoot.isEnabled = false
        }

    }

    /**
     * Returns to the resting state: search text cleared, tabs hidden, no top margin, and
     * documentAdapter on the list. collapseSearchUi runs after setText, so its removeMessages call
     * acts on whatever the watcher queued for the clearing edit.
     */
    fun resetToMainView(){
        updateNoDataState(0, false)
        viewDataBinding.listBinding.searchInput.setText("")
        viewDataBinding.thirdRecycler.visibility = View.GONE
        setViewTopMargin(0, viewDataBinding.rvAppliedServices)
        viewDataBinding.rvAppliedServices.visibility = View.VISIBLE
       collapseSearchUi()
        viewDataBinding.rvAppliedServices.adapter = documentAdapter
    }

    /**
     * Closes the overlay opened by handleSuggestions or showRecentSearches. It hides the keyboard,
     * restores contentRoot and drops pending watcher messages, so a delayed suggestion request
     * does not reopen the overlay.
     */
    fun collapseSearchUi(){
        hideKeyboard()
        viewDataBinding.contentRoot.isFocusable = true
        viewDataBinding.contentRoot.isEnabled = true
        viewDataBinding.listBinding.rootLayout.setBackgroundResource(R.drawable.bg_search)
        viewDataBinding.bottomRoot.visibility = View.GONE
        searchTextWatcher?.removeMessages()
        viewDataBinding.listBinding.searchInput.clearFocus()
    }

    /**
     * Does what collapseSearchUi does except clearing watcher messages and focus, and additionally
     * hides the results and shows the "no data loaded" placeholder container.
     */
    fun resetSearchUi(){
        hideKeyboard() // hide soft kwyboard
        viewDataBinding.contentRoot.isFocusable = true
        viewDataBinding.contentRoot.isEnabled = true
        viewDataBinding.listBinding.rootLayout.setBackgroundResource(R.drawable.bg_search)
        viewDataBinding.bottomRoot.visibility = View.GONE
        viewDataBinding.rvAppliedServices.visibility = View.GONE
        viewDataBinding.searchBinding.container.visibility = View.VISIBLE
        viewDataBinding.searchBinding.title.setText(R.string.no_data_loaded_title)
        viewDataBinding.searchBinding.icon.setImageResource(R.drawable.ic_no_document_loaded)
    }

    /**
     * A query of three or more trimmed characters is searched. For example, "ab" only shows a
     * toast, while "" returns to the main view. The emoji check runs on the untrimmed text and
     * reuses the three-character toast when it fails.
     */
    fun performSearch(showFullResult:Boolean){
        val query = viewDataBinding.listBinding.searchInput.text.toString().trim()
        if (query.length > 0) {
            if (query.length > 2) {
                if (!viewDataBinding.listBinding.searchInput.text.toString().isSearchDoesNotContainsEmoji()) {
                    showLongToast(R.string.start_searching_after_thee_charcter)
                    return
                } else {
                    viewDataBinding.rvAppliedServices.visibility = View.VISIBLE
                    updateNoDataState(0, false)
                    viewDataBinding.searchBinding.container.visibility = View.GONE
                    viewDataBinding.thirdRecycler.visibility = View.VISIBLE

                    // showFullResult is passed straight to the ViewModel, and the spinner stays on
                    // until the result observers react.
                    viewModel.getSearchResult(
                        viewDataBinding.listBinding.searchInput.text.toString().trim(),
                        "android",
                        showFullResult
                    )
                    collapseSearchUi()
                    viewDataBinding.loadingBar.setVisibility(View.VISIBLE)
                }
            } else {
                showToast(R.string.start_searching_after_thee_charcter)
                updateNoDataState(0, false)
            }
        } else
            resetToMainView()
        // Runs on every path except the emoji early return, which leaves the keyboard as it was.
        hideKeyboard()
    }

    /**
     * The placeholder and the results list are always set to opposite visibilities. type matters
     * only when show is true: -1 means no result, 0 means nothing loaded, and any other value
     * means no data. For example, (0, false) hides the placeholder and shows the list.
     */
    fun updateNoDataState(type: Int, show: Boolean){
       viewDataBinding.searchBinding.root.visibility =  if(show){
            when(type){
                // -1 is used for empty search result tabs
                -1->{
                    viewDataBinding.searchBinding.icon.setImageResource(R.drawable.ic_no_data_found)
                    viewDataBinding.searchBinding.title.setText(R.string.no_result_found)
                }
                //zero will denote the no document loaded
                0->{
                    viewDataBinding.searchBinding.icon.setImageResource(R.drawable.ic_no_document_loaded)
                    viewDataBinding.searchBinding.title.setText(R.string.no_data_loaded_title)
                }
                else->{
                    viewDataBinding.searchBinding.icon.setImageResource(R.drawable.ic_no_data_found)
                    viewDataBinding.searchBinding.title.setText(R.string.no_data_found)
                }
            }
            viewDataBinding.rvAppliedServices.visibility = View.GONE
            View.VISIBLE
        }else {
           viewDataBinding.rvAppliedServices.visibility = View.VISIBLE
            View.GONE
        }
    }

    /**
     * When TorvoLin is not linked, only a login prompt is shown. For an issued document the
     * downloaded copy from docPair.second is opened if present, otherwise the document as passed.
     */
    fun openDocument(document: Document){
        if(!viewModel.isTorvoLinLinked()) {
            showAlertDialog(
                getString(R.string.login_required),
                getString(R.string.login_to_use_digi),
                getString(R.string.ok),
                getString(R.string.cancel),
                false,
                false,
                TorvolinLoginClickListener(this))
        }else {
            // just issued open pdf activity other wise form activity
            if(viewModel.isDocumentIssued(document)){
                // docPair.second is the downloaded copy when one exists, and null otherwise.
                val docPair = viewModel.isDocumentDownloaded(document, this)

                // Issued documents open in the PDF viewer. All others open the dynamic form with
                // their orgid.
                val intent =  Intent(this, PdfFragment::class.java)
                intent.putExtra("doc", docPair.second ?: document)
                this.startActivity(intent)
            } else {
                val intent =  Intent(this, DynamicFormActivity::class.java)
                intent.putExtra("doc", document)
                intent.putExtra("orgid", document.orgid)
                this.startActivity(intent)
            }
        }
    }

}
