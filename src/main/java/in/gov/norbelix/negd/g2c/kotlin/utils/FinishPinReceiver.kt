/*
 * Handles the local broadcast AuthenticationActivity registers for: it closes that activity's
 * biometric prompt, runs its back handling, then finishes it.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FinishPinReceiver(private val activity: AuthenticationActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.authenticationHelper?.closeAuthentication()
        activity.onBackPressed()
        activity.finish()
    }
}
