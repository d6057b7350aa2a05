/*
 * Callback that resolves a title through LifeEventCatalog.openTitle and stores the result as the
 * current selection.
 */
package dashboard2

import androidx.compose.runtime.MutableState
import app.lifeevent.ConvoTarget
import app.lifeevent.LifeEventCatalog

internal class OpenTitleHandler(private val owner: MutableState<ConvoTarget?>) : (String) -> Unit {
    override fun invoke(it: String) {
        owner.value = LifeEventCatalog.openTitle(it)
    }
}
