/*
 * Implements the EPFO passbook details callback with a body that does nothing.
 */
package app.caldaro.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails

object EpfoDetailsConsumer : (EpfoPassbookDetails) -> Unit {
    override fun invoke(details: EpfoPassbookDetails) { }
}
