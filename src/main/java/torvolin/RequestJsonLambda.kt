/*
 * Wraps a request and serializes it to JSON each time it is invoked.
 */
package torvolin

import app.files.toJson
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest

class RequestJsonLambda(private val request: TorvolinInitRequest) {
    suspend operator fun invoke(): String = request.toJson()
}
