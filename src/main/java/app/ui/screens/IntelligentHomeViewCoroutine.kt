/*
 * Suspend block that switches the intelligent state on and then records a home-view log entry
 * tagged with the user type.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.IntelligenceLogger
import kotlinx.coroutines.CoroutineScope

internal class IntelligentHomeViewCoroutine(
    private val context: Context,
    private val isFirstTimeUser: Boolean,
    private val intelligentState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Runs before logging, so the state is already true even if the logging call fails.
        setIntelligentState(intelligentState, true)
        // The type depends only on isFirstTimeUser and fills the %s in the format string below.
        val intelligenceUserType = IntelligenceLogger.intelligenceUserType(isFirstTimeUser)
        IntelligenceLogger.logIntelligenceView(context, "Home View %s UMI_And", intelligenceUserType)
    }
}
