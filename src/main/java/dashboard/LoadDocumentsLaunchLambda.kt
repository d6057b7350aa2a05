/*
 * Function object that starts DocumentsYouMightNeedLoader through launchDefault, so a plain
 * callback can trigger the loading placeholder and the document load.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class LoadDocumentsLaunchLambda(private val viewModel: MyUmangDashboardFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchDefault(block = { DocumentsYouMightNeedLoader(viewModel)() })
    }
}
