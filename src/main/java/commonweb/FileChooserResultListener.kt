package commonweb

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/** The file picked for the page's file input comes back under request code 51426. */
class FileChooserResultListener(private val activity: CommonWebViewActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.handleRequestLauncherResults(result, 51426)
    }
}
