package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

/**
 * The "yes" button of a screen's message dialog (kind 11: the update-MPIN result): closes the
 * dialog, then logs the user out ("logout_user") or closes the screen ("finish").
 */
public final class LinkClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;
    private final int kind;
    private final String action;

    public LinkClickListener(Activity activity, Dialog dialog, int kind, String action) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if ("logout_user".equalsIgnoreCase(action) && activity instanceof BaseActivity) {
            ((BaseActivity<?, ?>) activity).logoutUser();
        } else if ("finish".equalsIgnoreCase(action)) {
            activity.finish();
        }
    }
}
