/*
 * Holds one contact entry from the emergency essentials JSON, grouping per-state phone numbers and
 * emails under one sub-category.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EmergencyContact(
        val name: String,
        val contact: List<StateContacts>,
        val email: List<StateEmails>,
        @SerializedName("sub_category_status")
        val subCategoryStatus: String,
        @SerializedName("sub_category_id")
        val  subCategoryId:String
) : Serializable
