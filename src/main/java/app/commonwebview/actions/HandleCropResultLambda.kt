package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class HandleCropResultLambda(private val activity: CommonWebViewActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        // A crop error: no Uri and result code 1 (not RESULT_OK), so the view model reports the
        // failure through the JS callbacks.
        activity.viewModel.handleCropActivityResult(
            activity, activity.cropImageId, activity.maximumSize.toInt(), null, 1,
            SetPendingValueLambda(activity), JsSuccessCallbackSender(activity), JsFailureCallbackSender(activity)
        )
        // cropImageId is cleared only after the view model has handled the result.
        activity.cropImageId = 0
    }
}
