package app.servicetag.ui

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData

/** A no-op callback. */
object NoOpServiceTagLambda : Function1<ServiceTagMappingData, Unit> {
    /**
     * A click given to it simply does nothing.
     */
    override fun invoke(data: ServiceTagMappingData) {}
}
