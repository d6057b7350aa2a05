package profile.other;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.CheckboxItemBinding;

import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.other.ProfileOtherDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import validation.ValidationUtils;

/**
 * Validates PAN or UAN when that field loses focus. fieldId 0 is PAN, and any other value is UAN.
 */
public final class ProfileFocusChangeListener implements View.OnFocusChangeListener {

    public final int fieldId;
    public final ProfileOtherDetailsFragment fragment;

    public ProfileFocusChangeListener(ProfileOtherDetailsFragment fragment, int fieldId) {
        this.fieldId = fieldId;
        this.fragment = fragment;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        ProfileOtherDetailsFragment profileOtherDetailsFragment = this.fragment;
        switch (this.fieldId) {
            case 0:
                Intrinsics.checkNotNullParameter(profileOtherDetailsFragment, "this$0");
                // Checks run only on focus loss, so no error appears while the user is still in
                // the field.
                if (!hasFocus) {
                    CharSequence text = ((CheckboxItemBinding) profileOtherDetailsFragment.getViewDataBinding()).panInput.editText.getText();
                    // Null or empty text shows no error. This only ever shows the error; the text
                    // watchers hide it again on the next edit.
                    if (text != null && text.length() != 0 && !ValidationUtils.isPanValid(((CheckboxItemBinding) profileOtherDetailsFragment.getViewDataBinding()).panInput.editText.getText().toString())) {
                        AppCompatTextView errorPan = ((CheckboxItemBinding) profileOtherDetailsFragment.getViewDataBinding()).errorPan;
                        Intrinsics.checkNotNullExpressionValue(errorPan, "viewDataBinding.errorPan");
                        CommonUiExtensionsKt.visible(errorPan);
                        ((CheckboxItemBinding) profileOtherDetailsFragment.getViewDataBinding()).errorPan.setText(profileOtherDetailsFragment.getString(2132018974));
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(profileOtherDetailsFragment, "this$0");
                // Same rule as the PAN branch, applied to the UAN field and its own error view and
                // message.
                if (!hasFocus) {
                    CharSequence text2 = ((CheckboxItemBinding) profileOtherDetailsFragment.getViewDataBinding()).uanInput.editText.getText();
                    if (text2 != null && text2.length() != 0 && !ValidationUtils.isUanValid(((CheckboxItemBinding) profileOtherDetailsFragment.getViewDataBinding()).uanInput.editText.getText().toString())) {
                        AppCompatTextView errorUan = ((CheckboxItemBinding) profileOtherDetailsFragment.getViewDataBinding()).errorUan;
                        Intrinsics.checkNotNullExpressionValue(errorUan, "viewDataBinding.errorUan");
                        CommonUiExtensionsKt.visible(errorUan);
                        ((CheckboxItemBinding) profileOtherDetailsFragment.getViewDataBinding()).errorUan.setText(profileOtherDetailsFragment.getString(2132018978));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
