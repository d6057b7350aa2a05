/*
 * Shows a message from a LiveData pair on the profile screen. A true first element opens an info
 * dialog with the string as its text, and false shows the string as a long toast. Exceptions from
 * either step are printed, not thrown.
 */
package app.profile;

import androidx.lifecycle.Observer;

import app.ui.DialogUtilsKt;
import app.ui.ExceptionUtils;
import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity;

import kotlin.Pair;

public final class ProfileToastObserver implements Observer<Pair<Boolean, String>> {
   public final ProfileActivity activity;

   public ProfileToastObserver(ProfileActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Pair<Boolean, String> pair) {
      Exception error;
      failed: {
         boolean showDialog;
         try {
            // A null pair, or a null first element failing to unbox, goes to the printed-exception
            // path before any message is shown.
            showDialog = ((Boolean)pair.getFirst()).booleanValue();
         } catch (Exception e) {
            error = e;
            break failed;
         }

         BaseActivity screen = this.activity;

         try {
            if (showDialog) {
               AnalyticsUtils.showInfoDialogCancel(screen, (String)pair.getSecond(), screen);
               return;
            }

            DialogUtilsKt.showLongToast(screen, (String)pair.getSecond());
            return;
         } catch (Exception e) {
            error = e;
         }
      }

      ExceptionUtils.printException(error);
   }
}
