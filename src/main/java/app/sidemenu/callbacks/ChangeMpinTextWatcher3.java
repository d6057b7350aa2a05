/*
 * Clears and hides the fragment's error text as soon as the watched field holds exactly six
 * characters; it never shows an error itself.
 */
package app.sidemenu.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import app.files.CommonUiExtensionsKt;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ChangeMpinFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeMpinTextWatcher3 implements TextWatcher {
    public final ChangeMpinFragment fragment;

    public ChangeMpinTextWatcher3(ChangeMpinFragment changeMpinFragment) {
        this.fragment = changeMpinFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Only a length of exactly six clears the error; five or seven characters, or a null
        // sequence, leave any error as it was.
        if (sequence != null && sequence.length() == 6) {
            // The text is emptied as well as the view hidden, so if the view is later made visible
            // again without new text, no old message appears.
            this.fragment.getViewDataBinding().errorText.setText("");
            AppCompatTextView errorView = this.fragment.getViewDataBinding().errorText;
            Intrinsics.checkNotNullExpressionValue(errorView, "viewDataBinding.errorNewMpin");
            CommonUiExtensionsKt.gone(errorView);
        }
    }
}
