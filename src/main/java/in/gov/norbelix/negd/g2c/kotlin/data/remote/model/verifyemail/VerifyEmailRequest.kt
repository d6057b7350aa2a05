/*
 * Request body carrying one email address, sent together with whatever fields it inherits from
 * CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.verifyemail

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import com.google.gson.annotations.SerializedName

data class VerifyEmailRequest(@SerializedName("email") var email: String)
    : CommonParams()
