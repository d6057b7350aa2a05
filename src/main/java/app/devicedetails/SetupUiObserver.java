package app.devicedetails;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails.DeviceDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SetupUiObserver implements Observer<Boolean> {
   public final DeviceDetailsActivity activity;

   public SetupUiObserver(DeviceDetailsActivity activity) {
      this.activity = activity;
   }

   /**
    * Forwards each value to the activity's setupUi. A null emission fails the not-null check and
    * throws before the call.
    */
   public final void onChanged(Boolean value) {
      Intrinsics.checkNotNullExpressionValue(value, "it");
      this.activity.setupUi(((Boolean)value).booleanValue());
   }
}
