/*
 * Request model holding data, mno and a type that is "digiLogin" unless another is passed,
 * extending CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.nssointegration

import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class NssoIntegrationRequest(
    @SerializedName("data")
    private var data: String,


    private var mno: String,

    private var type: String = "digiLogin"
) : CommonParams()
