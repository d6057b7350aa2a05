package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import kd.b_2

/**
 * Private properties surface outside only through the generated equals, hashCode and toString.
 */
data class AadhaarPdLblData(
    @field:b_2("name") private var name: String? = null,
    @field:b_2("dob") private val dob: String? = null,
    @field:b_2("gender") private val gender: String? = null,
    @field:b_2("co") private val co: String? = null,
    @field:b_2("address") private val address: String? = null,
    @field:b_2("gen") private val gen: String? = null
)
