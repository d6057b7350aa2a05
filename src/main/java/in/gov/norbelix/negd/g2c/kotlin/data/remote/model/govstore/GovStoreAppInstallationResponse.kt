/*
 * Holds an installation reply: headers, body text, and status as text and number.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

data class GovStoreAppInstallationResponse(
    var headers: Headers,
    var body: String,
    var statusCodeValue: Int,
    var statusCode: String
)
