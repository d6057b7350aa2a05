/*
 * Callback that stores the given result string as the activity's selected image path.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class SetPendingValueLambda(private val activity: CommonWebViewActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        activity.imageSelectedPath = result
    }
}
