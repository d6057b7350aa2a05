package in.gov.norbelix.negd.g2c.ui.base.common_webview;

/** The page turned the TOTP authenticator off: its sheet is closed. */
public final class DismissTotpTask implements Runnable {

    private final CommonWebViewActivity activity;

    public DismissTotpTask(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.totpDialogFragment != null) {
            activity.totpDialogFragment.dismissAllowingStateLoss();
            activity.totpDialogFragment = null;
        }
    }
}
