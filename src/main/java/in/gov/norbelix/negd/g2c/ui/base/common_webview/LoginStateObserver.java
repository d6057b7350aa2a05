package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup.LoginState;

/** Hands each outcome of the page's MPIN login to the common web view (handleLoginState). */
public final class LoginStateObserver implements Observer<LoginState> {

    private final CommonWebViewActivity activity;

    public LoginStateObserver(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LoginState loginState) {
        if (loginState != null) {
            CommonWebViewActivity.handleLoginState(activity, loginState);
        }
    }
}
