/*
 * Holds one statistic as a display value string with its description text.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.jointhemovement

data class JoinTheMovementStat (val value: String,
                                val description: String)
