package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginViewModel;

/**
 * Listener class for inverse binding with field 'mobileNumber'.
 *
 * @see InverseBindingListener class where the listener is used inside auto generated binding and
 * called when there is change in attribute.
 */
public final class MobileNumberInverseListener implements InverseBindingListener {

    @NonNull
    public final LoginBinding2 holder;
    /**
     * Copies the field text into the view model. If no view model is bound, the edit is dropped.
     */
    @Override
    public void onChange() {
        // InverseSetter call
        String vmMobileNumber = TextViewBindingAdapter.getTextString(holder.nameField);

        // Read once into a local, so the checked value is the one that receives the call.
        LoginViewModel viewModel = holder.mVm;
        if (viewModel != null) {
            viewModel.setMobileNumber(vmMobileNumber);
        }
    }

    public MobileNumberInverseListener(@NonNull LoginBinding2 holder) {
        this.holder = holder;
    }
}
