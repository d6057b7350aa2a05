/*
 * Pairs a state with a phone number; JSON keys match property names.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials

import java.io.Serializable

data class StateContacts(
        val state: String,
        val number: String
) : Serializable
