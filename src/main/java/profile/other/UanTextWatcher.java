/*
 * Reacts to each edit of the UAN field on the profile details screen. It clears stale UAN and
 * consent errors, marks the form as saveable and shows the clear icon when either field has text.
 * It validates the UAN only once exactly twelve characters are present. Validation reads the UAN
 * edit text, not the changed text passed in.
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

public final class UanTextWatcher implements TextWatcher {

    public final ProfileOtherDetailsFragment fragment;

    public UanTextWatcher(ProfileOtherDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public final void afterTextChanged(Editable s) {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        AppCompatTextView errorUan = this.fragment.getViewDataBinding().errorUan;
        Intrinsics.checkNotNullExpressionValue(errorUan, "viewDataBinding.errorUan");
        // The errors are hidden before the save flag is posted. The PAN watcher does these two
        // steps in the opposite order.
        CommonUiExtensionsKt.gone(errorUan);

        AppCompatTextView tvErrorConsent = this.fragment.getViewDataBinding().tvErrorConsent;
        Intrinsics.checkNotNullExpressionValue(tvErrorConsent, "viewDataBinding.tvErrorConsent");
        CommonUiExtensionsKt.gone(tvErrorConsent);

        // postValue hands the value to the main thread, so observers see the enabled state after
        // this method returns.
        this.fragment.getViewModel().getEnableSaveButtonLiveData().postValue(Boolean.TRUE);

        // The icon stays visible if the UAN has text or the trimmed PAN is non-empty. For example,
        // a PAN of only spaces plus an empty UAN hides it (8).
        this.fragment.getViewDataBinding().clearIcon
                .setVisibility((s != null && s.length() != 0) ||
                        StringsKt.trim(this.fragment.getViewDataBinding()
                                .inPan.editText.getText().toString()).toString().length() != 0 ? 0 : 8);
        // No check runs below or above twelve characters. With exactly twelve, a failed isUanValid
        // shows the invalid UAN message.
        if (s != null && s.length() == 12 &&
                !ValidationUtils.isUanValid(this.fragment.getViewDataBinding()
                        .inUan.editText.getText().toString())) {
            AppCompatTextView errorUan2 = this.fragment.getViewDataBinding().errorUan;
            Intrinsics.checkNotNullExpressionValue(errorUan2, "viewDataBinding.errorUan");
            CommonUiExtensionsKt.visible(errorUan2);
            this.fragment.getViewDataBinding().errorUan.setText(this.fragment.getString(R.string.invalid_uan));
        }
    }
}
