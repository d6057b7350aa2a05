/*
 * Function object that runs MainDashboardEmitter2 through launchDefault, letting a plain () ->
 * Unit callback emit the login success event with argument 2.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class MainDashboardEmitLambda(private val viewModel: MyUmangDashboardFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault(block = { MainDashboardEmitter2(viewModel)() })
    }
}
