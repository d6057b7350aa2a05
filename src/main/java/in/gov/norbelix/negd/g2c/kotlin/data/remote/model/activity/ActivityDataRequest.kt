/*
 * Carries an activity record as a type string, a Long time and a data string.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.activity

data class ActivityDataRequest(val activity_type : String, val activity_time : Long, val activity_data: String)
