/*
 * Serializable department and scheme record with status, type and its DbtServiceData list.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field except id has a default, so callers must always pass id.
 */
data class CydaRelData(
    val departmentId: String? = null,
    val departmentName: String? = null,
    val schemeId: String? = null,
    val schemeName: String? = null,
    val schemeType: String? = null,
    val status: String? = null,
    var dbtServiceList: ArrayList<DbtServiceData> = ArrayList(),
    @SerializedName("id")
    var id: Int
) : Serializable
