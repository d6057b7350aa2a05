/*
 * Singleton consumer for ExploreDocument callbacks that ignores every document passed to it.
 */
package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument

object NoOpDocumentConsumer: (ExploreDocument) -> Unit {

    override fun invoke(exploreDocument: ExploreDocument) {
        //no-op
    }
}
