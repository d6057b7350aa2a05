package app.ui.pin

import android.widget.ImageView
import `in`.gov.norbelix.negd.g2c.kotlin.ui.applock.PinActivity

internal class VisibilityToggleReference(
    private val activity: PinActivity
) : (ImageView) -> Unit {
    override fun invoke(visibilityButton: ImageView) {
        // Passes the given button unchanged to the activity's toggle action.
        activity.invokeVisibilityToggleAction(visibilityButton)
    }
}
