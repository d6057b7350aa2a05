/*
 * Hosts the MPIN-change navigation graph, starting at changeMpinFragment. The "isSetMpinNew"
 * intent extra is passed to the graph as an argument. A back press shows an info dialog and does
 * not close the screen directly.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import androidx.core.os.bundleOf
import `in`.gov.norbelix.negd.g2c.databinding.ChangeMpinContainerBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import sidemenu.BackPressDialogAction
import app.ui.showInfoDialog

class ChangeMpinActivity : BaseActivity<SideMenuViewModel, ChangeMpinContainerBinding>() {
    override fun onViewCreated() {
        val fragmentById = supportFragmentManager.findFragmentById(R.id.navHostFragment)
        // The !! throws if the layout has no fragment with the id navHostFragment.
        val navController = findNavController(fragmentById!!)
        val navInflater = navController.navInflater
        val inflate = navInflater.inflate(R.navigation.change_mpin_nav_graph)
        val isSetMpinNew = intent.getStringExtra("isSetMpinNew")
        // A missing extra becomes "false", and the fragment compares this value with "true", so it
        // falls back to the change flow.
        val graphArgs = bundleOf("isSetMpinNew" to (isSetMpinNew ?: "false"))
        // The start destination is set on the inflated graph before setGraph, so the graph starts
        // with it.
        inflate.setStartDestination(R.id.changeMpinFragment)
        navController.setGraph(inflate, graphArgs)
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called here; what happens after the dialog is left to
        // BackPressDialogAction.
        showInfoDialog(
            getString(R.string.change_mpin_alert),
            BackPressDialogAction
        )
    }

    override fun setViewClickListeners() {
    }

    override fun getLayoutId(): Int
        = 2131558441
    override fun getContainerId(): Int
        = 0
}
