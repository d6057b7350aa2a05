/*
 * Serializes a list of SubServiceInformation to a JSON string with Gson and deserializes it back.
 * Both methods create a new Gson and use the nested list token.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation

class SubServiceInformationConverter {
    class SubServiceInformationListToken : TypeToken<List<SubServiceInformation>>()

    fun fromListToString(list: List<SubServiceInformation>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    fun fromStringToList(json: String): List<SubServiceInformation> {
        val gson = Gson()
        // Gson keeps the element order of the JSON array, so the restored list matches the saved
        // one item by item.
        val type = SubServiceInformationListToken().getType()
        return gson.fromJson(json, type)
    }
}
