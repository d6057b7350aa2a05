package app.caldaro.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData

/**
 * Banner click callback that discards the banner; it is the default for
 * BannerCarouselItem.onBannerItemClick.
 */
object IgnoreBannerCallback : (BannerData) -> Unit {
    override fun invoke(banner: BannerData) {}
}
