/*
 * Bundles the list of service entries into one value for display.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class StateServicesUIData(
    val services: List<UIService>
)
