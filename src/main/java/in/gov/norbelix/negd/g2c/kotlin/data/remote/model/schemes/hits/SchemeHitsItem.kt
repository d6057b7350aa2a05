package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits

import kd.b_2
import java.io.Serializable

data class SchemeHitsItem @JvmOverloads constructor(
    @b_2("fields")
    var fields: SchemeHitsItemFields,

    var _source:SchemesHitsSource ?=null,

    var isBookmark: Boolean = false,

    @b_2("id")
    var id: String,
) : Serializable{

    /**
     * slug is the only non-null field. The list defaults apply only when a Kotlin call omits them.
     */
    data class SchemeHitsItemFields(
        @b_2("beneficiaryState")
        var beneficiaryState: List<String>? = emptyList(),

        @b_2("briefDescription")
        val briefDescription: String?,

        @b_2("nodalMinistryName")
        val nodalMinistryName: String?,

        @b_2("schemeCategory")
        val schemeCategory: List<String>? = emptyList(),

        @b_2("schemeCloseDate")
        val schemeCloseDate: String?,

        @b_2("schemeId")
        val schemeId: String?,

        @b_2("schemeImageUrl")
        val schemeImageUrl: String?,

        @b_2("schemeName")
        var schemeName: String?,

        @b_2("schemeShortTitle")
        val schemeShortTitle: String?,

        @b_2("slug")
        val slug: String,

        @b_2("tags")
        val tags: List<String>?,
    ) : Serializable

}
