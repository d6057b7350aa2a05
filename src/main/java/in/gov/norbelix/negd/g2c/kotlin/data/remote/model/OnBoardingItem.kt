/*
 * Mutable holder for one onboarding page; every field has a default, so an empty instance is
 * valid.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

data class OnBoardingItem(
    var image: Int = 0,
    var title: String? = null,
    var description: String? = null,
    var color: Int? = null
)
