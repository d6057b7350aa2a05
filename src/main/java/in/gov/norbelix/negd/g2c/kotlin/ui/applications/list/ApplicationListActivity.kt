/*
 * Shows a two-tab pager with recent transactions first and applied schemes second, under a toolbar
 * with a fixed heading. BaseActivity calls these overrides to set up the screen, and the
 * fragments, adapter and tabs are all built in onViewCreated.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.applications.list

import app.applist.ApplicationListBackHandler
import adapters.ProfilePagerAdapter as ApplicationPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabbedPagerBinding
import app.files.getColorFor
import app.files.updateStatusBarColor
import app.helpers.FontUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import app.schemes.applied.AppliedSchemesListFragment
import app.transactions2.TransactionListFragment

class ApplicationListActivity : BaseActivity<ApplicationListActivityViewModel, TabbedPagerBinding>() {

    override fun setViewClickListeners() {
        viewDataBinding.setOnBackClick(ApplicationListBackHandler(this))
    }

    override fun onViewCreated() {
        setSupportActionBar(viewDataBinding.appBar.toolbar)
        // The assertion holds right after setSupportActionBar; the built-in title is hidden so
        // only the bound title view shows the heading.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        viewDataBinding.appBar.title.text = getString(R.string.list_of_services_heading)
        // Matched to tabTitles by index, so each new tab needs entries at the same position in
        // both lists.
        val fragments = listOf(TransactionListFragment(),AppliedSchemesListFragment())
        val tabTitles = listOf(R.string.recent_transaction,R.string.title_schemes)

        val adapter = ApplicationPagerAdapter(fragments,supportFragmentManager,lifecycle)
        viewDataBinding.viewPager.adapter = adapter

        // Attach only after the adapter is set, since the mediator builds one tab per adapter
        // page; position 1 gets title_schemes.
        TabLayoutMediator(viewDataBinding.tabs,viewDataBinding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()

        FontUtils.setCustomFont(viewDataBinding.tabs)
        updateStatusBarColor(getColorFor(R.color.button_color_background))
    }

    override fun getContainerId(): Int
        = 0

    override fun getLayoutId(): Int
        = R.layout.tabbed_pager
}
