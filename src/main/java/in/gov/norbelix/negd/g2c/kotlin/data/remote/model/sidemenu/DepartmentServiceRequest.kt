/*
 * Request carrying one nullable department ID under JSON key "departmentID", plus inherited
 * CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class DepartmentServiceRequest(
    @SerializedName("departmentID")
    var mDepartmentID: String? = null
) : CommonParams()
