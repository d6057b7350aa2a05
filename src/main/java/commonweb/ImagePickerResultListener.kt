package commonweb

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/** The picked or captured image comes back to the web view under request code 47. */
class ImagePickerResultListener(private val activity: CommonWebViewActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.handleRequestLauncherResults(result, 47)
    }
}
