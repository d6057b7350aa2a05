/*
 * Plain class, not a data class, holding one mno string that defaults to empty, plus CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

class EmailVerifiedRequest(var mno: String = "") : CommonParams()
