package app.commonwebview.actions

import android.content.DialogInterface
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/** "Yes, go back": leaves the service's page. */
class PositiveDialogHandler(private val activity: CommonWebViewActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.finish()
    }
}
