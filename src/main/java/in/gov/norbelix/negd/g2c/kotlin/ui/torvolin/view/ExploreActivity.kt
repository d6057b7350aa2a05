/*
 * Shows the explore screen. On creation it hands three fixed popular documents to the view model,
 * sets up the list with an ExploreAdapter, starts two coroutines that receive this activity, and
 * wires the search, clear and back handlers. The public open methods start the category, document,
 * dynamic form, issuer or global search screens, so other code can route through this activity.
 * Login state comes from the stored access token, and doOnLoginClick uses that state, connectivity
 * and the view model's createEn flag to choose between login, sign-in and a toast.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchScreenBinding3
import app.torvolin.handlers.ExploreAdapter
import app.torvolin.handlers.ExploreCloseAction
import app.torvolin.handlers.exploreDashboardCollector
import app.torvolin.handlers.ExploreSearchTouchListener
import app.torvolin.handlers.exploreSupervisorLauncher
import app.files.launchMain
import app.files.removeLoader
import app.files.showToast
import app.repository.AppRepository
import app.ui.FadeItemAnimator
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.TorvoLinViewModel
import kotlinx.coroutines.launch

class ExploreActivity :
    BaseActivity<TorvoLinViewModel, SearchScreenBinding3>() {

    /**
     * There are three outcomes. A logged-out user starts login when online or sees the no-internet
     * toast, and in both cases the stored service url, language, name and id and the key "0" are
     * reset to empty. A logged-in user who is online starts sign-in only when createEn equals
     * "true" ignoring case, so "TRUE" passes and "yes" shows loginMsg instead. A logged-in user
     * who is offline gets the no-internet toast.
     */
    fun doOnLoginClick() {
        if (!userIsLoggedIn()) {
            if (isNetworkConnected()) {
                viewModel.doLoginInit(this)
            } else {
                this.showToast(getString(R.string.no_internet))
            }
            (viewModel.storageRepository as AppRepository).setStringSharedPreference("service_url", "")
            (viewModel.storageRepository as AppRepository).setStringSharedPreference("service_language", "")
            (viewModel.storageRepository as AppRepository).setStringSharedPreference("service_name", "")
            (viewModel.storageRepository as AppRepository).setStringSharedPreference("service_id", "")
            (viewModel.storageRepository as AppRepository).setStringSharedPreference("0", "")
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

    fun openCategoryScreen() {
        startActivity(Intent(this, CategoriesActivity::class.java))
    }

    fun openDocument(document: Document) {
        // The Document travels as an extra under "doc", the same key that
        // IssuedDocumentCompleteActivity reads back with getSerializableExtra.
        val intent = Intent(this, PdfFragment::class.java)
        intent.putExtra("doc", document)
        startActivity(intent)
    }

    fun openDynamicForm(document: Document) {
        val intent = Intent(this, DynamicFormActivity::class.java)
        intent.putExtra("doc", document)
        // The org id is sent twice, inside the Document and as its own "orgid" extra.
        intent.putExtra("orgid", document.orgid)
        startActivity(intent)
    }

    /* Without a category the global search is opened instead of the issuers list */
    fun openIssuersScreen(item: CategoryItem?) {
        val intent: Intent
        if (item == null) {
            intent = Intent(this, TorvolinGlobalSearchActivity::class.java)
        } else {
            intent = Intent(this, IssuersActivity::class.java)
            // IssuersActivity reads these two extras back and falls back to an empty string when
            // either one is absent.
            intent.putExtra("categoryId", item.id)
            intent.putExtra("categoryName", item.title)
        }
        startActivity(intent)
    }

    override fun getLayoutId(): Int = R.layout.search_screen

    /**
     * The other torvolin screens here return the same application-wide provider, so they share one
     * TorvoLinViewModel instance for the same key.
     */
    override fun getProvider(): ViewModelProvider = UmangApplication.sharedViewModelProvider

    override fun onResume() {
        super.onResume()
        // Clears any loader left over the container, for example when returning from a screen
        // started on top of this one.
        this.removeLoader(viewDataBinding.container)
    }

    override fun getContainerId(): Int = DEFAULT_ZERO

    override fun onViewCreated() {

        // The names come from string resources, so they follow the app language, while the
        // doctype, issuer id and org id stay fixed.
        val item0 = Document(
            name = resources.getString(R.string.aaadhaar_card),
            doctype = "ADHAR",
            issuerid = "in.gov.uidai",
            logo = "https://cf-media.api-setu.in/logo/issuers/aadhaar.png",
            orgid = "000133",
            issuer = "Unique Identification Authority of India (UIDAI)",
        )

        val item1 = Document(
            name = resources.getString(R.string.pan_card),
            doctype = "PANCR",
            issuerid = "in.gov.pan",
            logo = "https://cf-media.api-setu.in/logo/doctypes/PANCR.png",
            orgid = "001891",
            issuer = "Income Tax Department",
        )

        val item2 = Document(
            name = resources.getString(R.string.driving_license),
            doctype = "DRVLC",
            issuerid = "in.gov.transport",
            logo = "https://cf-media.api-setu.in/logo/doctypes/DRVLC.png",
            orgid = "000048",
            issuer = "Ministry of Road Transport and Highways",
        )

        /* Preload popular documents */

        viewModel.loadPopular(listOf(item0, item1, item2))

        /* Setup RecyclerView */

        viewDataBinding.listView.setHasFixedSize(true)
        viewDataBinding.listView.itemAnimator = FadeItemAnimator()
        viewDataBinding.listView.layoutManager = LinearLayoutManager(viewDataBinding.listView.context)
        viewDataBinding.listView.adapter = ExploreAdapter()

        /* Launch collectors */

        launchMain { exploreDashboardCollector(this@ExploreActivity) }

        lifecycleScope.launch { exploreSupervisorLauncher(this@ExploreActivity) }

        /* Set up View click events */

        viewDataBinding.searchInput.setOnTouchListener(ExploreSearchTouchListener(this, 0))
        viewDataBinding.clearButton.setOnTouchListener(ExploreSearchTouchListener(this, 1))
        viewDataBinding.onBackClick = ExploreCloseAction(this)
    }

    override fun setViewClickListeners() = Unit

    /**
     * A user counts as logged in only when the stored PrefToken is neither null nor blank, so a
     * token of only spaces counts as logged out.
     */
    fun userIsLoggedIn(): Boolean {
        val accessToken = (viewModel.storageRepository as AppRepository)
            .getStringSharedPreference("PrefToken", "")
        return !accessToken.isNullOrBlank()
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
