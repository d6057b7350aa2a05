package app.sidemenu.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddSubProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddSubProfileNameWatcher implements TextWatcher {
    public final AddSubProfileFragment fragment;

    public AddSubProfileNameWatcher(AddSubProfileFragment addSubProfileFragment) {
        this.fragment = addSubProfileFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The error is hidden first and shown again only for invalid input. Empty
        // text gets one message and a single character gets another. Two or more characters leave
        // it hidden.
        TextView textView = this.fragment.getViewDataBinding().nameField.errorTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "viewDataBinding.nameField.errorTextView");
        textView.setVisibility(View.GONE);
        if (editable == null || editable.length() == 0) {
            textView.setText(2132018094);
            textView.setVisibility(View.VISIBLE);
        } else if (editable.length() < 2) {
            textView.setText(2132018093);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Runs on every edit, before afterTextChanged, so the submit state is refreshed
        // independently of the error message.
        this.fragment.updateSubmitButtonState();
    }
}
