/*
 * Holds a list of scheme hits and an id, without any page object, as a Serializable value for
 * Gson.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.recommended

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SchemesStoredData(
    var recommendedSchemeHitsItemList: ArrayList<SchemeHitsItem> = ArrayList<SchemeHitsItem>(),
    @SerializedName("id")
    val id: Int = 0
) : Serializable
