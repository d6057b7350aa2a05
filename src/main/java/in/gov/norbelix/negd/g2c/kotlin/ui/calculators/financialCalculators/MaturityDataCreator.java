/*
 * Rebuilds Calculations.MaturityData from a Parcel by reading two strings and then an int. The
 * writing side must put the values in that same order, or the fields come back shifted.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.calculators.financialCalculators;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MaturityDataCreator implements Parcelable.Creator<Calculations.MaturityData> {
   public final Calculations.MaturityData createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new Calculations.MaturityData(parcel.readString(), parcel.readString(), parcel.readInt());
   }

   public final Calculations.MaturityData[] newArray(int size) {
      // Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
      return new Calculations.MaturityData[size];
   }
}
