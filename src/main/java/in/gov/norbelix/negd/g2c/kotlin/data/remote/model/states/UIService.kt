/*
 * Holds one service entry with its name, department details, link, type and id. The favorite flag
 * defaults to false and the image has a default, so callers may omit both.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class UIService(
    val name: String,
    val departmentName: String,
    val departmentCategory: String,
    val departmentId: String,
    val isFavorite: Boolean = false,
    val image: String = "",
    val url: String,
    val dept_type: String,
    val id: String

)
