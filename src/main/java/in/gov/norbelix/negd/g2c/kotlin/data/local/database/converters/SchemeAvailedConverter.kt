/*
 * Stores an ArrayList of SchemeAvailedResponse.SchemeAvailedEntity as a Gson JSON string and
 * rebuilds it. fromList and fromString are inverses for the same entity type.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse

class SchemeAvailedConverter {
    class SchemeAvailedListToken : TypeToken<List<SchemeAvailedResponse.SchemeAvailedEntity>>()

    fun fromList(list: ArrayList<SchemeAvailedResponse.SchemeAvailedEntity>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    fun fromString(json: String): ArrayList<SchemeAvailedResponse.SchemeAvailedEntity> {
        val gson = Gson()
        // The token names List, and Gson builds an ArrayList for List types, which is what lets
        // the result be returned as ArrayList.
        val type = SchemeAvailedListToken().getType()
        return gson.fromJson(json, type)
    }
}
