/*
 * Routes an activity result: a cancel redraws the view model's current main list, a result without
 * a "login_status" extra runs DigiLoginResultHandler via launchIO, and any other result runs
 * HandleTorvoLinResultLambda via launchIO.
 */
package dashboard

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.files.launchIO
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

class ActivityResultDispatcher(
    private val fragment: MyUmangDashboardFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        if (resultCode == Activity.RESULT_CANCELED) {
            fragment.updateMainList(fragment.viewModel.mainUIList)
        } else if (result.data == null || result.data?.hasExtra("login_status") != true) {
            fragment.launchIO(block = DigiLoginResultHandler(fragment, result))
        } else {
            fragment.launchIO { HandleTorvoLinResultLambda(fragment, result)() }
        }
    }
}
