package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import kd.b_2

/**
 * Only platformList lacks a default and must be supplied; type and platformList carry no b_2 name.
 */
data class SubServiceInformation(
    @b_2("id")
    val id: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("img")
    val img: String? = null,

    @b_2("desc") val desc: String? = null,

    @b_2("shortdesc") val shortdesc: String? = null,

    @b_2("rating") val rating: String? = null,

    @b_2("url")
    val url: String? = null,

    val type: String? = null,

    val platformList: String
)
