/*
 * Handles the result of a login screen launched from an activity and passes it to the activity's
 * view model. A result with a login_status extra goes to the NSSO response handler. Otherwise, a
 * result with both login_data and auth_code stores the auth code and a digi-login flag, then runs
 * the digi login. Both paths report back through the activity's handleNssoLoginResult.
 */
package app.login;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel;

import app.repository.AppRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLoginResultHandler implements ActivityResultCallback<ActivityResult> {
   public final BaseActivity activity;

   public ActivityLoginResultHandler(BaseActivity activity) {
      this.activity = activity;
   }

   public final void onActivityResult(ActivityResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // Result code 0 is Android's RESULT_CANCELED. A cancelled login, or one with no matching
      // extras, changes nothing.
      if (result.getResultCode() != 0) {
         BaseActivity activity = this.activity;
         // login_status is checked first, so a result carrying both login_status and login_data
         // takes only the NSSO path.
         if (result.getData() != null && result.getData().hasExtra("login_status")) {
            BaseViewModel viewModel = activity.getViewModel();
            String loginResponse = result.getData().getStringExtra("login_response");
            // Each missing extra becomes an empty string, so the view model always receives three
            // non-null values.
            if (loginResponse == null) {
               loginResponse = "";
            }

            String loginStatus = result.getData().getStringExtra("login_status");
            if (loginStatus == null) {
               loginStatus = "";
            }

            String loginRd = result.getData().getStringExtra("login_rd");
            if (loginRd == null) {
               loginRd = "";
            }

            viewModel.handleNssoLoginResponse(loginResponse, loginStatus, loginRd,
                  loginResult -> { activity.handleNssoLoginResult(loginResult); return kotlin.Unit.INSTANCE; });
         } else if (result.getData() != null && result.getData().hasExtra("login_data")) {
            String loginData = result.getData().getStringExtra("login_data");
            String authCode = result.getData().getStringExtra("auth_code");
            // Both values are required; if either is missing, the digi login is skipped without
            // any report.
            if (loginData != null && authCode != null) {
               ((AppRepository)activity.getViewModel().getStorageRepository()).writeEncryptedSharePreference("digi_code", authCode);
               ((AppRepository)activity.getViewModel().getStorageRepository())
                       .writeEncryptedSharePreference("is_digi_login", "true");
               // The auth code and flag are written first, so they are already in the encrypted
               // preferences when doDigiLogin runs.
               activity
                       .getViewModel()
                       .doDigiLogin(
                               loginData,
                               loginResult -> { activity.handleNssoLoginResult(loginResult); return kotlin.Unit.INSTANCE; }
                               );
            }
         }
      }

   }
}
