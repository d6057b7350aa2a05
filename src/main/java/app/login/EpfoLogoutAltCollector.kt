package app.login

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the EPFO logout call. The user is already logged out of the app when it runs, so
 * the answer needs no handling.
 */
object EpfoLogoutAltCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
