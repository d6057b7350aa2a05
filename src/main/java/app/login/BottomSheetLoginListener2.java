/*
 * Handles a login option sheet: choosing an item opens either the biometric login screen or the
 * regular login screen, and closing the sheet clears pending web intent details and tells the
 * activity's login popup listener.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;

import app.files.CommonUiExtensionsKt;
import app.helpers.NavIntentsKt;
import app.ui.optionsheet.BottomItemSelectedListener;

public final class BottomSheetLoginListener2 implements BottomItemSelectedListener {
    public final Bundle arguments;
    public final BaseActivity activity;

    public BottomSheetLoginListener2(Bundle arguments, BaseActivity activity) {
        this.arguments = arguments;
        this.activity = activity;
    }

    @Override
    public void onBottomItemSelected(String itemName, float position, String item) {
        Intent intent;
        Bundle bundle;
        // Arguments are merged into the activity's current intent extras first, so they stay on
        // that intent; values in arguments replace extras that have the same key.
        if (this.arguments != null) {
            bundle = this.activity.getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }

            bundle.putAll(this.arguments);
            this.activity.getIntent().putExtras(bundle);
        }

        BaseActivity baseActivity = this.activity;
        Bundle loginArguments;
        // The biometric path receives the arguments as given, possibly null, while the regular
        // path always gets a bundle, which is empty if none was supplied.
        if (CommonUiExtensionsKt.isBiometricLoginEnabled(this.activity.getViewModel())) {
            intent = NavIntentsKt.getBiometricLoginIntent(baseActivity, this.arguments);
        } else {
            loginArguments = this.arguments;
            if (loginArguments == null) {
                loginArguments = new Bundle();
            }

            intent = CommonUiExtensionsKt.getLoginIntent(baseActivity, loginArguments);
        }

        baseActivity.startActivity(intent);
    }

    @Override
    public void onBottomClose() {
        this.activity.getViewModel().clearWebIntentDetails();
        LoginPopupListener listener = this.activity.getIBaseLoginPopupTaskListener();
        if (listener != null) {
            listener.onLoginPopupClosed();
        }

    }
}
