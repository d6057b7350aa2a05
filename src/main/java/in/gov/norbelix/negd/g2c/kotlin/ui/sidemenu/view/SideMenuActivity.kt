/*
 * Opens the side-menu navigation graph at a screen chosen by the "type" intent extra.
 * onViewCreated maps the type to a start destination and fills a start-argument bundle for that
 * type. Only when a destination is found does it replace the nav host's graph with
 * side_menu_main_navigation, starting at that destination. A missing or unknown type leaves the
 * nav host as it is.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentHostBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class SideMenuActivity : BaseActivity<SideMenuViewModel, FragmentHostBinding>() {
    override fun getContainerId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_side_menu_new
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onViewCreated() {
        val type = intent.getStringExtra("type")

        type?.apply {

                // The nav host fragment must be in the layout; the !! throws otherwise.
                val id = supportFragmentManager.findFragmentById(R.id.fragment_host)!!
                val controller = id.findNavController()
                // A fresh copy of the graph is inflated so that its start destination can be
                // changed before it is set.
                val graph = controller.navInflater.inflate(R.navigation.side_menu_main_navigation)
                val bundle = Bundle()
                val destination =
                    when (this) {
                        "calculator_income_tax_screen" ->
                            R.id.IncomeTaxRateFragment

                        "calculator_income_tax_input_list_screen" ->
                            R.id.IncomeTaxListCalculatorFragment

                        "sidemenu_feedback" -> R.id.feedBackFragment
                        "sidemenu_phone_support" -> R.id.sideMenuCallSupportActivity
                        "sidemenu_email_support" -> R.id.sideMenuHelpDeskActivity
                        "sidemenu_lock_security" -> R.id.sideMenuSetupMpinActivity

                        else -> null
                    }
                // Both calculator screens copy the bundle passed under the same intent key,
                // feedback gets the user's mobile and "from_dialog", and lock security gets the
                // mobile and a fixed email text; phone and email support start with an empty
                // bundle.
                when (this) {
                    "calculator_income_tax_input_list_screen" -> {
                        bundle.putAll(intent.getBundleExtra("_argcalculator_income_tax_screen_bundle"))
                    }

                    "sidemenu_feedback" -> {
                        bundle.putString("mobile", viewModel.userMobile)
                        bundle.putString("from", "from_dialog")
                    }

                    "sidemenu_lock_security" -> {
                        bundle.putString("mobile", viewModel.userMobile)
                        bundle.putString("email", "Email Not Set")
                    }

                    "calculator_income_tax_screen" -> bundle.putAll(
                        intent.getBundleExtra("_argcalculator_income_tax_screen_bundle")
                    )

                }
                // Example: "sidemenu_feedback" makes feedBackFragment the start and passes the
                // bundle as its start arguments; an unknown type leaves destination null, so
                // setGraph is skipped.
                destination?.apply {
                    graph.setStartDestination(this)
                    controller.setGraph(graph, bundle)
                }
        }
    }
    override fun setViewClickListeners() {
    }
}
