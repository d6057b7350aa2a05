/*
 * Watches the MPIN field of LoginFragment: each edit stores its start index on the fragment
 * through setRetryCount and hides the MPIN error. The delayed callback then logs in with the view
 * model's mobile number when the entry is complete.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.text.Editable;

import android.widget.TextView;

import app.files.CommonUiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.DelayedTextWatcherListener;

public final class MpinTextWatcher implements DelayedTextWatcherListener {
    public final LoginFragment fragment;

    public MpinTextWatcher(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    // Logs in once the sixth MPIN digit has been entered.
    @Override // app.ui.DelayedTextWatcherListener
    public void afterDelayedTextChanged(Editable editable) {
        String string = String.valueOf(editable);
        // Login needs length 6 and a stored value of 5, meaning the last edit began at index 5;
        // typing the sixth digit after "12345" qualifies, while pasting six digits at once stores
        // 0 and does not.
        if (string.length() == 6) {
            LoginFragment loginFragment = this.fragment;
            if (loginFragment.getRetryCount() == 5) {
                loginFragment.doOnLoginClicked(loginFragment.getViewModel().getMobileNumber(), string);
            }
        }
    }

    @Override // app.ui.DelayedTextWatcherListener
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LoginFragment loginFragment = this.fragment;
        loginFragment.setRetryCount(start);
        TextView mpinErrorMsg = loginFragment.getViewDataBinding().mpinErrorMsg;
        Intrinsics.checkNotNullExpressionValue(mpinErrorMsg, "viewDataBinding.mpinErrorMsg");
        CommonUiExtensionsKt.gone(mpinErrorMsg);
    }
}
