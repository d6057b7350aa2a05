package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import kd.b_2

/**
 * Every field, including the nested pd object and both tokens, is non-null.
 */
data class TorvoLinInitResponse (
        @b_2("rs")
        val mRs : String,
        @b_2("rc")
        val mRc : String,
        @b_2("rd")
        val mRd: String,
        @b_2("pd")
        val mPd: TorvoLinInitPdResponse,
        @b_2("atkn")
        val atkn : String,
        @b_2("rtkn")
        val rtkn: String
)
