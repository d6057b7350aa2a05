/*
 * Passes a submitted TOTP string to the activity's sendLogsToWeb.
 */
package app.commonwebview.actions

import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

class TotpSubmitLambda(private val activity: CommonWebViewActivity) : (String) -> Unit {
    override fun invoke(totp: String) {
        activity.sendLogsToWeb(totp)
    }
}
