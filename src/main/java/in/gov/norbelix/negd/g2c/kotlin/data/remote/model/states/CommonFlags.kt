/*
 * Open class, so it can be subclassed, that pairs an integer status with an ErrorResult.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

open class CommonFlags(val status: Int, val data: ErrorResult)
