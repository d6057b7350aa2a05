/*
 * Handles the phone-number hint result for LoginFragment: it reads the chosen number from the
 * returned intent, reduces it with extractMobileNumber, and writes it to the view model and the
 * mobile field. Any exception on that path is logged, and the keyboard is shown so the number can
 * be typed by hand.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.identity.Identity;

import app.helpers.TextUtilsKtKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.LoggerHolder;

public final class PhoneHintResultListener implements ActivityResultCallback<ActivityResult> {
    public final LoginFragment fragment;

    public PhoneHintResultListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        LoginFragment loginFragment = this.fragment;
        Intrinsics.checkNotNullParameter(result, "result");
        try {
            // Reads the number with the Play services sign-in client; if this throws, none of the
            // updates below happen and control goes to the catch.
            String phoneNumberFromIntent = Identity.getSignInClient(loginFragment.requireActivity()).getPhoneNumberFromIntent(result.getData());
            Intrinsics.checkNotNullExpressionValue(phoneNumberFromIntent, "getSignInClient(requireA\u2026erFromIntent(result.data)");
            String mobileNumber = TextUtilsKtKt.extractMobileNumber(phoneNumberFromIntent);
            // The view model is set before the field text, so both hold the same extracted number.
            loginFragment.getViewModel().setMobileNumber(mobileNumber);
            loginFragment.getViewDataBinding().mobileEdittext.setText(mobileNumber);
            loginFragment.getViewDataBinding().mobileEdittext.requestFocus();
            // Focus is requested first, then the keyboard hidden, leaving the filled field
            // focused.
            loginFragment.hideKeyboard();
        } catch (Exception e) {
            app.files.KeyboardExtensionsKt.showKeyboard(loginFragment);
            LoggerHolder.logger.logI(loginFragment.getTAG(), String.valueOf(e));
        }
    }
}
