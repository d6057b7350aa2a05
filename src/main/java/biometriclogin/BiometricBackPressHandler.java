/*
 * Back-press callback, enabled from construction, that intercepts the default back navigation. It
 * hands the fragment's view model, host activity and possibly null argument bundle to the shared
 * MPIN login response handler.
 */
package biometriclogin;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import app.helpers.LoginResponseHandlerKt;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.biometriclogin.EnableBiometricLoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricBackPressHandler extends OnBackPressedCallback {

    public BiometricBackPressHandler(EnableBiometricLoginFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        final EnableBiometricLoginFragment fragment = this.fragment;
        BaseViewModel viewModel = fragment.getViewModel();
        // requireActivity throws IllegalStateException when the fragment is detached; the next
        // check only asserts the Kotlin non-null contract.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        final Bundle bundle = fragment.getArguments();
        LoginResponseHandlerKt.handleMpinLoginResponse(viewModel, activity, bundle);
    }

    /**
     * The fragment whose view model, activity and arguments are read each time back is pressed.
     */
    public final EnableBiometricLoginFragment fragment;
}
