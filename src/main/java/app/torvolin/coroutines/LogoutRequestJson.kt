/*
 * Wraps a logout request so a suspend call returns it as a JSON string.
 */
package app.torvolin.coroutines

import app.files.toJson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinLogoutRequest

class LogoutRequestJson(
    private val request: TorvolinLogoutRequest,
) {
    suspend fun build(): String {
        return request.toJson()
    }
}
