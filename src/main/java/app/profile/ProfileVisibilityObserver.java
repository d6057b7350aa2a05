/*
 * Shows or hides the options panel's progress bar on the profile screen from a LiveData boolean,
 * clearing the error state first.
 */
package app.profile;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileVisibilityObserver implements Observer<Boolean> {
   public final ProfileActivity activity;

   public ProfileVisibilityObserver(ProfileActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Boolean result) {
      try {
         ProfileActivity screen = this.activity;
         ProfileActivity.showErrorState(screen, false, 0);
         View progressBar = screen.getViewDataBinding().optionsPanel.progressBar;
         // The error state is already cleared when this check runs, so a null result still clears
         // it before the exception is caught and printed.
         Intrinsics.checkNotNullExpressionValue(result, "result");
         byte visibility;
         if (result) {
            // 0 and 8 are Android's View.VISIBLE and View.GONE.
            visibility = 0;
         } else {
            visibility = 8;
         }

         progressBar.setVisibility(visibility);
      } catch (Exception e) {
         ExceptionUtils.printException(e);
      }
   }
}
