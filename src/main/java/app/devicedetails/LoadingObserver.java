/*
 * Relays a LiveData boolean to the device details screen: true shows its loading indicator and
 * false hides it.
 */
package app.devicedetails;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails.DeviceDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer<Boolean> {
   public final DeviceDetailsActivity activity;

   public LoadingObserver(DeviceDetailsActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Boolean value) {
      // A null value throws here instead of being read as false.
      Intrinsics.checkNotNullExpressionValue(value, "it");
      boolean loading = ((Boolean)value).booleanValue();
      DeviceDetailsActivity screen = this.activity;
      if (loading) {
         screen.showLoading();
      } else {
         screen.hideLoading();
      }
   }
}
