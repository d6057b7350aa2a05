/*
 * Forwards a clicked view to PinActivity's visibility toggle; the cast throws ClassCastException
 * unless the view is an ImageView.
 */
package app.ui.pin

import android.view.View
import android.widget.ImageView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applock.PinActivity

internal class VisibilityToggleReference(
    private val activity: PinActivity
) : (View) -> Unit {
    override fun invoke(visibilityButton: View) {
        activity.invokeVisibilityToggleAction(visibilityButton as ImageView)
    }
}
