/*
 * Suspend block that animates a list to its last item.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope

internal class ScrollToLastItemCoroutine(
    private val list: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    private val scrollState: androidx.compose.foundation.lazy.LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Guards the empty case, where size - 1 would be -1; with 5 items it scrolls to index 4.
        if (list.isNotEmpty()) {
            val item = list.size - 1
            scrollState.animateScrollToItem(item)
        }
    }
}
