/*
 * Converts an ArrayList of SchemeFacetResponse.SchemeFacetEntry to a JSON array string with Gson
 * and back again.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse

class SchemeFacetConverter {
    class SchemeFacetListToken : TypeToken<List<SchemeFacetResponse.SchemeFacetEntry>>()

    fun fromList(list: ArrayList<SchemeFacetResponse.SchemeFacetEntry>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    fun fromString(json: String): ArrayList<SchemeFacetResponse.SchemeFacetEntry> {
        val gson = Gson()
        // Gson fills a List-typed token with an ArrayList, so the value returned here already has
        // the declared ArrayList type.
        val type = SchemeFacetListToken().getType()
        return gson.fromJson(json, type)
    }
}
