/*
 * Coroutine body that returns the logout request as a JSON string via toJson;
 * TorvolinLogoutHandler runs it inside withContext(Dispatchers.Default).
 */
package dashboard

import app.files.toJson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinLogoutRequest
import kotlinx.coroutines.CoroutineScope

class TorvolinLogoutJsonLambda(
    private val logoutRequest: TorvolinLogoutRequest
) : suspend (CoroutineScope) -> String {
    override suspend operator fun invoke(scope: CoroutineScope): String {
        return logoutRequest.toJson()
    }
}
