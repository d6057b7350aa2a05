/*
 * Handles the result of an activity launched from LoginFragment and picks one of three paths from
 * the result code and the extras. A cancelled result only removes the loader. A result carrying
 * login_status is passed to the view model's digital login response handler. Any other result
 * restores tokens and, when both login_data and auth_code are present, stores the auth code and a
 * login flag in encrypted preferences before calling doDigiLogin.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.files.CommonUiExtensionsKt;

import app.repository.AppRepository;


import kotlin.jvm.internal.Intrinsics;

public final class LoginActivityResultHandler implements ActivityResultCallback<ActivityResult> {
   public final LoginFragment fragment;

   public LoginActivityResultHandler(LoginFragment fragment) {
      this.fragment = fragment;
   }

   public void onActivityResult(ActivityResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // Result code 0 is Activity.RESULT_CANCELED. The loader overlay is removed from the
      // binding's frame layout and nothing else happens.
      if (result.getResultCode() == 0) {
         CommonUiExtensionsKt.removeLoader(this.fragment, this.fragment.getViewDataBinding().frameLayout);
      } else if (result.getData() != null && result.getData().hasExtra("login_status")) {
         LoginViewModel viewModel = this.fragment.getViewModel();
         String response = result.getData().getStringExtra("login_response");
         // Missing response, status or rd extras are passed on as empty strings rather than null.
         String responseString = response == null ? "" : response;
         String status = result.getData().getStringExtra("login_status");
         String statusString = status == null ? "" : status;
         String rd = result.getData().getStringExtra("login_rd");
         String rdString = rd == null ? "" : rd;
         viewModel.handleDigiLoginResponse(responseString, statusString, rdString);
      } else {
         // Tokens are restored on this path even when the login extras turn out to be missing.
         this.fragment.getViewModel().restoreTokens();
         if (result.getData() != null && result.getData().hasExtra("login_data")) {
            String loginData = result.getData().getStringExtra("login_data");
            String authCode = result.getData().getStringExtra("auth_code");
            if (loginData != null && authCode != null) {
               ((AppRepository)this.fragment.getViewModel().getStorageRepository()).writeEncryptedSharePreference("digi_code", authCode);
               ((AppRepository)this.fragment.getViewModel().getStorageRepository()).writeEncryptedSharePreference("is_digi_login", "true");
               // doDigiLogin is called only after both encrypted preference writes, so the stored
               // code and flag are already set when it is called.
               this.fragment.getViewModel().doDigiLogin(loginData);
            }
         }
      }

   }
}
