package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class HandleCropResultLambda(private val activity: CommonWebViewActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        activity.viewModel.handleCropActivityResult(activity, status = 1)
        // cropImageId is cleared only after the view model has handled the result.
        activity.cropImageId = 0
    }
}
