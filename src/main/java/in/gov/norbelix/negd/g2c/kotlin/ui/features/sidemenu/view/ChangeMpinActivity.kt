/*
 * Hosts the change-MPIN navigation graph, starting it at dialogDirectionsFragment with an
 * isSetMpinNew flag from the intent, and shows an alert instead of leaving when back is pressed.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.files.DialogUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import `in`.gov.norbelix.negd.g2c.databinding.ActivityChangeMpinBinding
class ChangeMpinActivity(
) : BaseActivity<SideMenuViewModel, ActivityChangeMpinBinding>(

) {
    override fun getLayoutId(): Int {
        return R.layout.activity_change_mpin
    }

    override fun setViewClickListeners() {
    }

    override fun onViewCreated() {
        // The nav host fragment must be in the layout; the !! throws if it is missing.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.changeMpinHostFragment)!!
        val navController = navHostFragment.findNavController()
        val navGraph =
            navController.navInflater.inflate(R.navigation.graph_change_mpin)
        // isSetMpinNew is passed on as a string and defaults to "false" when the intent does not
        // carry it.
        val bundle = bundleOf(
            "isSetMpinNew" to (intent.getStringExtra("isSetMpinNew") ?: "false")
        )
        // The start destination is set in code before setGraph, so the graph opens at
        // dialogDirectionsFragment with the bundle as its arguments.
        navGraph.setStartDestination(R.id.dialogDirectionsFragment)
        navController.setGraph(navGraph, bundle)
    }

    override fun getContainerId(): Int {
        return 0
    }

    /**
     * super is not called, so back only shows the alert and never pops the graph or closes the
     * activity.
     */
    override fun onBackPressed() {
        DialogUtils.showInfoDialog(
            this,
            getString(R.string.back_press_alert_change_mpin)
        ) {}
    }
}
