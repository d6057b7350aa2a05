package app.login

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for a call whose answer the caller does not use (the EPFO logout); every value is
 * dropped.
 */
object TorvoLinDefaultWork : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
