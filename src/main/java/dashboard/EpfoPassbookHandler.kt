/*
 * Handles an EPFO passbook selection by launching a coroutine through launchDefault, which in turn
 * launches FetchPassbookCallback, built from the view model and details, as a second block.
 */
package dashboard

import app.files.launchDefault
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class EpfoPassbookHandler(private val viewModel: MyUmangDashboardFragmentViewModel) : (EpfoPassbookDetails) -> Unit {
    override fun invoke(details: EpfoPassbookDetails) {
        viewModel.launchDefault {
            viewModel.launchDefault(block = FetchPassbookCallback(viewModel, details))
        }
    }
}
