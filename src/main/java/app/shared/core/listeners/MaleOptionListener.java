package app.shared.core.listeners;

import android.app.Dialog;
import android.view.View;
import in.gov.norbelix.negd.g2c.R;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Male in the gender choice: fills the field and closes the choice.
 */
public class MaleOptionListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;
    private final Dialog dialog;

    public MaleOptionListener(RegisterProfileDetail activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.genderField.setText(activity.getString(R.string.gender_male));
        dialog.dismiss();
    }
}
