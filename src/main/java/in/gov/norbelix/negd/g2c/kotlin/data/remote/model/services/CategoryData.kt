/*
 * Describes one service category; Gson maps the JSON keys description and url onto categoryName
 * and categoryImage. isCategoryClicked, the only var, takes part in equals and hashCode, so
 * toggling it changes equality.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryData(
    @SerializedName("description")
    val categoryName: String,
    val categoryNumber: Int = 0,
    val isAddedHome: Boolean = false,
    val categoryType: String?,
    @SerializedName("url")
    val categoryImage: String,
    var isCategoryClicked: Boolean = false,
    @SerializedName("categoryId")
    val categoryId: String
) : Serializable
