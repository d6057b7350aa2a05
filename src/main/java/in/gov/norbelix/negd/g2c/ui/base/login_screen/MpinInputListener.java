package in.gov.norbelix.negd.g2c.ui.base.login_screen;

import app.customviews.MpinListener;

/** The login screen's listener on its MPIN input (the input reports nothing through it). */
public final class MpinInputListener implements MpinListener {

    private final LoginActivity activity;

    public MpinInputListener(LoginActivity activity) {
        this.activity = activity;
    }
}
