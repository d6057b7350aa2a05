package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import kd.b_2

/**
 * Wrapper for sub-service response
 */
class SubServiceData {
    /**
     * Starts as an empty list, so a freshly constructed object holds no entries rather than null.
     */
    @b_2("services")
    val services: List<SubServiceInformation> = emptyList()
}
