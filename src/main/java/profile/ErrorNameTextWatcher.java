/*
 * Clears the name error and re-enables saving as soon as the watched text changes: each change
 * hides the binding's errorName view and posts true to the activity view model's save-button live
 * data.
 */
package profile;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;

import kotlin.jvm.internal.Intrinsics;

import app.files.CommonUiExtensionsKt;

public final class ErrorNameTextWatcher implements TextWatcher {
    public final ProfileGeneralFragment fragment;

    /**
     * Left empty because only onTextChanged acts, and that callback also fires when the text is
     * set from code.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppCompatTextView errorName = this.fragment.getViewDataBinding().errorName;
        Intrinsics.checkNotNullExpressionValue(errorName, "viewDataBinding.errorName");
        CommonUiExtensionsKt.gone(errorName);
        this.fragment.getActivityViewModel().getEnableSaveButtonLiveData().postValue(true);
    }

    public ErrorNameTextWatcher(ProfileGeneralFragment profileGeneralFragment) {
        this.fragment = profileGeneralFragment;
    }
}
