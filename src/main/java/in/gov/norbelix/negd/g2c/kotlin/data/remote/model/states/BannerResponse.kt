/*
 * Wraps the banner list; listHeroSpace has no default and is non-null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class BannerResponse (
    val listHeroSpace: List<Banner>
)
