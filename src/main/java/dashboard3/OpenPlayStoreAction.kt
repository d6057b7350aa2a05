/*
 * Tries to open this app's store page through the market scheme pinned to the Play Store package,
 * and falls back to the same page as an https link open to any handler if that throws.
 */
package dashboard3

import android.content.Intent
import android.net.Uri
import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity

class OpenPlayStoreAction(private val activity: HomeDashboardActivity) : () -> Unit {
    override fun invoke() {
        try {
            val uri = Uri.parse("market://details?id=in.gov.norbelix.negd.g2c")
            val marketIntent = Intent(Intent.ACTION_VIEW, uri)
            // Pinning the package leaves no other handler, so when starting it throws, control
            // moves to the catch branch.
            marketIntent.setPackage("com.android.vending")
            activity.startNewActivity(marketIntent)
        } catch (e: Exception) {
            ExceptionUtils.printException(e)
            // The fallback itself is not guarded, so a failure here propagates.
            activity.startNewActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=in.gov.norbelix.negd.g2c")))
        }
    }
}
