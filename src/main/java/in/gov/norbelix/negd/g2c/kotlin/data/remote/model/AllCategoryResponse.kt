/*
 * Models a response with three string fields and a nested payload holding a list of CategoryData.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import java.io.Serializable

data class AllCategoryResponse (
    val rs: String,
    val rc: String,
    val rd: String,
    val pd: PD
): Serializable {
    /**
     * Payload that wraps the primary category list.
     */
    data class PD(val primaryCategoryList: List<CategoryData>)
}
