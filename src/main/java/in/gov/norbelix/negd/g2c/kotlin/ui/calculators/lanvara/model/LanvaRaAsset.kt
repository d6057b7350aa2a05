/*
 * Holds one asset's purchase, improvement and sale figures, the computed lanvaRa results, and six
 * breakup lists, and implements Android's Parcelable so it can move between components.
 * writeToParcel flattens every field into a Parcel in a fixed order. The CREATOR in the companion
 * object is the reader the platform calls to rebuild an instance, so the two sides must agree
 * field for field.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model

import android.os.Parcel
import android.os.Parcelable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel
import support2.LanvaRaAssetCreator

/**
 * As a data class, copy() is shallow: the copy shares the same six ArrayList instances, so
 * changing a breakup list on one changes it on the other. assetId defaults to the wall-clock time
 * in milliseconds at construction unless a value is passed. assetId and timeDifferenceInMonths are
 * val and cannot change afterwards. assetType defaults to the string "0", while lanvaRaType and
 * soldAssessmentYear default to null.
 */
data class LanvaRaAsset (val assetId: Long  =  System.currentTimeMillis(),var assetType: String?   = "0",var quantity: Int  =  0,
                             var purchasePrice: Double  =  0.00,var purchaseExpense: Double  =  0.00,var purchaseDate: String  =  "",var totalPurchaseCost: Double  =  0.00,
                             var soldPrice: Double  =  0.00,var soldExpense: Double  =  0.00,var soldDate: String  =  "",var totalSoldPrice: Double  =  0.00,
                             var improvementPrice: Double  =  0.00,var improvementDate: String  =  "", var fairMarketPrice: Double  =  0.00, val timeDifferenceInMonths: Int  =  0,
                             var isLanvaRaLong: Boolean  =  false,var lanvaRaType: String?   = null,var lanvaRaAmount: Double  =  0.00,
                             var lanvaRaTax: Double  =  0.00,var lanvaRaTaxPercent: Double  =  0.00,var taxableLanvaRaAmount: Double  =  0.00,
                             var netProfit: Double   =  0.00,var soldAssessmentYear:String?  =  null,var assetsDetailsBreakupData:ArrayList<IncomeTaxModel.ComponentsBreakup>   =  ArrayList(),
                             var purchaseDetailsBreakupData:ArrayList<IncomeTaxModel.ComponentsBreakup>   =  ArrayList(),var improvementDetailsBreakupData:ArrayList<IncomeTaxModel.ComponentsBreakup>   =  ArrayList(),
                             var soldDetailsBreakupData:ArrayList<IncomeTaxModel.ComponentsBreakup>   =  ArrayList(),var lanvaRaDetailsBreakupData:ArrayList<IncomeTaxModel.ComponentsBreakup>   =  ArrayList(),
                             var lanvaRaTaxDetailsBreakupData:ArrayList<IncomeTaxModel.ComponentsBreakup>   =  ArrayList()): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // This write order is the parcel layout. LanvaRaAssetCreator must read the same types
        // in the same order. Moving or adding one field here without matching it there shifts
        // every later value.
        parcel.writeLong(assetId)
        // Parcel.writeString accepts null, so the nullable String fields here and below are
        // written as they are, null included.
        parcel.writeString(assetType)
        parcel.writeInt(quantity)
        parcel.writeDouble(purchasePrice)
        parcel.writeDouble(purchaseExpense)
        parcel.writeString(purchaseDate)
        parcel.writeDouble(totalPurchaseCost)
        parcel.writeDouble(soldPrice)
        parcel.writeDouble(soldExpense)
        parcel.writeString(soldDate)
        parcel.writeDouble(totalSoldPrice)
        parcel.writeDouble(improvementPrice)
        parcel.writeString(improvementDate)
        parcel.writeDouble(fairMarketPrice)
        parcel.writeInt(timeDifferenceInMonths)
        // Parcel has no plain boolean write used here, so the flag is stored as an Int, 1 for true
        // and 0 for false. The matching read at this position is an Int.
        parcel.writeInt(if (isLanvaRaLong) 1 else 0)
        parcel.writeString(lanvaRaType)
        parcel.writeDouble(lanvaRaAmount)
        parcel.writeDouble(lanvaRaTax)
        parcel.writeDouble(lanvaRaTaxPercent)
        parcel.writeDouble(taxableLanvaRaAmount)
        parcel.writeDouble(netProfit)
        parcel.writeString(soldAssessmentYear)
        // Each list is written as its size followed by its items
        parcel.writeInt(assetsDetailsBreakupData.size)
        // Each item writes its own fields inline with no type marker. The reader therefore has to
        // rebuild items of that exact type. A list of 2 writes 2 followed by two item blocks.
        assetsDetailsBreakupData.forEach {  it.writeToParcel(parcel, flags)  }
        parcel.writeInt(purchaseDetailsBreakupData.size)
        purchaseDetailsBreakupData.forEach {  it.writeToParcel(parcel, flags)  }
        parcel.writeInt(improvementDetailsBreakupData.size)
        improvementDetailsBreakupData.forEach {  it.writeToParcel(parcel, flags)  }
        parcel.writeInt(soldDetailsBreakupData.size)
        soldDetailsBreakupData.forEach {  it.writeToParcel(parcel, flags)  }
        parcel.writeInt(lanvaRaDetailsBreakupData.size)
        lanvaRaDetailsBreakupData.forEach {  it.writeToParcel(parcel, flags)  }
        parcel.writeInt(lanvaRaTaxDetailsBreakupData.size)
        lanvaRaTaxDetailsBreakupData.forEach {  it.writeToParcel(parcel, flags)  }
    }

    // A value of 0 declares that no special objects, such as file descriptors, are among the
    // written contents.
    override fun describeContents(): Int {
        return 0
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field. The Parcelable mechanism looks this field
        // up by that exact name.
        @JvmField
        val CREATOR: Parcelable.Creator<LanvaRaAsset>   =  LanvaRaAssetCreator()
    }

}
