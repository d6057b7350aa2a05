package app.shared.core.listeners;

import android.view.View;
import android.widget.Toast;
import app.shared.core.util.AppUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Next: a name is required; the profile is then sent (coreapi/ws2/updatep) with a wait dialog.
 */
public class NextButtonListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public NextButtonListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.nameField.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.enter_name), Toast.LENGTH_LONG).show();
            activity.nameField.requestFocus();
            return;
        }
        activity.hideCursors();
        AppUtils.hideKeyboard(activity);
        activity.loadingDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        activity.loadingDialog.setTitleText(activity.getString(R.string.loading));
        activity.loadingDialog.setCancelable(false);
        activity.loadingDialog.show();
        activity.submitProfile();
    }
}
