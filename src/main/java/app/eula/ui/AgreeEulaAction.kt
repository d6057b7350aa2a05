/*
 * Closes the EULA screen and reports acceptance to the launching caller.
 */
package app.eula.ui

import android.app.Activity
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity

/**
 * Returns RESULT_OK with agree=true to signal consent.
 */
class AgreeEulaAction(private val activity: EulaActivity) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent().apply {
            putExtra("agree", true)
        }
        // The result is set before finish so the caller receives RESULT_OK with the agree extra.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
