package app.ui.screens

import kotlinx.coroutines.CoroutineScope

internal class ScrollToLastItemCoroutine(
    private val list: i1.n0_2<*>,
    private val scrollState: k0.i1_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The empty check is needed because size - 1 would be -1 for an empty list.
        if (list.isNotEmpty()) {
            val item = list.size - 1
            scrollState.animateScrollToItem(item)
        }
    }
}
