/*
 * Wraps a list of UIService items as a single value.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class StateServicesUIData(val services:List<UIService>)
