/*
 * Reacts to each edit of the PAN field on the profile details screen. It marks the form as
 * saveable and clears stale PAN and consent errors. It shows the clear icon when either field has
 * text. It validates the PAN only once exactly ten characters are present. Validation reads the
 * PAN edit text, not the changed text passed in.
 */
package profile.other;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.other.ProfileOtherDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import validation.ValidationUtils;

public final class PanTextWatcher implements TextWatcher {

    public final ProfileOtherDetailsFragment fragment;

    public PanTextWatcher(ProfileOtherDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public final void afterTextChanged(Editable s) {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit, even one that empties the field, enables saving. postValue hands the value to
        // the main thread, so the change reaches observers later.
        this.fragment.getViewModel().getEnableSaveButtonLiveData().postValue(Boolean.TRUE);
        AppCompatTextView errorPan = this.fragment.getViewDataBinding().errorPan;
        Intrinsics.checkNotNullExpressionValue(errorPan, "viewDataBinding.errorPan");
        CommonUiExtensionsKt.gone(errorPan);

        AppCompatTextView tvErrorConsent = this.fragment.getViewDataBinding().tvErrorConsent;
        Intrinsics.checkNotNullExpressionValue(tvErrorConsent, "viewDataBinding.tvErrorConsent");
        CommonUiExtensionsKt.gone(tvErrorConsent);

        // The icon stays visible while either field has content. For example, an empty PAN and a
        // UAN of "  12" still shows it, because the UAN is trimmed to "12" first. Only when both
        // are empty does it become GONE (8).
        this.fragment.getViewDataBinding().clearIcon
                .setVisibility((s != null && s.length() != 0) ||
                        StringsKt.trim(this.fragment.getViewDataBinding()
                                .inUan.editText.getText().toString()).toString().length() != 0 ? 0 : 8);
        // At lengths other than ten no check runs, so typing nine characters shows no error. The
        // tenth character triggers isPanValid, and a failed check shows the invalid PAN message.
        if (s != null && s.length() == 10 &&
                !ValidationUtils.isPanValid(this.fragment.getViewDataBinding()
                        .inPan.editText.getText().toString())) {
            AppCompatTextView errorPan2 = this.fragment.getViewDataBinding().errorPan;
            Intrinsics.checkNotNullExpressionValue(errorPan2, "viewDataBinding.errorPan");
            CommonUiExtensionsKt.visible(errorPan2);
            this.fragment.getViewDataBinding().errorPan.setText(this.fragment.getString(R.string.invalid_pan));
        }
    }
}
