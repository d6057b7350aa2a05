package app.torvolin.handlers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchItem

/**
 * Elastic search item callback that does nothing, for use where a handler is required.
 */
internal object NoOpElasticSearchItemHandler : (TorvolinElasticSearchItem) -> Unit {
    override fun invoke(item: TorvolinElasticSearchItem) = Unit
}
