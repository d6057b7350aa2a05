/*
 * Serializes a TorvolinInitRequest to a JSON string through the toJson extension when invoked.
 */
package globalsearch

import app.files.toJson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest
import kotlinx.coroutines.CoroutineScope

class TorvolinInitJsonCoroutine constructor(
        val request: TorvolinInitRequest) {
    suspend operator fun invoke(scope: CoroutineScope): String = request.toJson()
}
