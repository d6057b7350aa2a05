package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import java.io.Serializable
import kd.b_2

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class SchemesStoredData(
    var recommendedSchemeHitsItemList: ArrayList<SchemeHitsItem> = ArrayList<SchemeHitsItem>(),
    @b_2("id")
    val id: Int = 0
) : Serializable
