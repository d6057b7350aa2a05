package app.home.services

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.BookmarkedServiceData

// Default bookmark click handler that ignores the click.
object NoOpBiConsumer : (Int, BookmarkedServiceData) -> Unit {
    /**
     * The body is empty, so both the position and the bookmark are ignored.
     */
    override fun invoke(position: Int, data: BookmarkedServiceData) {}
}
