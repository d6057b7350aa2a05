package rk;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_activity.DynamicFormActivity;

/** The dynamic form's back button: the form closes. */
public final class DynamicFormClickListener implements View.OnClickListener {

    private final DynamicFormActivity activity;

    public DynamicFormClickListener(DynamicFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
