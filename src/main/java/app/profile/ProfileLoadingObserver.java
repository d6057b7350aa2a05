/*
 * Turns a LiveData boolean into the profile screen's save-enabled state, passing the value
 * straight through.
 */
package app.profile;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLoadingObserver implements Observer<Boolean> {
   public final ProfileActivity activity;

   public ProfileLoadingObserver(ProfileActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Boolean value) {
      // A null value throws here instead of leaving the save state unchanged.
      Intrinsics.checkNotNullExpressionValue(value, "it");
      this.activity.setSaveEnabled(((Boolean)value).booleanValue());
   }
}
