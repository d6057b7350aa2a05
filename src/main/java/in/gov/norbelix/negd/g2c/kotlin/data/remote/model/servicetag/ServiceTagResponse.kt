/*
 * Bundles two lists of tag records, each defaulting to empty rather than null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag

data class ServiceTagResponse(
        val result: List<ServiceTagMappingData>?=emptyList(),
        val not_available_states: List<ServiceTagMappingData>? =emptyList()
)
