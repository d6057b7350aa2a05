/*
 * Logs a Complete Profile click, then opens ProfileActivity with an extra naming the side-menu
 * edit entry.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import app.analytics.IntelligenceLogger
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity
import kotlin.jvm.internal.Lambda

internal class ProfileEditLambda(private val context: Context) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        IntelligenceLogger.logIntelligenceClick(context, "Complete Profile UMI_And")
        // The click is logged before the launch, so it is recorded even if starting the activity
        // fails.
        context.startActivity(
            Intent(context, ProfileActivity::class.java)
                .putExtra("my_profile_from", "from_side_menu_edit")
        )
    }
}
