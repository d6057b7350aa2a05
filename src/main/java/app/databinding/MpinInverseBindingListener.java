/*
 * Inverse-binding listener for two-way binding on pinBox. When the text changes, it reads the
 * current text and pushes it into the form's view model through setMpin.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel;

public final class MpinInverseBindingListener implements InverseBindingListener {
    public final LoginFormBinding form;

    public MpinInverseBindingListener(LoginFormBinding form) {
        this.form = form;
    }

    @Override
    public void onChange() {
        LoginViewModel loginViewModel;
        LoginFormBinding binding = this.form;
        String textString = TextViewBindingAdapter.getTextString(binding.pinBox);
        // With no view model bound, the change is dropped.
        if ((loginViewModel = binding.mVm) != null) {
            loginViewModel.setMpin(textString);
        }
    }
}
