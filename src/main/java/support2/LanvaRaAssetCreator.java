/*
 * Rebuilds a LanvaRaAsset from a Parcel. It reads the scalar fields in a fixed order, then six
 * lists of IncomeTaxModel.ComponentsBreakup, each preceded by an int count. A Parcel carries no
 * field names, so the reads must follow exactly the order in which the asset was written; a single
 * shifted read would misread every value after it. newArray supplies typed arrays for Parcelable
 * array handling.
 */
package support2;

import android.os.Parcel;
import android.os.Parcelable;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.util3.CodeUtilsKt;

public final class LanvaRaAssetCreator implements Parcelable.Creator<LanvaRaAsset> {
    @Override
    public final LanvaRaAsset createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // Values are read in the order the LanvaRaAsset constructor takes them, so each local maps
        // one-to-one to a constructor argument below.
        long assetId = parcel.readLong();
        String assetType = parcel.readString();
        int quantity = parcel.readInt();
        double purchasePrice = parcel.readDouble();
        double purchaseExpense = parcel.readDouble();
        String purchaseDate = parcel.readString();
        double totalPurchaseCost = parcel.readDouble();
        double soldPrice = parcel.readDouble();
        double soldExpense = parcel.readDouble();
        String soldDate = parcel.readString();
        double totalSoldPrice = parcel.readDouble();
        double improvementPrice = parcel.readDouble();
        String improvementDate = parcel.readString();
        double fairMarketPrice = parcel.readDouble();
        int timeDifferenceInMonths = parcel.readInt();
        // The flag is stored as an int: 0 reads as false and any other value as true.
        boolean isLanvaRaLong = parcel.readInt() != 0;
        String lanvaRaType = parcel.readString();
        double lanvaRaAmount = parcel.readDouble();
        double lanvaRaTax = parcel.readDouble();
        double lanvaRaTaxPercent = parcel.readDouble();
        double taxableLanvaRaAmount = parcel.readDouble();
        double netProfit = parcel.readDouble();
        String soldAssessmentYear = parcel.readString();

        // Each list is a count followed by its items, and the count also presizes the ArrayList. A
        // count of 0 skips the loop and gives an empty list, while a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        int assetsDetailsCount = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> assetsDetailsBreakupData = new ArrayList<>(assetsDetailsCount);
        // The loop advances only through the index returned by readItemIntoList. It ends only when
        // that index equals the list's count exactly.
        for (int index = 0; index != assetsDetailsCount; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, assetsDetailsBreakupData, index, 1)) {}
        // The same count-then-items pattern repeats for the purchase, improvement, sold, lanvaRa
        // and lanvaRaTax lists. Their order here must match the order in which they were written.
        int purchaseDetailsCount = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> purchaseDetailsBreakupData = new ArrayList<>(purchaseDetailsCount);
        for (int index = 0; index != purchaseDetailsCount; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, purchaseDetailsBreakupData, index, 1)) {}
        int improvementDetailsCount = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> improvementDetailsBreakupData = new ArrayList<>(improvementDetailsCount);
        for (int index = 0; index != improvementDetailsCount; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, improvementDetailsBreakupData, index, 1)) {}
        int soldDetailsCount = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> soldDetailsBreakupData = new ArrayList<>(soldDetailsCount);
        for (int index = 0; index != soldDetailsCount; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, soldDetailsBreakupData, index, 1)) {}
        int lanvaRaDetailsCount = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> lanvaRaDetailsBreakupData = new ArrayList<>(lanvaRaDetailsCount);
        for (int index = 0; index != lanvaRaDetailsCount; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, lanvaRaDetailsBreakupData, index, 1)) {}
        int lanvaRaTaxDetailsCount = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> lanvaRaTaxDetailsBreakupData = new ArrayList<>(lanvaRaTaxDetailsCount);
        for (int index = 0; index != lanvaRaTaxDetailsCount; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, lanvaRaTaxDetailsBreakupData, index, 1)) {}

        // The six lists are passed to the constructor in the order they were read.
        return new LanvaRaAsset(assetId, assetType, quantity, purchasePrice, purchaseExpense, purchaseDate, totalPurchaseCost, soldPrice,
                soldExpense, soldDate, totalSoldPrice, improvementPrice, improvementDate, fairMarketPrice, timeDifferenceInMonths, isLanvaRaLong, lanvaRaType, lanvaRaAmount, lanvaRaTax,
                lanvaRaTaxPercent, taxableLanvaRaAmount, netProfit, soldAssessmentYear, assetsDetailsBreakupData, purchaseDetailsBreakupData, improvementDetailsBreakupData, soldDetailsBreakupData, lanvaRaDetailsBreakupData, lanvaRaTaxDetailsBreakupData);
    }

    @Override
    public final LanvaRaAsset[] newArray(int size) {
        // Returns an array of nulls of the requested size for the Parcel code to fill.
        return new LanvaRaAsset[size];
    }
}
