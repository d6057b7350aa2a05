/*
 * Model of three non-null strings: rc, rd and pd.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang

data class UpdateStateResponse(val rc: String, val rd: String, val pd: String)
