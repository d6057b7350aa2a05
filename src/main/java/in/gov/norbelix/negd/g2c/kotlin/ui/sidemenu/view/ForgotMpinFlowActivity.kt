/*
 * Hosts the forgot-MPIN navigation flow by inflating the forgot_mpin_flow graph into the
 * host_container nav host. It starts the flow at forgotMpinFragment and passes the user's mobile
 * number as the "mobile" argument.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.files.getUserMobileNumber
import app.databinding.FragmentContainerBinding7
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

class ForgotMpinFlowActivity : BaseActivity<SideMenuViewModel, FragmentContainerBinding7>() {
    override fun getContainerId(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_container

    override fun onViewCreated() {
        // The layout must contain host_container, or this throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.host_container)!!
        val navController = navHostFragment.findNavController()
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.forgot_mpin_flow)

        // The start destination is set before setGraph, which is where the graph takes effect; a
        // missing mobile number is passed as an empty string.
        graph.setStartDestination(R.id.forgotMpinFragment)
        navController.setGraph(graph, bundleOf("mobile" to (viewModel.getUserMobileNumber() ?: "")))

    }

    override fun setViewClickListeners() {

    }


}
