/*
 * A screen that lists the services passed in the intent extra "service_full_list", with a title,
 * icon and count taken from the extras. Typing in queryField goes to a SearchTextWatcher built
 * with this activity. filter rebuilds a matching subset from the untouched servicesList and gives
 * it to the adapter, and it shows the empty-state view when nothing matches. Item taps open a
 * common web view intent. Bookmark taps only check login and network state here.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.viewAllServices

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchResultsBinding
import services.ServiceAdapter
import services.ServiceClickListener
import app.service.search.SearchTextWatcher
import app.ui.AppUtils
import app.webview2.getServicesCommonWebViewIntent
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.NewServiceCardResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.RecentServiceResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import org.apache.commons.lang3.StringUtils

/**
 * Implementation of the {@link android.app.Activity} that shows all the services
 */
class ViewAllServicesActivity : BaseActivity<ViewAllServicesViewModel, SearchResultsBinding>(), View.OnClickListener, ServiceClickListener {
    // Services passed in through the intent extras
    private lateinit var servicesList: List<Any?>
    // Adapter that populates the services list view data
    private var adapter: ServiceAdapter? = null
    // TextViewWatcher to track the text as user types in the search box
    private val searchWatcher = SearchTextWatcher(this)

    override fun getContainerId(): Int = 0

    override fun getLayoutId() = R.layout.activity_tabs_search

    override fun onViewCreated() {
        viewDataBinding?.let {
            it.queryField?.setHint("Search for services")
            // The extra must exist and be a List. servicesList is lateinit and filter reads it, so
            // onViewCreated has to run before any filter call.
            servicesList = intent.extras?.get("service_full_list") as List<Any?>
            // When the "title" extra is missing, toString on null shows the text "null".
            it.resultsBinding.tvTitle.text = intent.extras?.get("title").toString()
            AppUtils.setHtmlText(
                it.resultsBinding.tvServiceCount,
                getString(R.string.services_count, servicesList.size.toString())
            )
            // The icon depends on exact English title matches. Any other title keeps the layout's
            // default icon. The trending case sets a background rather than an image.
            if (intent.extras?.get("title").toString() == "Bookmarked Services")
                it.resultsBinding.ivServiceIcon.setImageResource(R.drawable.ic_bookmark_filled)
            else if (intent.extras?.get("title").toString() == "Popular Services")
                it.resultsBinding.ivServiceIcon.setImageResource(R.drawable.ic_popular_service)
            else if (intent.extras?.get("title").toString() == "Trending Services")
                it.resultsBinding.ivServiceIcon.setBackgroundResource(R.drawable.ic_service_trending_seeall)
            else if(intent.extras?.get("title").toString() == "Upcoming Services") {
                it.resultsBinding.ivServiceIcon.setImageResource(
                    R.drawable.ic_upcoming_services
                )
            }

            it.resultsList.layoutManager =
                LinearLayoutManager(this@ViewAllServicesActivity, LinearLayoutManager.VERTICAL, false)
            adapter = ServiceAdapter(servicesList, this@ViewAllServicesActivity)
            it.resultsList.adapter = adapter
            it.queryField.addTextChangedListener(searchWatcher)
        }
    }

    /**
     * method that filter the search text in schemes data
     * @param textFilterValue - text that need to be filtered
     */
    fun filter(textFilterValue: String) {
        // Only the four handled types can appear in the result, and any other element is dropped.
        // A match needs the lowercased name, or the name with its first letter capitalized, to
        // contain the query. For example, with a name of "Pan Card", the query "pan" matches the
        // lowercase form and "Pan" matches the capitalized form, but "PAN" matches neither. An
        // empty query is contained in every name, so every element of these types comes back.
        val filteredNames = ArrayList<Any?>()
        for (name in servicesList) {
            if (name is ServiceData){
                val serviceName = name.serviceName?.lowercase()
                // The lowercased name is dereferenced with !! just below, so each element of these
                // types needs a non-null name.
                val capitalizedName = name.serviceName?.let { StringUtils.capitalize(it) }
                //if the existing elements contains the search input
                if (serviceName!!.contains(textFilterValue.toString() )|| capitalizedName?.contains(textFilterValue) == true) {
                    //adding the element to filtered list
                    filteredNames.add(name)
                }
            }else if (name is RecentServiceResponse.PD.RecentData){
                val serviceName = name.serviceName?.lowercase()
                val capitalizedName = name.serviceName?.let { StringUtils.capitalize(it) }
                //if the existing elements contains the search input
                if (serviceName!!.contains(textFilterValue.toString() )|| capitalizedName?.contains(textFilterValue) == true) {
                    //adding the element to filtered list
                    filteredNames.add(name)
                }
            }else if (name is PopularServicesData) {
                // PopularServicesData uses service_name rather than serviceName, but the same
                // two-way match applies.
                val serviceName = name.service_name?.lowercase()
                val capitalizedName = name.service_name?.let { StringUtils.capitalize(it) }
                //if the existing elements contains the search input
                if (serviceName!!.contains(textFilterValue.toString()) || capitalizedName?.contains(
                        textFilterValue
                    ) == true
                ) {
                    //adding the element to filtered list
                    filteredNames.add(name)
                }
            }else if (name is NewServiceCardResponse.PD.ServiceCardData) {
                val serviceName = name.serviceName?.lowercase()
                val capitalizedName = name.serviceName?.let { StringUtils.capitalize(it) }
                //if the existing elements contains the search input
                if (serviceName!!.contains(textFilterValue.toString()) || capitalizedName?.contains(
                        textFilterValue
                    ) == true
                ) {
                    //adding the element to filtered list
                    filteredNames.add(name)
                }
            }
        }
        // The empty state is switched before the adapter gets the list, and the list is passed
        // even when it is empty.
        updateEmptyState(filteredNames.size == 0)
        adapter?.updateSchemeList(filteredNames)
    }

    /**
     * method to update given view when schemes list is empty
     * @param isEmpty - Boolean true or false
     */
    fun updateEmptyState(isEmpty: Boolean) {
        viewDataBinding?.let {
            // The toolbar binding's root serves as the empty-state view. Its image and texts are
            // set again every time it is shown.
            it.toolbarBinding.root.visibility = if (isEmpty) {
                it.toolbarBinding.ivEmpty.setImageResource(R.drawable.ic_empty_schemes)
                it.toolbarBinding.tvEmptyTitle.text = getString(R.string.no_schemes_found)
                it.toolbarBinding.tvEmptyMessage.text = getString(R.string.earlier_it_was_easier)
                View.VISIBLE
            } else
                View.GONE
        }
    }

    override fun setViewClickListeners() {
        viewDataBinding?.let {
            it.searchIcon.setOnClickListener(this)
            it.resultsBinding.backBtnToolbar.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Each branch matches either the resource id or the id of the bound view itself.
            R.id.backBtnToolbar, viewDataBinding?.resultsBinding?.backBtnToolbar?.id -> finish()
            R.id.clearQueryIv, viewDataBinding?.searchIcon?.id -> {
                // The query is cleared, the keyboard is hidden and the empty-state view is forced
                // off.
                viewDataBinding!!.queryField.setText("")
                hideKeyboard()
                updateEmptyState(false)
            }
        }
    }

    /**
     * The intent helper takes the url first, then id, name and language, which is a different
     * order from this callback's parameters.
     */
    override fun onItemClick(serviceName: String, serviceUrl: String, serviceId: String, serviceLang:String) {
        startActivity(
            this@ViewAllServicesActivity.getServicesCommonWebViewIntent(
                serviceUrl,
                serviceId,
                serviceName,
                serviceLang
            )
        )
    }

    override fun onBookmarkClick(position: Int, serviceData: Any) {

        // Login is checked before connectivity, so a logged-out user sees the login popup even
        // when offline.
        if (!viewModel.isUserLoggedIn())
            showLoginPopup()
        else if (!isNetworkConnected())
            Toast.makeText(
                this@ViewAllServicesActivity,
                R.string.no_connection_error,
                Toast.LENGTH_SHORT
            ).show()
    }
}
