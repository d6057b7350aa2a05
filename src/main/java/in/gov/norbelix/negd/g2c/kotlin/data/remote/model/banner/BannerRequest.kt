/*
 * Request body carrying one mod field, which defaults to "app".
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner

data class BannerRequest(
    val mod: String = "app"
)
