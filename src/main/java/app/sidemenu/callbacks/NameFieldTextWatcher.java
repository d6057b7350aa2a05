/*
 * Validates a name field as the user types. Each change asks the fragment to refresh its submit
 * button, and after each edit the helper text under the field is either hidden or shows one of two
 * messages.
 */
package app.sidemenu.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NameFieldTextWatcher implements TextWatcher {
    public final EditAndViewSubProfileFragment fragment;

    public NameFieldTextWatcher(EditAndViewSubProfileFragment editAndViewSubProfileFragment) {
        this.fragment = editAndViewSubProfileFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.updateSubmitButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        TextView nameError = fragment.getViewDataBinding().helperText;
        Intrinsics.checkNotNullExpressionValue(nameError, "viewDataBinding.helperText");
        // Hidden first, so a name of two or more characters leaves no stale message behind.
        nameError.setVisibility(View.GONE);
        if (editable != null && editable.length() != 0) {
            // A single character shows the first message, while null or empty text falls to the
            // else branch and shows the second.
            if (editable.length() < 2) {
                nameError.setText(2132018093);
                nameError.setVisibility(View.VISIBLE);
            }
        } else {
            nameError.setText(2132018094);
            nameError.setVisibility(View.VISIBLE);
        }
    }
}
