/*
 * Saves a list of strings as one JSON array string with Gson and restores it. For example,
 * listOf("a","b") is saved as ["a","b"] and comes back as the same two-item list.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {
    class StringListToken : TypeToken<List<String>>()

    fun saveList(list : List<String>) : String{
        return Gson().toJson(list)
    }
    fun restoreList(json : String): List<String>{
        return Gson().fromJson(json, StringListToken().type)
    }
}
