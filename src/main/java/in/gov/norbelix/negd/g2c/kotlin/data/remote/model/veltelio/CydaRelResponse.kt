package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio

import kd.b_2
import java.io.Serializable

/**
 * Mirrors WsCoreApiCommonResponse; each m-prefixed field is annotated with its short name.
 */
data class CydaRelResponse<T>(
    @b_2("rs")
    val mRs: String,
    @b_2("rc")
    val mRc: String,
    @b_2("rd")
    val mRd: String,
    @b_2("pd")
    val mPd: T
) : Serializable
