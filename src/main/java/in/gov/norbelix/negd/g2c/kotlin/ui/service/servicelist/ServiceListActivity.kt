/*
 * An activity that hosts a single fragment, chosen by the "service_list_from" intent extra.
 * onViewCreated copies that extra into a bundle and loads the matching fragment. Every branch
 * except "from_all_service" hides the app bar. That branch instead keeps the bar, sets
 * toolbarTitle and forwards a category id. After the choice the header title is set from
 * toolbarTitle and the right icon is hidden. getContainerId supplies the container view id to
 * BaseActivity.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist

import android.os.Bundle
import android.view.View
import app.allservices.AllServicesFragment
import app.bookmarks.BookmarkedServicesFragment
import app.databinding.AppBarBinding3
import app.files.FormUtils
import app.services.popular.PopularServicesFragment
import app.services.upcoming.UpcomingServicesFragment
import app.sidemenu.callbacks.ClickHandler
import app.transactions3.TransactionHistoryFragment
import app.trending.TrendingServicesFragment
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment
import servicetag.ServiceTagListFragment

class ServiceListActivity : BaseActivity<ServiceListViewModel, AppBarBinding3>(){
    /**
     * @getLayoutId to get layout id
     */
    override fun getLayoutId(): Int {
        return R.layout.scheme_header
    }

    /**
     * @setViewClickListeners to set button  click listeners
     */
    override fun setViewClickListeners() {
        // The left header icon is wired to ClickHandler with code 8.
        getViewDataBinding().header.leftIcon.setOnClickListener(
                ClickHandler(this, 8)
        )
    }

    override fun onViewCreated() {
        // Most branches pass this shared bundle to their fragment. The state-services,
        // track-category and certificate-tag branches load their fragment without it.
        val bundle = Bundle()

        bundle.putString("service_list_from",
            intent.getStringExtra("service_list_from"))

        // A missing extra becomes "", which matches no branch. No fragment is loaded, and the
        // title stays empty.
        when (intent.getStringExtra("service_list_from") ?: "") {
            "from_upcoming_service" -> {
                getViewDataBinding().appBar.visibility = View.GONE

                val schemeListFragment = UpcomingServicesFragment()
                loadFragment(schemeListFragment, bundle)
            }
            "from_bookmarked_service" -> {
                getViewDataBinding().appBar.visibility = View.GONE

                val schemeListFragment = BookmarkedServicesFragment()
                loadFragment(schemeListFragment, bundle)
            }
            "from_trending_service" -> {
                getViewDataBinding().appBar.visibility = View.GONE

                val schemeListFragment = TrendingServicesFragment()
                loadFragment(schemeListFragment, bundle)
            }
            "from_popular_service" -> {
                getViewDataBinding().appBar.visibility = View.GONE

                val schemeListFragment = PopularServicesFragment()
                loadFragment(schemeListFragment, bundle)
            }
            "from_nearby_service" -> {
                getViewDataBinding().appBar.visibility = View.GONE

                val schemeListFragment =
                    app.servicelist2.ServiceListFragment()
                loadFragment(schemeListFragment, bundle)
            }
            "from_view_all_state_services" -> {
                getViewDataBinding().appBar.visibility = View.GONE

                // The state id comes from shared preferences with "-1" as the default, and the
                // same lookup is repeated for the name. A null name becomes "".
                val selectedStateId = getViewModel().getStringSharedPref("PrefSelectedStateIdHome", "-1")
                val selectedStateName = FormUtils.getStateNameFromId(this, getViewModel().getStringSharedPref("PrefSelectedStateIdHome", "-1")) ?: ""
                // This fragment receives the id and name through newInstance rather than through
                // the bundle.
                val schemeListFragment = StateServicesFragment.newInstance(
                    selectedStateId,
                    selectedStateName
                )
                loadFragment(schemeListFragment)
            }
            "from_track_category_status" -> {
                getViewDataBinding().appBar.visibility = View.GONE

                val schemeListFragment =
                    app.servicelist2.ServiceListFragment()
                loadFragment(schemeListFragment)
            }
            "from_transactions_history_data" -> {
                getViewDataBinding().appBar.visibility = View.GONE

                val schemeListFragment = TransactionHistoryFragment()
                loadFragment(schemeListFragment, bundle)
            }
            "from_view_all_tag_mapping" -> {
                getViewDataBinding().appBar.visibility = View.GONE

                val serviceTagListFragment = ServiceTagListFragment()
                // The mapping id defaults to -1 when the intent lacks it, and the name may be
                // null.
                bundle.putInt("service_tag_mapping_id", intent.getIntExtra("service_tag_mapping_id", -1))
                bundle.putString("service_tag_mapping_name", intent.getStringExtra("service_tag_mapping_name"))
                loadFragment(serviceTagListFragment, bundle)
            }
            "from_view_all_certificate_tag" -> {
                getViewDataBinding().appBar.visibility = View.GONE

                val serviceTagListFragment = app.servicelist.ServiceListFragment()
                loadFragment(serviceTagListFragment)
            }
            "from_all_service" -> {
                // This is the only branch that keeps the app bar visible and sets toolbarTitle.
                bundle.putString("service_category_id", intent.getStringExtra("service_category_id"))
                toolbarTitle = getString(R.string.all_services)
                getViewDataBinding().header.leftIcon.contentDescription = getString(R.string.all_services)

                val schemeListFragment = AllServicesFragment()
                loadFragment(schemeListFragment, bundle)
            }
        }

        // Runs after the when so that a title set by a branch is applied. Every other branch
        // leaves it as the empty string.
        getViewDataBinding().header.titleText.text = toolbarTitle
        getViewDataBinding().header.rightIcon.visibility = View.GONE
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    /**
     * Initialised at construction, so it already holds "" when onViewCreated runs.
     */
    var toolbarTitle: String = ""

    companion object {
        const val defaultCount = 0
    }
}
