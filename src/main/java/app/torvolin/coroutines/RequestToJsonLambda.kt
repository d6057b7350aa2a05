/*
 * Wraps the toJson extension so suspend code can turn a TorvolinInitRequest into a JSON string.
 */
package app.torvolin.coroutines

import app.files.toJson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest

suspend fun RequestToJsonLambda(request: TorvolinInitRequest): String {
    return request.toJson()
}
