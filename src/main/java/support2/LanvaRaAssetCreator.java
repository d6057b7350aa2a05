package support2;

import android.os.Parcel;
import android.os.Parcelable;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.util3.CodeUtilsKt;

/**
 * Fields must be read in the same order and with the same types as they were written. Changing one
 * read shifts every value after it.
 */
public final class LanvaRaAssetCreator implements Parcelable.Creator<LanvaRaAsset> {
    @Override
    public final LanvaRaAsset createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        long readLong = parcel.readLong();
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        double readDouble = parcel.readDouble();
        double readDouble1 = parcel.readDouble();
        String readString1 = parcel.readString();
        double readDouble2 = parcel.readDouble();
        double readDouble3 = parcel.readDouble();
        double readDouble4 = parcel.readDouble();
        String readString2 = parcel.readString();
        double readDouble5 = parcel.readDouble();
        double readDouble6 = parcel.readDouble();
        String readString3 = parcel.readString();
        double readDouble7 = parcel.readDouble();
        int readInt1 = parcel.readInt();
        // Booleans travel as an int, and any nonzero value reads as true.
        boolean flag = parcel.readInt() != 0;
        String readString4 = parcel.readString();
        double readDouble8 = parcel.readDouble();
        double readDouble9 = parcel.readDouble();
        double readDouble10 = parcel.readDouble();
        double readDouble11 = parcel.readDouble();
        double readDouble12 = parcel.readDouble();
        String readString5 = parcel.readString();

        // Each of the six lists is preceded by its element count. A count of 0 gives an empty
        // list. A negative count makes the ArrayList constructor throw IllegalArgumentException
        // before anything is read.
        int count = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> list = new ArrayList<>(count);
        // The loop advances only through the index returned by readItemIntoList. It ends only when
        // that index equals count exactly.
        for (int index = 0; index != count; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, list, index, 1)) {}
        int count1 = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> list1 = new ArrayList<>(count1);
        for (int index = 0; index != count1; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, list1, index, 1)) {}
        int count2 = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> list2 = new ArrayList<>(count2);
        for (int index = 0; index != count2; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, list2, index, 1)) {}
        int count3 = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> list3 = new ArrayList<>(count3);
        for (int index = 0; index != count3; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, list3, index, 1)) {}
        int count4 = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> list4 = new ArrayList<>(count4);
        for (int index = 0; index != count4; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, list4, index, 1)) {}
        int count5 = parcel.readInt();
        ArrayList<IncomeTaxModel.ComponentsBreakup> list5 = new ArrayList<>(count5);
        for (int index = 0; index != count5; index = CodeUtilsKt.readItemIntoList(IncomeTaxModel.ComponentsBreakup.CREATOR, parcel, list5, index, 1)) {}

        // Arguments follow the constructor's parameter order. The six lists all hold
        // ComponentsBreakup items and are told apart only by position.
        return new LanvaRaAsset(readLong, readString, readInt, readDouble, readDouble1, readString1, readDouble2, readDouble3,
                readDouble4, readString2, readDouble5, readDouble6, readString3, readDouble7, readInt1, flag, readString4, readDouble8, readDouble9,
                readDouble10, readDouble11, readDouble12, readString5, list, list1, list2, list3, list4, list5);
    }

    @Override
    public final LanvaRaAsset[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new LanvaRaAsset[size];
    }
}
