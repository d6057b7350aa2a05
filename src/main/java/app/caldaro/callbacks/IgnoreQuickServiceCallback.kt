package app.caldaro.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData

/**
 * Quick-service callback singleton whose invoke ignores its argument and returns at once.
 */
object IgnoreQuickServiceCallback : (QuickServiceData) -> Unit {
    override fun invoke(quickService: QuickServiceData) {}
}
