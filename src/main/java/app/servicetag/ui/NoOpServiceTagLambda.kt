package app.servicetag.ui

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData

/** Default no-op callback. */
object NoOpServiceTagLambda : Function1<ServiceTagMappingData, Unit> {
    /**
     * Default for onServiceClick, so a click with no handler set simply does nothing.
     */
    override fun invoke(data: ServiceTagMappingData) {}
}
