/*
 * Serializes lists of QuickServiceData.ServicesData to a JSON string with Gson and restores them,
 * so the nested type can be stored as text.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData

class QuickServiceConverter {
    class QuickServicesListToken : TypeToken<List<QuickServiceData.ServicesData>>()

    fun fromList(list: List<QuickServiceData.ServicesData>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    fun fromString(json: String): List<QuickServiceData.ServicesData> {
        val gson = Gson()
        // The token fixes the element type as the nested ServicesData class, not QuickServiceData
        // itself.
        val type = QuickServicesListToken().getType()
        return gson.fromJson(json, type)
    }
}
