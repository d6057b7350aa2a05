/*
 * Looks up the services for one state from the cache service, keyed by the state's id and the
 * language, and returns the typed response.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.RemoteStatesServices
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State
import retrofit2.Response

suspend fun UmangRepository.fetchStateServices(
    state: State,
    lang: String
): Response<RemoteStatesServices> {
    return cacheCoreApiService!!.run {
        getStateServices(
            hashMapOf<String, String?>().apply {
                this["state_id"] = state.stateId
                this["lang"] = lang
            })
    }
}
