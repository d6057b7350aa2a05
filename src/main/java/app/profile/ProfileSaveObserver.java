/*
 * Reacts to a profile save result: only status ordinal 0 acts, and other statuses are ignored.
 */
package app.profile;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.ui.AnalyticsKt;
import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity;

public final class ProfileSaveObserver implements Observer<Resource> {
   public final ProfileActivity activity;

   public ProfileSaveObserver(ProfileActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Resource resource) {
      ProfileActivity screen = this.activity;
      try {
         int statusIndex = resource.getStatus().ordinal();
         // The steps run in order, so the general fragment gets the view model's updated data
         // before updateGeneralPdData runs and before the success event is logged; any exception,
         // such as one from a null resource, is printed and the later steps are skipped.
         if (statusIndex == 0) {
            screen.getViewModel().fetchUserProfile(screen);
            screen.getGeneralFragment().updateGeneralData(screen.getViewModel().getMUpdatedGeneralData());
            screen.getViewModel().updateGeneralPdData();
            AnalyticsKt.logAnalyticsProfileEvent(screen, "Save_Success_PS_And");
         }
      } catch (Exception e) {
         ExceptionUtils.printException(e);
      }
   }
}
