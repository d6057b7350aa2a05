/*
 * Handles bottom navigation taps on the home dashboard. Each tap switches the view pager to the
 * matching page, stores that page as the activity's default tab, refreshes the top bar and search
 * bar, and logs an analytics event. Variant 0 has a separate Torvolin page at index 2. Any other
 * variant has no such page, so schemes and state each move down one index. The State tab goes
 * through openState, which may send the user to the state picker instead of switching pages.
 */
package dashboard3

import android.content.Intent
import android.view.MenuItem
import app.databinding.HomeBaseBinding
import app.ui.logAnalyticsHomeEvent
import com.google.android.material.navigation.NavigationBarView
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity

class HomeNavigationListener(
    private val activity: HomeDashboardActivity,
    private val variant: Int
) : NavigationBarView.OnItemSelectedListener {

    /**
     * Only 0 selects the five-page layout; every other value, including negatives, uses the
     * four-page one.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = when (variant) {
        0 -> handleVariant0(item)
        else -> handleVariant1(item)
    }

    /**
     * Page order here is home 0, services 1, documents 2, schemes 3, state 4, and
     * defaultTabPosition must equal the page index.
     */
    private fun handleVariant0(item: MenuItem): Boolean {
        val a = activity

        // Returning true shows the item as selected in the navigation bar; returning false for an
        // unknown id leaves the current selection as it is.
        when (item.itemId) {
            R.id.navigationMyUmang -> {
                a.defaultTabPosition = 0
                HomeDashboardActivity.updateTopBarVisibility(a)
                // The search app bar is shown only for home and services; Torvolin, schemes and
                // state hide it.
                a.changeSearchAppBarVisibility(true)
                (a.viewDataBinding as HomeBaseBinding).viewPager.setCurrentItem(0, false)
                a.logAnalyticsHomeEvent("myUmang Tab_Home_And")
                return true
            }

            R.id.navigationTorvolin -> {
                // Torvolin takes page 2 in this layout, which pushes schemes to 3 and state to 4,
                // while services stays at 1.
                a.defaultTabPosition = 2
                HomeDashboardActivity.updateTopBarVisibility(a)
                a.changeSearchAppBarVisibility(false)
                (a.viewDataBinding as HomeBaseBinding).viewPager.setCurrentItem(2, false)
                a.logAnalyticsHomeEvent("Torvolin Tab_Home_And")
                return true
            }

            R.id.navigationServices -> {
                a.defaultTabPosition = 1
                HomeDashboardActivity.updateTopBarVisibility(a)
                a.changeSearchAppBarVisibility(true)
                (a.viewDataBinding as HomeBaseBinding).viewPager.setCurrentItem(1, false)
                a.logAnalyticsHomeEvent("Services Tab_Home_And")
                return true
            }

            R.id.navigationSchemes -> {
                a.defaultTabPosition = 3
                HomeDashboardActivity.updateTopBarVisibility(a)
                a.changeSearchAppBarVisibility(false)
                (a.viewDataBinding as HomeBaseBinding).viewPager.setCurrentItem(3, false)
                a.logAnalyticsHomeEvent("Schemes Tab_Home_And")
                return true
            }

            // State is page 4 in this layout.
            R.id.navigationState -> return openState(4)

            else -> return false
        }

    }

    /**
     * Four-page layout without Torvolin: home 0, services 1, schemes 2, state 3. A Torvolin item
     * falls to the else branch here and returns false.
     */
    private fun handleVariant1(item: MenuItem): Boolean {
        val a = activity

        when (item.itemId) {
            R.id.navigationMyUmang -> {
                a.defaultTabPosition = 0
                HomeDashboardActivity.updateTopBarVisibility(a)
                a.changeSearchAppBarVisibility(true)
                (a.viewDataBinding as HomeBaseBinding).viewPager.setCurrentItem(0, false)
                a.logAnalyticsHomeEvent("myUmang Tab_Home_And")
                return true
            }

            R.id.navigationServices -> {
                a.defaultTabPosition = 1
                HomeDashboardActivity.updateTopBarVisibility(a)
                a.changeSearchAppBarVisibility(true)
                (a.viewDataBinding as HomeBaseBinding).viewPager.setCurrentItem(1, false)
                a.logAnalyticsHomeEvent("Services Tab_Home_And")
                return true
            }

            R.id.navigationSchemes -> {
                a.defaultTabPosition = 2
                HomeDashboardActivity.updateTopBarVisibility(a)
                a.changeSearchAppBarVisibility(false)
                (a.viewDataBinding as HomeBaseBinding).viewPager.setCurrentItem(2, false)
                a.logAnalyticsHomeEvent("Schemes Tab_Home_And")
                return true
            }

            // State is page 3 here because this layout has no Torvolin page.
            R.id.navigationState -> return openState(3)

            else -> return false
        }
    }

    /**
     * The State tab: with no home state chosen yet the picker opens first; else the State page,
     * the pager's page [page].
     */
    private fun openState(page: Int): Boolean {
        val a = activity
        // no home state chosen yet: let the user pick one first
        if (a.viewModel.getStringSharedPref("PrefSelectedStateIdHome", "").equals("", true) ||
            a.viewModel.getStringSharedPref("PrefSelectedStateIdHome", "").equals("-1", true)
        ) {
            // A stored id of "" or "-1" counts as unchosen. The picker is started with an empty
            // current name and id, and its result returns under request code 80098.
            val intent = Intent(a, StatesActivity::class.java)
            intent.putExtra("current_state_name", "")
            intent.putExtra("current_state_id", "")
            a.startNewActivityForResult(intent, 80098)
        } else {
            // With a state chosen, the same steps as the other tabs run with this layout's page
            // index, and the search bar is hidden.
            a.defaultTabPosition = page
            HomeDashboardActivity.updateTopBarVisibility(a)
            a.changeSearchAppBarVisibility(false)
            (a.viewDataBinding as HomeBaseBinding).viewPager.setCurrentItem(page, false)
            a.logAnalyticsHomeEvent("State Tab_Home_And")
        }
        // True is returned in both branches, so the State item is shown as selected even when the
        // picker opens instead of the page.
        return true
    }
}
