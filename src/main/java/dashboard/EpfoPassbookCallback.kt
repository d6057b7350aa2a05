/*
 * Callback that ignores the passbook details it receives and launches EpfoPassbookLoader with only
 * the animator, so the details argument has no effect on what gets loaded.
 */
package dashboard

import android.animation.ObjectAnimator
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import app.files.launchDefault

class EpfoPassbookCallback(private val viewModel: MyUmangDashboardFragmentViewModel) : (EpfoPassbookDetails, ObjectAnimator?) -> Unit {
    override operator fun invoke(passbookDetails: EpfoPassbookDetails, animator: ObjectAnimator?) {
        viewModel.launchDefault { EpfoPassbookLoader(viewModel, animator)() }
    }
}
