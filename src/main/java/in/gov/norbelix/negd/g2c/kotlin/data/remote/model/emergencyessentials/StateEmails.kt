/*
 * Pairs a state with the id string of one email entry, keyed by property names.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials

import java.io.Serializable

data class StateEmails(
        val state: String,
        val id: String
) : Serializable
