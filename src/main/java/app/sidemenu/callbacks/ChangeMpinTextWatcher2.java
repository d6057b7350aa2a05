/*
 * Clears and hides the fragment's error text once the old-MPIN input reaches its full length. It
 * reads the fragment's isSetMpinFlow flag and host activity on every change. Only onTextChanged
 * does work; the other two callbacks are empty.
 */
package app.sidemenu.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragment;

import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeMpinTextWatcher2 implements TextWatcher {
   public final ChangeMpinFragment fragment;

   public ChangeMpinTextWatcher2(ChangeMpinFragment fragment) {
      this.fragment = fragment;
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   /**
    * Nothing happens while isSetMpinFlow is set or when s is null. Otherwise the error is cleared
    * only at exactly the expected length, so typing a fifth digit inside ChangeMpinActivity leaves
    * the view as the fourth digit left it.
    */
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      ChangeMpinFragment current = this.fragment;
      // the old MPIN has 4 digits inside ChangeMpinActivity and 6 digits elsewhere
      if (!current.isSetMpinFlow && current.requireActivity() instanceof ChangeMpinActivity && s != null && s.length() == 4) {
         // Empties the text as well as hiding the view, so the view holds no message after this
         // step.
         current.getViewDataBinding().errorText.setText("");
         AppCompatTextView errorView = current.getViewDataBinding().errorText;
         Intrinsics.checkNotNullExpressionValue(errorView, "viewDataBinding.errorOldMpin");
         CommonUiExtensionsKt.gone(errorView);
      }

      current = this.fragment;
      if (!current.isSetMpinFlow && !(current.requireActivity() instanceof ChangeMpinActivity) && s != null && s.length() == 6) {
         current.getViewDataBinding().errorText.setText("");
         AppCompatTextView errorText = current.getViewDataBinding().errorText;
         Intrinsics.checkNotNullExpressionValue(errorText, "viewDataBinding.errorOldMpin");
         CommonUiExtensionsKt.gone(errorText);
      }

   }

   public void afterTextChanged(Editable s) {
   }
}
