package dashboard3

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the answer of telling the server the user's language. Nothing on the home screen depends
 * on it.
 */
object LanguageUpdateCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
