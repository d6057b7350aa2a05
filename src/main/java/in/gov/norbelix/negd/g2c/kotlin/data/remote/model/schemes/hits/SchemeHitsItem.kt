/*
 * Models one scheme search hit: the Gson-mapped fields object and id, plus an optional source
 * record and a bookmark flag. The item, its nested fields class and the source record are all
 * Serializable, so a whole hit can go through Java serialization.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SchemeHitsItem @JvmOverloads constructor(
    @SerializedName("fields")
    var fields: SchemeHitsItemFields,

    var _source:SchemesHitsSource ?=null,

    var isBookmark: Boolean = false,

    @SerializedName("id")
    var id: String,
) : Serializable{

    /**
     * Only beneficiaryState and schemeCategory have defaults; slug is the only non-null String.
     */
    data class SchemeHitsItemFields(
        @SerializedName("beneficiaryState")
        var beneficiaryState: List<String>? = emptyList(),

        @SerializedName("briefDescription")
        val briefDescription: String?,

        @SerializedName("nodalMinistryName")
        val nodalMinistryName: String?,

        @SerializedName("schemeCategory")
        val schemeCategory: List<String>? = emptyList(),

        @SerializedName("schemeCloseDate")
        val schemeCloseDate: String?,

        @SerializedName("schemeId")
        val schemeId: String?,

        @SerializedName("schemeImageUrl")
        val schemeImageUrl: String?,

        @SerializedName("schemeName")
        var schemeName: String?,

        @SerializedName("schemeShortTitle")
        val schemeShortTitle: String?,

        @SerializedName("slug")
        val slug: String,

        @SerializedName("tags")
        val tags: List<String>?,
    ) : Serializable

}
