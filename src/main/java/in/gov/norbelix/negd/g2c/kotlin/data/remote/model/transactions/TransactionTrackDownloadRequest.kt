/*
 * Carries a list of service id strings together with one language string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions

data class TransactionTrackDownloadRequest(val serviceId: List<String>, val lang: String)
