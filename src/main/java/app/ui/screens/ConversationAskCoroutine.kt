/*
 * Wraps a call to ask, with a query fixed up front, as a suspend function that can be launched as
 * a coroutine.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope

class ConversationAskCoroutine(
    private val query: String,
    private val items: i1.n0_2<*>,
    private val scope: CoroutineScope,
    private val conversationState: x0.e2_2,
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(coroutineScope: CoroutineScope)
    {
       // The receiver scope is unused; ask gets the captured scope.
       ask(items, scope, conversationState, query)
    }
}
