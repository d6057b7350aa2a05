package in.gov.norbelix.negd.g2c.ui.base.login_screen;

import android.view.View;

/**
 * The clickable views of the Java login screen; the kind tells which one: the login-type switch (0),
 * register (1), forgot MPIN (2) and the login button (3).
 */
public final class LoginClickListener implements View.OnClickListener {

    public static final int LOGIN_TYPE = 0;
    public static final int REGISTER = 1;
    public static final int FORGET_MPIN = 2;
    public static final int LOGIN = 3;

    private final LoginActivity activity;
    private final int kind;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case LOGIN_TYPE:
                activity.viewModel.mpinVisibility();
                break;
            case REGISTER:
                activity.viewModel.onRegisterTextClick();
                break;
            case FORGET_MPIN:
                activity.viewModel.onForgetMPINClick();
                break;
            case LOGIN:
                activity.viewModel.onLoginClick();
                break;
            default:
                break;
        }
    }
}
