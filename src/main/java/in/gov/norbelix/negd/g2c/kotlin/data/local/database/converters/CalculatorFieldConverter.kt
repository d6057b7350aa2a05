/*
 * Converts a list of CalculatorField to a JSON array string with Gson and back again, so the list
 * can be kept as one text value.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CalculatorField

class CalculatorFieldConverter {
    /**
     * This subclass keeps List<CalculatorField> at runtime, so Gson builds CalculatorField
     * elements instead of generic maps.
     */
    class CalculatorFieldListToken : TypeToken<List<CalculatorField>>()

    fun fromCalculatorFieldList(list: List<CalculatorField>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    fun toCalculatorFieldList(json: String): List<CalculatorField> {
        val gson = Gson()
        val type = CalculatorFieldListToken().getType()
        return gson.fromJson(json, type)
    }
}
