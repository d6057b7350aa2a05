package app.shared.core.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * The picked date of birth goes to the form.
 */
public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    private final RegisterProfileDetail activity;

    public DateSetListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.datePickerShowing = false;
        activity.onDateSelected(dayOfMonth + "-" + month + "-" + year, "dob");
    }
}
