/*
 * Watches the MPIN entry field on the change-MPIN screen and reacts only when the text becomes
 * exactly six characters long. At that point it sets the error text view to the valid-confirmation
 * message and then hides that view. afterTextChanged and beforeTextChanged do nothing.
 */
package app.sidemenu.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragment;
import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeMpinTextWatcher implements TextWatcher {
    public final ChangeMpinFragment fragment;

    public ChangeMpinTextWatcher(ChangeMpinFragment changeMpinFragment) {
        this.fragment = changeMpinFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A complete 6-digit MPIN hides the confirmation error
        if (charSequence != null && charSequence.length() == 6) {
            // Lengths of 5 or 7 leave the view untouched, so an error shown earlier stays visible
            // until the text is exactly six characters. The check counts characters, not digits.
            ChangeMpinFragment changeMpinFragment = this.fragment;
            changeMpinFragment.getViewDataBinding().errorText.setText(changeMpinFragment.getString(R.string.umang_confirm_mpin_valid_msg));
            AppCompatTextView appCompatTextView = changeMpinFragment.getViewDataBinding().errorText;
            // The message is set before the view is hidden, so the view already holds the valid
            // text if it is made visible again.
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "viewDataBinding.errorConfirmMpin");
            CommonUiExtensionsKt.gone(appCompatTextView);
        }
    }
}
