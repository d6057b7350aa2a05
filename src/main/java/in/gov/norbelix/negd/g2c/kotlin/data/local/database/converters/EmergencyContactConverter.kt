/*
 * Round-trips a list of EmergencyContact through Gson. fromList writes a JSON array string, and
 * fromString reads one back into typed contacts.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyContact

class EmergencyContactConverter {
    class EmergencyContactListToken : TypeToken<List<EmergencyContact>>()

    fun fromList(list : List<EmergencyContact>): String{
        val gson = Gson()
        return gson.toJson(list)
    }
    fun fromString(json: String) : List<EmergencyContact>{
        val gson = Gson()
        // Without this token, type erasure would leave Gson with a bare List, and the elements
        // would not come back as EmergencyContact.
        val type = EmergencyContactListToken().getType()
        return gson.fromJson(json,type)
    }
}
