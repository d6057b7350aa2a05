/*
 * Handles the result of the Google Identity phone number hint launched by RegisterFragment. When a
 * number comes back, it is reduced by extractMobileNumber, stored in the view model, shown in the
 * mobile field, and the keyboard is hidden. On any exception the keyboard is shown instead and the
 * exception is logged.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.identity.Identity;

import app.helpers.TextUtilsKtKt;

import app.ui.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterActivityResultHandler implements ActivityResultCallback<ActivityResult> {
   public final RegisterFragment fragment;

   public RegisterActivityResultHandler(RegisterFragment fragment) {
      this.fragment = fragment;
   }

   public void onActivityResult(ActivityResult result) {
      RegisterFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(result, "result");
      try {
         // getPhoneNumberFromIntent throws when the result carries no chosen number, for example
         // when the picker was dismissed, and control then passes to the catch block.
         String phoneNumberFromIntent = Identity.getSignInClient(fragment.requireActivity())
               .getPhoneNumberFromIntent(result.getData());
         Intrinsics.checkNotNullExpressionValue(phoneNumberFromIntent,
               "getSignInClient(requireA\u2026erFromIntent(result.data)");
         String mobileNumber = TextUtilsKtKt.extractMobileNumber(phoneNumberFromIntent);
         // The view model and the text field receive the same extracted value, so the two stay in
         // step.
         fragment.getViewModel().setMobileNumber(mobileNumber);
         fragment.getViewDataBinding().mobileEdittext.setText(mobileNumber);
         fragment.getViewDataBinding().mobileEdittext.requestFocus();
         fragment.hideKeyboard();
      } catch (Exception e) {
         // Showing the keyboard lets the user type the number by hand after the hint fails.
         app.files.KeyboardExtensionsKt.showKeyboard(fragment);
         LoggerHolder.logger.logI(fragment.getTAG(), String.valueOf(e));
      }
   }
}
