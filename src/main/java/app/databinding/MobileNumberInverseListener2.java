/*
 * Two-way binding listener for the login form's mobile number: on each change it copies the
 * input's text into the bound LoginViewModel.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel;

public final class MobileNumberInverseListener2 implements InverseBindingListener {
  public final LoginFormBinding binding;

  public MobileNumberInverseListener2(LoginFormBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Writes the edited mobile number back into the view model
    String mobileNumberJavaLangString = TextViewBindingAdapter.getTextString(binding.mobileInput);
    // mVm is read once into a local, so the null check and the call see the same model.
    LoginViewModel loginViewModel = binding.mVm;
    // With no view model bound, the edit is not stored anywhere.
    if (loginViewModel != null)  {
       loginViewModel.setMobileNumber(mobileNumberJavaLangString);
    }
  }
}
