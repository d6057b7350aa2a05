/*
 * Click handler that flips a shared boolean state and logs an analytics click with the item name.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.IntelligenceLogger

private class ApplyClickAction(
    private val context: Context,
    private val itemName: String,
    private val appliedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The log fires only on a false-to-true change, because the old value is read before the
        // flip.
        if (!appliedState.value) {
            IntelligenceLogger.logIntelligenceClick(
                context,
                "May Not Apply %s UMI_And",
                arrayOf(itemName),
            )
        }
        appliedState.value = !appliedState.value
    }
}
