/*
 * Passes a cropped image URI to the view model as an OK crop result, with callbacks that set a
 * pending value or report to the page's JavaScript.
 */
package app.commonwebview.actions

import android.app.Activity
import android.net.Uri
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

internal class CropResultHandler(
    private val activity: CommonWebViewActivity,
    private val uri: Uri,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.handleCropActivityResult(
            activity,
            activity.cropImageId,
            activity.maximumSize.toInt(),
            uri,
            Activity.RESULT_OK,
            SetPendingValueLambda(activity),
            JsSuccessCallbackSender(activity),
            JsFailureCallbackSender(activity)
        )
        // Reset once the request is handed off.
        activity.cropImageId = 0
    }
}
