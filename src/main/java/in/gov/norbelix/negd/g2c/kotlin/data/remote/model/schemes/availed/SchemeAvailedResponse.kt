/*
 * Models a paged list of availed schemes for Gson, each entry linking a scheme to its department,
 * service, status and tracking details. All classes are Serializable, so a response or an entry
 * can go through Java serialization.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SchemeAvailedResponse(
    val pagination: Pagination,
    val availedEntities: ArrayList<SchemeAvailedEntity> = ArrayList(),
    @SerializedName("id") var id: Int
) : Serializable {
    data class Pagination(
        @SerializedName("total") val total: Int,
        @SerializedName("totalPages") val totalPages: Int,
        @SerializedName("currentPage") val currentPage: Int,
        @SerializedName("currectSize") val currectSize: Int
    ) : Serializable

    data class SchemeAvailedEntity(
        val created_at: String,
        val department: Department,
        val id: Int,
        val old_user_id: String,
        val scheme: Scheme,
        val service: Service,
        val status: String,
        val umang_id: String,
        val track_status: TrackStatus
    ) : Serializable {

        data class Department(
            val department_id: Int,
            val department_name: String,
            val department_url: String,
            val department_logo_url: String,
            val blocked: Boolean = false
        ) : Serializable
        data class Scheme(
            val brief_description: String,
            val nodal_ministry_name: String,
            val scheme_id: String,
            val scheme_name: String,
            val slug: String,
            val tags: List<String>,
            val beneficiary_state: List<String>,
            val blocked: Boolean = false
        ) : Serializable
        data class Service(
            val service_id: Int,
            val service_name: String,
            val blocked: Boolean = false
        ) : Serializable

        /**
         * These are the only nullable fields, so readers must handle absent tracking data.
         */
        data class TrackStatus(
            val tracking_id: String?,
            val applicationno: String?,
            val mobileNo: String?,
            val track_url: String?
        ) : Serializable


        data class ReqObj(
            val key1: String,
            val key2: String
        ) : Serializable

        data class ResObj(
            val key1: String,
            val key2: String
        ) : Serializable
    }
}
