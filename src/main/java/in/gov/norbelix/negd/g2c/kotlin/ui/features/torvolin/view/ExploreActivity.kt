/*
 * Builds the TorvoLin explore screen. It hands a fixed list of four popular documents to the view
 * model, asks for the dashboard each time the activity starts, and renders whatever list the view
 * model emits. User actions go to the view model, which replies on one event flow; observeEvents
 * turns those events into screen changes such as categories, issuers, forms, PDFs or global
 * search. Before any document screen opens, the TorvoLin link is checked; if it is not linked, a
 * login dialog runs, and if the dialog returns true, handleLoginState starts login or sign-in
 * based on the stored token.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.view

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import ch.RecyclerItemAnimator
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import app.torvolin.coroutines.TorvoLinEvent
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel.TorvoLinViewModel
import `in`.gov.norbelix.negd.g2c.databinding.ActivityExploreBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import we.ExploreRecyclerAdapter
import app.files.getColorFor
import app.files.launchMain
import app.files.removeLoader
import app.files.showLoader
import app.files.showLoginDialog
import app.files.showToast
import app.files.torvoLinIsLinked
import app.files.updateStatusBarColor

/**
 * Explore screen for TorvoLin: shows popular documents and the dashboard list, and routes
 * view-model events to search, categories, forms, PDFs and login.
 */
class ExploreActivity :
    BaseActivity<TorvoLinViewModel, ActivityExploreBinding>() {

    override fun getProvider(): ViewModelProvider =
        UmangApplication.viewModelProvider

    override fun getContainerId(): Int = 0

    override fun getLayoutId(): Int =
        R.layout.activity_explore

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {

        updateStatusBarColor(this, getColorFor(this, R.color.colorWhite), false)

        // The popular list is fixed in code. Only the display names come from string resources, so
        // they follow the app language, while doctype, orgid, logo and issuer are the same in
        // every locale.
        val popularList = listOf(
            Document(
                name = resources.getString(R.string.aaadhaar_card),
                doctype = "ADHAR",
                logo = "https://cf-media.api-setu.in/logo/issuers/aadhaar.png",
                orgid = "000133",
                issuer = "Unique Identification Authority of India (UIDAI)"
            ),
            Document(
                name = resources.getString(R.string.pan_card),
                doctype = "PANCR",
                logo = "https://cf-media.api-setu.in/logo/doctypes/PANCR.png",
                orgid = "001891",
                issuer = "Income Tax Department"
            ),
            Document(
                name = resources.getString(R.string.driving_license),
                doctype = "DRVLC",
                logo = "https://cf-media.api-setu.in/logo/doctypes/DRVLC.png",
                orgid = "000048",
                issuer = "Ministry of Road Transport and Highways"
            ),
            Document(
                name = resources.getString(R.string.covid_certificate),
                doctype = "VACER",
                logo = "https://cf-media.api-setu.in/logo/doctypes/VACER.PNG",
                orgid = "003797",
                issuer = "Ministry of Health & Family Welfare"
            )
        )

        // This file gives the popular list only to the view model and fills the adapter only from
        // a later ExploreListLoaded event, so these items appear only if the view model includes
        // them in a list it emits.
        viewModel.loadPopular(popularList)

        // Order matters here. The recycler and its ExploreRecyclerAdapter must exist before
        // observeEvents delivers ExploreListLoaded, because that branch casts the recycler's
        // current adapter and would throw if the adapter were still null.
        setupRecycler()
        observeEvents()

        // repeatOnLifecycle runs its block each time the activity reaches STARTED and cancels it
        // when the activity drops below STARTED. As a result, loadExploreDashboard is called again
        // on every return to the foreground, not just once in onViewCreated.
        lifecycleScope.launch {
            supervisorScope {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.loadExploreDashboard()
                }
            }
        }

        // The search fields act as buttons. The listener consumes every touch, so the view's own
        // touch handling, including taking focus, does not run. The search action fires once per
        // tap, on ACTION_UP.
        viewDataBinding.searchView.setOnTouchListener { v, event ->
            onExploreSearchTouch(v, event)
        }

        // The second field is wired the same way and makes the same view-model call, so both
        // fields lead into one search flow.
        viewDataBinding.secondSearchView.setOnTouchListener { v, event ->
            onSecondSearchTouch(v, event)
        }

        viewDataBinding.setOnBackClick { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Clears any loader that the login branches in observeEvents showed on the container. This
        // happens every time the activity resumes, for example after returning from another
        // activity.
        removeLoader(this, viewDataBinding.container)
    }

    private fun onExploreSearchTouch(
        v: View,
        event: MotionEvent
    ): Boolean {

        // Only ACTION_UP counts. DOWN and MOVE events are swallowed with no effect, so a press
        // that moves before release still produces exactly one search call.
        if (event.action == MotionEvent.ACTION_UP) {
            viewModel.onExploreSearchClick()
        }
        return true
    }

    private fun onSecondSearchTouch(
        v: View,
        event: MotionEvent
    ): Boolean {

        if (event.action == MotionEvent.ACTION_UP) {
            viewModel.onExploreSearchClick()
        }
        return true
    }

    /**
     * Collects the view model's dashboard event flow. Each event is handled to completion before
     * the next one, since collect is sequential. Nested when blocks pick the narrowest subtype,
     * and any subtype not named falls into an empty else and is ignored.
     */
    fun observeEvents() {

        launchMain {

            viewModel.exploreDashboardSharedFlow.collect { event ->

                when (event) {

                    is TorvoLinEvent.ExploreListLoaded -> {

                        val adapter =
                            viewDataBinding.recyclerView
                                .adapter as ExploreRecyclerAdapter

                        // The cast of the list is unchecked at run time. submitList then replaces
                        // the whole list the adapter shows with the view model's new one.
                        adapter.submitList(event.uiList as List<ExploreUI<ViewDataBinding>>)
                    }

                    is TorvoLinEvent.NavigationEvent.DocumentRequest -> {

                        // The network check applies only to DocumentRequest events; DocumentOpen
                        // events below proceed offline. return@collect ends the handling of this
                        // one event only, and collection of the flow continues.
                        if (!isNetworkConnected()) {
                            showToast(this@ExploreActivity, R.string.no_internet)
                            return@collect
                        }

                        // Categories.Access opens the categories screen and other Categories
                        // subtypes do nothing. For Access, when linked: Form, Form2 and Form3 all
                        // open the dynamic form, and Pdf, Pdf2 and Pdf3 all open the PDF screen,
                        // each with the event's document.
                        when (event) {

                            is TorvoLinEvent.NavigationEvent.DocumentRequest.Categories ->
                                when (event) {
                                    is TorvoLinEvent.NavigationEvent
                                        .DocumentRequest
                                        .Categories.Access -> openCategories()
                                    else -> {}
                                    }
                            is TorvoLinEvent.NavigationEvent.DocumentRequest.Access -> {
                                // When TorvoLin is not linked, the requested document is not
                                // opened here; the loader is shown only if the login dialog
                                // returns true.
                                if (!torvoLinIsLinked(viewModel)) {
                                    if (showLoginDialog(this@ExploreActivity)) {
                                        showLoader(viewDataBinding.container)
                                        handleLoginState()
                                    }
                                } else when (event) {
                                    is TorvoLinEvent.NavigationEvent.DocumentRequest.Access
                                        .Form -> openDynamicForm(event.document)
                                    is TorvoLinEvent.NavigationEvent.DocumentRequest.Access
                                        .Pdf -> openPdfDocument(event.document)
                                    is TorvoLinEvent.NavigationEvent.DocumentRequest.Access
                                        .Form2 -> openDynamicForm(event.document)
                                    is TorvoLinEvent.NavigationEvent.DocumentRequest.Access
                                        .Pdf2 -> openPdfDocument(event.document)
                                    is TorvoLinEvent.NavigationEvent.DocumentRequest.Access
                                        .Form3 -> openDynamicForm(event.document)
                                    is TorvoLinEvent.NavigationEvent.DocumentRequest.Access
                                        .Pdf3 -> openPdfDocument(event.document)
                                    else -> {}
                                }
                            }
                            else -> {}
                        }
                    }

                    is TorvoLinEvent.NavigationEvent.DocumentOpen ->
                        when (event) {
                            is TorvoLinEvent.NavigationEvent
                                .DocumentOpen.Access -> {
                                // Uses the same link gate as DocumentRequest.Access but with no
                                // network check, and only PDF variants exist here; Pdf, Pdf2 and
                                // Pdf3 all open the PDF screen. Category.Search opens global
                                // search, and Category.Selected passes its item to openCategory.
                                if (!torvoLinIsLinked(viewModel)) {
                                    if (showLoginDialog(this@ExploreActivity)) {
                                        showLoader(viewDataBinding.container)
                                        handleLoginState()
                                    }
                                } else when (event) {
                                    is TorvoLinEvent.NavigationEvent.DocumentOpen.Access
                                        .Pdf -> openPdfDocument(event.document)
                                    is TorvoLinEvent.NavigationEvent.DocumentOpen.Access
                                        .Pdf2 -> openPdfDocument(event.document)
                                    is TorvoLinEvent.NavigationEvent.DocumentOpen.Access
                                        .Pdf3 -> openPdfDocument(event.document)
                                    else -> {}
                                    }
                                }
                            is TorvoLinEvent.NavigationEvent.DocumentOpen.Category ->
                                when (event) {
                                    is TorvoLinEvent.NavigationEvent.DocumentOpen.Category
                                        .Search ->
                                        startActivity(
                                            Intent(
                                                this@ExploreActivity,
                                                TorvolinGlobalSearchActivity::class.java
                                            )
                                        )
                                    is TorvoLinEvent.NavigationEvent.DocumentOpen.Category
                                        .Selected -> openCategory(event.categoryItem)
                                    else -> {}
                                }
                            else -> {}
                            }
                    else -> {}
                }
            }
        }
    }

    /**
     * A user counts as logged in when the stored token is neither null nor blank. Because the
     * default is empty, a missing preference also counts as logged out, and a token of only
     * spaces, such as "  ", gives false.
     */
    fun userIsLoggedIn(): Boolean {

        val token =
            viewModel.storageRepository
                .getStringSharedPreference(
                    AppPreferencesHelper.PREF_TOKEN, ""
                )

        return !token.isNullOrBlank()
    }

    /**
     * Called only after the login dialog returns true. Without a token, it starts login when
     * online, or shows a no-internet toast, and then empties five intent-service preferences. With
     * a token, it starts sign-in only when createEn is "true" and the device is online.
     */
    fun handleLoginState() {
        if (!userIsLoggedIn()) {

            if (isNetworkConnected()) viewModel.doLoginInit(this)
            else showToast(this, getString(R.string.no_internet))

            // These five preferences are emptied whether or not login was started, including when
            // the device is offline.
            viewModel.storageRepository
                .setStringSharedPreference(
                    AppPreferencesHelper.INTENT_SERVICE_URL, ""
                )
            viewModel.storageRepository
                .setStringSharedPreference(
                    AppPreferencesHelper.INTENT_SERVICE_LANGUAGE, ""
                )
            viewModel.storageRepository
                .setStringSharedPreference(
                    AppPreferencesHelper.INTENT_SERVICE_NAME, ""
                )
            viewModel.storageRepository
                .setStringSharedPreference(
                    AppPreferencesHelper.INTENT_SERVICE_ID, ""
                )
            viewModel.storageRepository
                .setStringSharedPreference(
                    AppPreferencesHelper.INTENT_VALUE, ""
                )

        } else {

            if (isNetworkConnected()) {

                // The comparison ignores case, so "TRUE" or "True" also leads to sign-in. Any
                // other value, including an empty one, shows the view model's loginMsg instead.
                if (
                    viewModel.createEn.equals("true", ignoreCase = true)
                ) {

                    viewModel.doSignInInit(this)

                } else {
                    showToast(this, viewModel.loginMsg)
                }

            } else {
                showToast(this, getString(R.string.no_internet))
            }
        }
    }

    fun setupRecycler() {

        viewDataBinding.recyclerView.apply {

            // Declares that item changes do not change the RecyclerView's own size, so adapter
            // updates need not re-layout the parent.
            setHasFixedSize(true)
            itemAnimator = RecyclerItemAnimator()
            layoutManager = LinearLayoutManager(context)

            // A new adapter is created on each call. observeEvents reads this instance back from
            // the recycler instead of keeping its own reference, so replacing the adapter here
            // also changes where lists are submitted.
            adapter = ExploreRecyclerAdapter()
        }
    }

    fun openCategories() =
        startActivity(
            Intent(this, CategoriesActivity::class.java)
        )

    /**
     * The whole document goes under "doc", and its orgid is sent again on its own under "orgid".
     * putExtra accepts Document only because it is Parcelable or Serializable.
     */
    fun openDynamicForm(doc: Document) =
        startActivity(
            Intent(this, DynamicFormActivity::class.java)
                .putExtra(
                    "doc",
                    doc
                )
                .putExtra(
                    "orgid",
                    doc.orgid
                )
        )

    /**
     * The PDF screen receives only the "doc" extra; unlike the form screen, no separate orgid is
     * sent.
     */
    fun openPdfDocument(doc: Document) =
        startActivity(
            Intent(this, PdfFragment::class.java)
                .putExtra(
                    "doc",
                    doc
                )
        )

    /**
     * A null item falls back to global search instead of the issuers list. Otherwise, the
     * category's id and title go to IssuersActivity as "categoryId" and "categoryName".
     */
    fun openCategory(item: CategoryItem?) {
        if (item == null) {
            startActivity(Intent(this, TorvolinGlobalSearchActivity::class.java))
            return
        }

        startActivity(
            Intent(this, IssuersActivity::class.java)
                .putExtra("categoryId", item.id)
                .putExtra("categoryName", item.title)
        )
    }

}
