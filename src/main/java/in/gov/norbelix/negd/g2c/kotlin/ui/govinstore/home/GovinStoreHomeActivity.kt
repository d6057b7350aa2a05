/*
 * Store host activity that picks its first fragment from the govstore_app_from intent extra and
 * loads it into store_container. A filter origin rebuilds StoreFilterFragment from the category,
 * selected-value and search-query extras. The app-detail and all-reviews origins open
 * AppDetailFragment for the govstore_app_id extra. Any other origin, or none, shows
 * StoreHomeFragment.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.home

import appdetail.AppDetailFragment
import `in`.gov.norbelix.negd.g2c.databinding.GovinStoreHomeBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.GovinStoreViewModel
import storefilter.StoreFilterFragment
import storehome.StoreHomeFragment

class GovinStoreHomeActivity : BaseActivity<GovinStoreViewModel, GovinStoreHomeBinding>() {

    override fun getLayoutId() = R.layout.govin_store_home
    override fun getContainerId() = R.id.store_container

    override fun onViewCreated() {

        // A missing extra becomes "", which matches no case and falls to the else branch.
        val from = intent.getStringExtra("govstore_app_from") ?: ""

        when (from) {

            "govstore_app_from_filter" -> {

                loadFragment(
                    StoreFilterFragment.newInstance(
                        intent.getStringExtra("govstore_filtering_category") ?: "",
                        intent.getStringExtra("govstore_filter_value_selected") ?: "",
                        false,
                        intent.getStringExtra("govstore_filter_search_query") ?: ""
                    )
                )
            }
            "govstore_app_from_app_detail", "govstore_app_from_app_all_reviews" -> {

                loadFragment(
                    AppDetailFragment.newInstance(
                        intent.getIntExtra("govstore_app_id", 0)
                    )
                )
            }
            else -> loadFragment(StoreHomeFragment())
        }
    }

    /**
     * No click listeners are set here, because the with block is empty.
     */
    override fun setViewClickListeners() {
        with(viewDataBinding) {
        }
    }
}
