/*
 * Describes one emergency essentials category as Gson reads it, with its icon, status and contact
 * entries.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every nested type is Serializable too, so the whole tree can be Java-serialized; essentialId is
 * the only mutable field.
 */
data class EmergencyEssentialData(
        @SerializedName("id")
        var essentialId: Int,
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("category_icon")
        val categoryIcon: String,
        @SerializedName("category_status")
        val categoryStatus: String,
        @SerializedName("contact_list")
        val contactList: List<EmergencyContact>
) : Serializable
