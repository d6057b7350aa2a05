/*
 * Reacts to a pick in a bottom option sheet by sending the user to login. It merges the stored
 * arguments into the fragment's own arguments, then starts either the biometric login screen or
 * the regular one, both built from the same arguments.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.files.CommonUiExtensionsKt;
import app.helpers.NavIntentsKt;
import app.ui.optionsheet.BottomItemSelectedListener;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetItemHandler implements BottomItemSelectedListener {
   public final Bundle args;
   public final BaseFragment fragment;

   public BottomSheetItemHandler(BaseFragment fragment, Bundle args) {
      this.fragment = fragment;
      this.args = args;
   }

   @Override
   public void onBottomClose() {
   }

   @Override
   public void onBottomItemSelected(String tag, float itemId, String itemTitle) {
      BaseFragment fragment = this.fragment;
      Bundle arguments = fragment.getArguments();
      // A fragment with no arguments gets a fresh Bundle; putAll then overwrites any key that args
      // shares with it.
      if (arguments == null) {
         arguments = new Bundle();
      }

      arguments.putAll(this.args);
      fragment.setArguments(arguments);
      Intent intent;
      // Biometric login is chosen when the view model has it enabled; otherwise the plain login
      // intent is used.
      if (CommonUiExtensionsKt.isBiometricLoginEnabled(fragment.getViewModel())) {
         FragmentActivity activity = fragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         intent = NavIntentsKt.getBiometricLoginIntent(activity, this.args);
      } else {
         FragmentActivity activity = fragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         intent = CommonUiExtensionsKt.getLoginIntent(activity, this.args);
      }

      fragment.startActivity(intent);
   }
}
