package dashboard3

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the answer of the home screen's background profile fetch. The fetch only refreshes what the
 * repository stores, so its answer changes nothing here.
 */
object ProfileResponseCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
