/*
 * Serializable description of one popular service and its department; depttype defaults to an
 * empty string, so callers may leave it out.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import java.io.Serializable

data class PopularServicesData(
    val service_id: String,
    val service_name: String,
    val service_desc: String,
    val service_url: String,
    val dept_name: String,
    val dept_id: String,
    val dept_img: String,
    val isEnable: Boolean,
    val depttype: String = ""
) : Serializable
