/*
 * Adapts ask to a (String) -> Unit callback, and each string received is passed as the last
 * argument.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope

internal class ConversationAskLambda(
    private val conversationList: i1.n0_2<*>,
    private val scope: CoroutineScope,
    private val state: x0.e2_2
) : (String) -> Unit {
    override fun invoke(it: String) {
        ask(conversationList, scope, state, it)
    }
}
