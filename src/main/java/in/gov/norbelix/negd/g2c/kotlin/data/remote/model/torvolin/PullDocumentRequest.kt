/*
 * Request body naming an organisation and document type, with consent, dynamic parameters and
 * token.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class PullDocumentRequest(
    val orgid: String,
    val doctype: String,
    val consent: String,
    val dyparam: HashMap<String, String>,
    val token: String
)
