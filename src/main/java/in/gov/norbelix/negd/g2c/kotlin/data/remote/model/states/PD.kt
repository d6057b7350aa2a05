/*
 * Wraps a nullable department list that has no default, so each caller must pass a list or null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class PD(
    val dept: List<Department>?
)
