/*
 * Singleton callback that takes BannerData, ignores it and returns Unit.
 */
package app.home.cards

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData

object IgnoreBannerCallback : (BannerData) -> Unit {
    override fun invoke(data: BannerData): Unit = Unit
}
