/*
 * Turns an ArrayList of SchemeHitsItem into a Gson JSON string and parses such a string back into
 * an ArrayList of the same item type.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

class SchemeHitsConverter {
    class SchemeHitsTypeToken : TypeToken<List<SchemeHitsItem>>()

    fun fromArrayListToString(list: ArrayList<SchemeHitsItem>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    fun fromStringToArrayList(json: String): ArrayList<SchemeHitsItem> {
        val gson = Gson()
        // Describes the same List<SchemeHitsItem> type as SchemeHitsListToken, but is defined
        // separately as a nested class.
        val type = SchemeHitsTypeToken().getType()
        return gson.fromJson(json, type)
    }
}
