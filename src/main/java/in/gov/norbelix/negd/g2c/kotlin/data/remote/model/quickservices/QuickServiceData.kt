/*
 * Holds one quick-service category parsed from JSON by Gson: its core category entry, its list of
 * services and its display fields, all marked Serializable so a whole instance can be written with
 * Java serialization.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The category id comes from the JSON key "id", not category_id; the other properties use their
 * own names as keys under Gson's default naming.
 */
data class QuickServiceData(val core_category: CoreCategoryData,
                            val services: List<ServicesData>,
                            @SerializedName("id") val category_id: Int, val category_name: String,
                            val weight: Int, val image_url: String) : Serializable {

    /**
     * Must stay Serializable, as Java serialization of the outer object fails on any
     * non-serializable field it reaches.
     */
    data class CoreCategoryData(val url: String, val categoryId: String, val description: String) : Serializable

    /**
     * The same rule holds for each service reached through the services list.
     */
    data class ServicesData(val url: String,
                            val weight: Int,
                            val state_id: Int,
                            val image_url: String,
                            val description: String,
                            val service_id: Int,
                            val service_name: String,
                            val department_id: Int,
                            val department_name: String,
                            val service_type: String) : Serializable

}
