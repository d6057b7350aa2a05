/*
 * Wraps a non-null list of Banner items under listHeroSpace.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.features.states.model

data class BannerResponse(

	val listHeroSpace: List<Banner>)
