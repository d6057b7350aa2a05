/*
 * Unpacks a LiveData pair and passes its string and boolean, in that order, to the device details
 * screen's setupUi.
 */
package app.devicedetails;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails.DeviceDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SetupUiObserver implements Observer<kotlin.Pair<String, Boolean>> {
   public final DeviceDetailsActivity activity;

   public SetupUiObserver(DeviceDetailsActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(kotlin.Pair<String, Boolean> value) {
      // A null pair throws before setupUi runs, and a null second element would throw on unboxing.
      Intrinsics.checkNotNullExpressionValue(value, "it");
      this.activity.setupUi(value.getFirst(), value.getSecond().booleanValue());
   }
}
