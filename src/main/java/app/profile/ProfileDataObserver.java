/*
 * Updates the profile screen from each profile data result, with the status ordinal picking the
 * path. Ordinal 0 clears the error state, builds the view pager once, fills the profile data and
 * shows the content. Any other ordinal hides the content, shows the error state with the server's
 * error code and passes that code to the screen's API error handling. Any exception, including one
 * from a null resource, is printed instead of thrown.
 */
package app.profile;

import android.view.View;

import androidx.lifecycle.Observer;

import app.api.Resource;
import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.ErrorApiResponse;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity;

public final class ProfileDataObserver implements Observer<Resource> {
   public final ProfileActivity activity;

   public ProfileDataObserver(ProfileActivity activity) {
      this.activity = activity;
   }

   public final void onChanged(Resource resource) {
      Exception error;
      failed: {
         int statusIndex;
         try {
            statusIndex = resource.getStatus().ordinal();
         } catch (Exception e) {
            error = e;
            break failed;
         }

         ProfileActivity screen = this.activity;

         try {
            switch(statusIndex) {
            case 0:
               ProfileActivity.showErrorState(screen, false, 0);
               // Builds the pager only while the screen's flag reports it is not set up; this
               // observer never sets the flag itself.
               if (!screen.isViewPagerSetUp) {
                  screen.setupViewPager();
               }

               screen.setUpProfileData();
               screen.getViewDataBinding().contentLayout.setVisibility(View.VISIBLE);
               return;
            default:
               screen.getViewDataBinding().contentLayout.setVisibility(View.GONE);
               ErrorApiResponse errorResponse = resource.getErrorApiResponse();
               int errorCode;
               // With no error response the code passed on is 0, e.g. a null error response gives
               // showErrorState(screen, true, 0) and then handleApiError(0).
               if (errorResponse != null) {
                  errorCode = errorResponse.getErrorCode();
               } else {
                  errorCode = 0;
               }

               ProfileActivity.showErrorState(screen, true, errorCode);
               ErrorApiResponse latestErrorResponse = resource.getErrorApiResponse();
               int handledCode = 0;
               if (latestErrorResponse != null) {
                  handledCode = latestErrorResponse.getErrorCode();
               }

               screen.handleApiError(handledCode);
               // Profile data is still filled on failure, after the error handling has run.
               screen.setUpProfileData();
               return;
            }
         } catch (Exception e) {
            error = e;
         }
      }

      ExceptionUtils.printException(error);
   }
}
