/*
 * Checks the PAN or UAN field when it loses focus and shows an inline error if its text is
 * invalid. fieldId picks the field: 0 means PAN and any other value means UAN. Gaining focus does
 * nothing. Empty fields are skipped. This listener only shows errors; the text watchers in this
 * package hide them on the next edit.
 */
package profile.other;

import android.view.View;

import android.widget.TextView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.databinding.ProfileOtherDetailsBinding;

import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.other.ProfileOtherDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import validation.ValidationUtils;

public final class ProfileFocusChangeListener implements View.OnFocusChangeListener {

    /**
     * 0 selects the PAN branch. Every other value falls to the UAN branch.
     */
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
                // Validation runs only when focus leaves the field.
                if (!hasFocus) {
                    CharSequence text = ((ProfileOtherDetailsBinding) profileOtherDetailsFragment.getViewDataBinding()).inPan.editText.getText();
                    // An empty or null PAN is skipped, so leaving the field blank raises no error.
                    // Non-empty text failing isPanValid shows the invalid PAN message.
                    if (text != null && text.length() != 0 && !ValidationUtils.isPanValid(((ProfileOtherDetailsBinding) profileOtherDetailsFragment.getViewDataBinding()).inPan.editText.getText().toString())) {
                        TextView errorPan = ((ProfileOtherDetailsBinding) profileOtherDetailsFragment.getViewDataBinding()).errorPan;
                        Intrinsics.checkNotNullExpressionValue(errorPan, "viewDataBinding.errorPan");
                        CommonUiExtensionsKt.visible(errorPan);
                        ((ProfileOtherDetailsBinding) profileOtherDetailsFragment.getViewDataBinding()).errorPan.setText(profileOtherDetailsFragment.getString(R.string.invalid_pan));
                        return;
                    }
                    return;
                }
                return;
            // Every fieldId other than 0 lands here, so an unexpected id is treated as the UAN
            // field.
            default:
                Intrinsics.checkNotNullParameter(profileOtherDetailsFragment, "this$0");
                if (!hasFocus) {
                    CharSequence text2 = ((ProfileOtherDetailsBinding) profileOtherDetailsFragment.getViewDataBinding()).inUan.editText.getText();
                    // Works like the PAN case, but reads the UAN field, uses isUanValid and writes
                    // to the UAN error view.
                    if (text2 != null && text2.length() != 0 && !ValidationUtils.isUanValid(((ProfileOtherDetailsBinding) profileOtherDetailsFragment.getViewDataBinding()).inUan.editText.getText().toString())) {
                        TextView errorUan = ((ProfileOtherDetailsBinding) profileOtherDetailsFragment.getViewDataBinding()).errorUan;
                        Intrinsics.checkNotNullExpressionValue(errorUan, "viewDataBinding.errorUan");
                        CommonUiExtensionsKt.visible(errorUan);
                        ((ProfileOtherDetailsBinding) profileOtherDetailsFragment.getViewDataBinding()).errorUan.setText(profileOtherDetailsFragment.getString(R.string.invalid_uan));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
