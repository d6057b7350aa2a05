/*
 * Serves LoginFragment both as a failure listener for a Play services task and as a fragment
 * result listener. On failure it marks the biometric step as checked, focuses the mobile input,
 * shows the keyboard and logs the exception. On a fragment result it copies the number string from
 * the result Bundle into the view model's mobile number.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.OnFailureListener;

import app.databinding.LoginBinding3;

import app.login.BaseFragment;

import app.ui.AppLogger;
import app.ui.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentCallbacks implements FragmentResultListener, OnFailureListener {
   public final LoginFragment fragment;

   public LoginFragmentCallbacks(LoginFragment fragment) {
      this.fragment = fragment;
   }

   public void onFailure(Exception it) {
      LoginFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      fragment.setBiometricChecked(true);
      ((LoginBinding3) fragment.getViewDataBinding()).mobileInput.requestFocus();
      app.files.KeyboardExtensionsKt.showKeyboard(fragment);
      AppLogger logger = LoggerHolder.logger;
      // String.valueOf logs the exception's toString text, which includes its class name and
      // message.
      String message = String.valueOf(it);
      logger.logI(fragment.getTAG(), message);
   }

   public void onFragmentResult(String requestKey, Bundle result) {
      BaseFragment base = this.fragment;
      Intrinsics.checkNotNullParameter(base, "this$0");
      Intrinsics.checkNotNullParameter(requestKey, "key");
      Intrinsics.checkNotNullParameter(result, "result");
      String number = result.getString("number");
      // The result must hold a non-null number string. Otherwise checkNotNull throws and the view
      // model is left unchanged.
      Intrinsics.checkNotNull(number);
      ((LoginViewModel) base.getViewModel()).setMobileNumber(number);
   }
}
