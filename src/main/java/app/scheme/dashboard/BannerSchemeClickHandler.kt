package app.scheme.dashboard

import app.helpers.BannerUtilsKt
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData

/**
 * Handles taps on a dashboard banner that has a scheme action: opens the
 * scheme referenced by the banner.
 */
internal class BannerSchemeClickHandler(
    private val fragment: SchemeDashboardFragment
) : (BannerData) -> Unit {

    override fun invoke(bannerData: BannerData) {
        // Only the exact, case-sensitive action type "scheme" is handled; every other banner tap
        // does nothing here.
        if (bannerData.actionType.equals("scheme")) {
            val bannerSchemes = BannerUtilsKt.getBannerSchemeAction(bannerData)
            if (bannerSchemes != null) {
                // The pair's second element is passed before its first; keep this order matching
                // openSchemeWebView's parameters.
                fragment.openSchemeWebView(
                    fragment.getString(R.string.scheme_detail),
                    bannerSchemes.second,
                    bannerSchemes.first
                )
            }
        }
    }
}
