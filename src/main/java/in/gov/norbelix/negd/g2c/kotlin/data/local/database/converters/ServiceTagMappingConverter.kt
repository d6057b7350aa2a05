/*
 * Round-trips lists of ServiceTagMappingData through Gson. fromListToString writes JSON text, and
 * fromStringToList reads it back using the nested type token.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData

class ServiceTagMappingConverter {
    class ServiceTagMappingListToken : TypeToken<List<ServiceTagMappingData>>()

    fun fromListToString(list: List<ServiceTagMappingData>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    fun fromStringToList(json: String): List<ServiceTagMappingData> {
        val gson = Gson()
        // The token keeps the element type, so each entry comes back as ServiceTagMappingData; a
        // JSON text of "[]" gives an empty list.
        val type = ServiceTagMappingListToken().getType()
        return gson.fromJson(json, type)
    }
}
