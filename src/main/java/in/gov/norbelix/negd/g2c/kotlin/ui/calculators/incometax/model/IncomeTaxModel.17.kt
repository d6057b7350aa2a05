package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model

import android.os.Parcel
import android.os.Parcelable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset

class IncomeTaxModel() : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeTaxModel> = Creator()
    }

    class IncomeComponents() : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<IncomeComponents> = Creator()

        }

        class IncomeFromLanvaRaComponents : Parcelable {

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<IncomeFromLanvaRaComponents> = Creator()

            }

            class Creator : Parcelable.Creator<IncomeFromLanvaRaComponents> {
                /**
                 * Fields are read back in a fixed order, and the writer must emit them in exactly
                 * this order. Any field added, dropped or moved on one side only shifts every
                 * later value and corrupts the rest of the parcel.
                 */
                override fun createFromParcel(`in`: Parcel): IncomeFromLanvaRaComponents {
                    // Lists are written as a size followed by each element
                    val lanvaRaAssetCount = `in`.readInt()
                    // The count sizes the list up front. A negative count makes ArrayList throw
                    // IllegalArgumentException, and a count of zero yields an empty list.
                    val lanvaRaAssets = ArrayList<LanvaRaAsset>(lanvaRaAssetCount)
                    repeat(lanvaRaAssetCount) {
                        lanvaRaAssets.add(LanvaRaAsset.CREATOR.createFromParcel(`in`))
                    }
                    // Sixteen doubles sit between the asset list and the breakup lists. Their
                    // order here must match the writer one for one.
                    val shortTermStockOrEquityShares = `in`.readDouble()
                    val longTermStockOrEquityShares = `in`.readDouble()
                    val shortTermEltss = `in`.readDouble()
                    val longTermEltss = `in`.readDouble()
                    val shortTermEquityMf = `in`.readDouble()
                    val longTermEquityMf = `in`.readDouble()
                    val shortTermOtherMf = `in`.readDouble()
                    val longTermOtherMf = `in`.readDouble()
                    val shortTerm234Percentage = `in`.readDouble()
                    val longTerm234Percentage = `in`.readDouble()
                    val shortTermEquityMfOfEquityShare = `in`.readDouble()
                    val longTermEquityMfOfEquityShare = `in`.readDouble()
                    val shortTermBoughtAndSoldOnSameDay = `in`.readDouble()
                    val shortTermFutureFundSaleAndPurchase = `in`.readDouble()
                    val longTermFutureFundSaleAndPurchase = `in`.readDouble()
                    val loss = `in`.readDouble()
                    // Two separate breakup lists follow, income first and then tax, and each
                    // carries its own count prefix.
                    val incomeBreakupCount = `in`.readInt()
                    val componentsBreakupOnIncome = ArrayList<ComponentsBreakup>(incomeBreakupCount)
                    repeat(incomeBreakupCount) {
                        componentsBreakupOnIncome.add(ComponentsBreakup.CREATOR.createFromParcel(`in`))
                    }
                    val taxBreakupCount = `in`.readInt()
                    val componentsBreakupOnTax = ArrayList<ComponentsBreakup>(taxBreakupCount)
                    repeat(taxBreakupCount) {
                        componentsBreakupOnTax.add(ComponentsBreakup.CREATOR.createFromParcel(`in`))
                    }
                    return IncomeFromLanvaRaComponents(
                        lanvaRaAssets,
                        shortTermStockOrEquityShares,
                        longTermStockOrEquityShares,
                        shortTermEltss,
                        longTermEltss,
                        shortTermEquityMf,
                        longTermEquityMf,
                        shortTermOtherMf,
                        longTermOtherMf,
                        shortTerm234Percentage,
                        longTerm234Percentage,
                        shortTermEquityMfOfEquityShare,
                        longTermEquityMfOfEquityShare,
                        shortTermBoughtAndSoldOnSameDay,
                        shortTermFutureFundSaleAndPurchase,
                        longTermFutureFundSaleAndPurchase,
                        loss,
                        componentsBreakupOnIncome,
                        componentsBreakupOnTax
                    )
                }

                /**
                 * This returns an array of nulls of the requested size, which Android uses when
                 * unparcelling typed arrays.
                 */
                override fun newArray(size: Int): Array<IncomeFromLanvaRaComponents?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class IncomeFromOtherSources(
            var savingBankAccountInterest: Double = 0.0,
            var fdRdAccountInterest: Double = 0.0,
            var dividendsSharesAndMf: Double = 0.0,
            var epfInterestFromEmployeeContri: Double = 0.0,
            var lotteryPuzzleRaceGameGamblingIncome: Double = 0.0,
            var cryptoAssets: Double = 0.0,
            var otherIncome: Double = 0.0,
            var totalSourcesOldRegime: Double = 0.0,
            var totalSourcesNewRegime: Double = 0.0,
            var breakupData: ArrayList<ComponentsBreakup> = ArrayList()
        ) : Parcelable {

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<IncomeFromOtherSources> = Creator()

            }

            /**
             * The value 0 means no file descriptors are written into the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * This write order is the contract for Creator.createFromParcel below. The nine
             * doubles come first, then the breakup count, then each element.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(savingBankAccountInterest)
                parcel.writeDouble(fdRdAccountInterest)
                parcel.writeDouble(dividendsSharesAndMf)
                parcel.writeDouble(epfInterestFromEmployeeContri)
                parcel.writeDouble(lotteryPuzzleRaceGameGamblingIncome)
                parcel.writeDouble(cryptoAssets)
                parcel.writeDouble(otherIncome)
                parcel.writeDouble(totalSourcesOldRegime)
                parcel.writeDouble(totalSourcesNewRegime)
                // The size goes ahead of the elements so the reader knows how many to read. An
                // empty list writes only 0.
                parcel.writeInt(breakupData.size)
                for (componentsBreakup in breakupData) {
                    // Each element writes itself inline with the same flags, so
                    // ComponentsBreakup's own format is nested in this parcel.
                    componentsBreakup.writeToParcel(parcel, flags)
                }
            }

            class Creator : Parcelable.Creator<IncomeFromOtherSources> {
                override fun createFromParcel(`in`: Parcel): IncomeFromOtherSources {
                    // A default instance is filled field by field, so every default is overwritten
                    // by the parcel.
                    val incomeFromOtherSources = IncomeFromOtherSources()
                    incomeFromOtherSources.savingBankAccountInterest = `in`.readDouble()
                    incomeFromOtherSources.fdRdAccountInterest = `in`.readDouble()
                    incomeFromOtherSources.dividendsSharesAndMf = `in`.readDouble()
                    incomeFromOtherSources.epfInterestFromEmployeeContri = `in`.readDouble()
                    incomeFromOtherSources.lotteryPuzzleRaceGameGamblingIncome = `in`.readDouble()
                    incomeFromOtherSources.cryptoAssets = `in`.readDouble()
                    incomeFromOtherSources.otherIncome = `in`.readDouble()
                    incomeFromOtherSources.totalSourcesOldRegime = `in`.readDouble()
                    incomeFromOtherSources.totalSourcesNewRegime = `in`.readDouble()
                    val breakupCount = `in`.readInt()
                    val breakupData = ArrayList<ComponentsBreakup>(breakupCount)
                    repeat(breakupCount) {
                        breakupData.add(ComponentsBreakup.CREATOR.createFromParcel(`in`))
                    }
                    // This replaces the default empty list with the one read from the parcel.
                    incomeFromOtherSources.breakupData = breakupData
                    return incomeFromOtherSources
                }

                override fun newArray(size: Int): Array<IncomeFromOtherSources?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
