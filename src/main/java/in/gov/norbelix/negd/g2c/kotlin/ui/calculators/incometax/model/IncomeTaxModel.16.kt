package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset

class IncomeTaxModel : Parcelable {

    class IncomeComponents : Parcelable {

        /**
         * Parcelable is written by hand, so the field sequence in writeToParcel is the wire
         * format. A reader must take fields back in this order, and adding or reordering a
         * property means changing both sides.
         */
        data class IncomeFromLanvaRaComponents(
            var assetList: List<LanvaRaAsset>,
            var shortLanvaRaOldTotal: Double,
            var shortLanvaRaOldTax: Double,
            var shortCapitalLossTotal: Double,
            var longLanvaRaOldTotal: Double,
            var longLanvaRaOldTax: Double,
            var longCapitalLossTotal: Double,
            var longLanvaRaEquityOldTotal: Double,
            var longLanvaRaEquityOldTax: Double,
            var shortLanvaRaNewTotal: Double,
            var shortLanvaRaNewTax: Double,
            var longLanvaRaNewTotal: Double,
            var longLanvaRaNewTax: Double,
            var longLanvaRaEquityNewTotal: Double,
            var longLanvaRaEquityNewTax: Double,
            var totalLanvaRaOldRegime: Double,
            var totalLanvaRaNewRegime: Double,
            var lanvaRaBreakupTableOldRegime: ArrayList<ComponentsBreakup>,
            var lanvaRaBreakupTableNewRegime: ArrayList<ComponentsBreakup>,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            // Each list is written as its size followed by its elements.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Elements are written inline with no class tag, so a reader has to know they are
                // LanvaRaAsset. An empty list writes only 0.
                parcel.writeInt(assetList.size)
                for (asset in assetList) {
                    asset.writeToParcel(parcel, flags)
                }
                // Sixteen doubles follow in a fixed order: old-regime figures (including both loss
                // totals), then new-regime figures, then the two regime totals.
                parcel.writeDouble(shortLanvaRaOldTotal)
                parcel.writeDouble(shortLanvaRaOldTax)
                parcel.writeDouble(shortCapitalLossTotal)
                parcel.writeDouble(longLanvaRaOldTotal)
                parcel.writeDouble(longLanvaRaOldTax)
                parcel.writeDouble(longCapitalLossTotal)
                parcel.writeDouble(longLanvaRaEquityOldTotal)
                parcel.writeDouble(longLanvaRaEquityOldTax)
                parcel.writeDouble(shortLanvaRaNewTotal)
                parcel.writeDouble(shortLanvaRaNewTax)
                parcel.writeDouble(longLanvaRaNewTotal)
                parcel.writeDouble(longLanvaRaNewTax)
                parcel.writeDouble(longLanvaRaEquityNewTotal)
                parcel.writeDouble(longLanvaRaEquityNewTax)
                parcel.writeDouble(totalLanvaRaOldRegime)
                parcel.writeDouble(totalLanvaRaNewRegime)

                // Both tables have the same shape, so swapping this order would silently exchange
                // old and new on read.
                parcel.writeInt(lanvaRaBreakupTableOldRegime.size)
                lanvaRaBreakupTableOldRegime.forEach { componentsBreakup ->
                    componentsBreakup.writeToParcel(parcel, flags)
                }
                parcel.writeInt(lanvaRaBreakupTableNewRegime.size)
                lanvaRaBreakupTableNewRegime.forEach { componentsBreakup ->
                    componentsBreakup.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
