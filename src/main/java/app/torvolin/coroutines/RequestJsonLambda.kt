/*
 * Serializes a TorvolinInitRequest to JSON as a suspend lambda, so TorvoLinLoginLambda can run it
 * through withContext.
 */
package app.torvolin.coroutines

import app.files.toJson
import kotlinx.coroutines.CoroutineScope
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest

class RequestJsonLambda(private val request: TorvolinInitRequest) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = request.toJson()
}
