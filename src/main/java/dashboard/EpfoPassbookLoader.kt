/*
 * Delegates to the view model's loadEpfoPassbook with the animator, suspending until that call
 * returns; it keeps no state of its own.
 */
package dashboard

import android.animation.ObjectAnimator
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

class EpfoPassbookLoader(private val viewModel: MyUmangDashboardFragmentViewModel, private val animator: ObjectAnimator?) {
    suspend operator fun invoke() {
        viewModel.loadEpfoPassbook(animator)
    }
}
