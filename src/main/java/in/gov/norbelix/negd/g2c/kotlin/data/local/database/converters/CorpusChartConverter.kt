/*
 * Turns a list of CorpusChart into a Gson JSON string and parses it back. Despite the method
 * names, both directions handle CorpusChart, not CalculatorField.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CorpusChart

class CorpusChartConverter {
    class CorpusChartListToken : TypeToken<List<CorpusChart>>()

    fun fromCalculatorFieldList(list: List<CorpusChart>): String {
        /**
         * Each call creates a new Gson, so the two methods share no state.
         */
        val gson = Gson()
        return gson.toJson(list)
    }

    fun toCalculatorFieldList(json: String): List<CorpusChart> {
        val gson = Gson()
        val type = CorpusChartListToken().getType()
        return gson.fromJson(json, type)
    }
}
