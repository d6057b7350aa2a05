package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials

import java.io.Serializable
import kd.b_2

/**
 * essentialId is mutable yet part of the data class's equals and hashCode, so changing it breaks
 * lookups in hashed collections.
 */
data class EmergencyEssentialData(
        @b_2("id")
        var essentialId: Int,
        @b_2("category_name")
        val categoryName: String,
        @b_2("category_id")
        val categoryId: String,
        @b_2("category_icon")
        val categoryIcon: String,
        @b_2("category_status")
        val categoryStatus: String,
        @b_2("contact_list")
        val contactList: List<EmergencyContact>
) : Serializable
