package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import kd.b_2

/**
 * Data class: equals and hashCode cover all eight properties, and tkn is mutable, so changing it
 * alters the hash of a stored instance.
 */
data class LoginPdData (
    @b_2("tkn")
    var tkn: String? = null,
    @b_2("generalpd")
    val generalpd: GeneralPdData? = null,
    @b_2("socialpd")
    val socialpd: UserSocialPdData? = null,
    @b_2("aadharpd")
    val aadharpd: AadhaarPdData? = null,
    @b_2("aadharpdlbl")
    val aadharpdlbl: AadhaarPdLblData? = null,
    @b_2("mpinflag")
    val mpinflag: String? = null,
    @b_2("mpinmand")
    val mpinmand: String? = null,
    @b_2("mpindial")
    val mpindial: String? = null
)
