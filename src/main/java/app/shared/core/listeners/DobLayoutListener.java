package app.shared.core.listeners;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import java.util.Calendar;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Date of birth row: opens the date dialog (dates up to today).
 */
public class DobLayoutListener implements View.OnClickListener {
    private final RegisterProfileDetail activity;

    public DobLayoutListener(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar start = activity.dobField.getText().length() > 0 ? activity.calendar : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, activity.dateSetListener, start.get(Calendar.YEAR),
                start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                activity.datePickerShowing = false;
            }
        });
        activity.datePickerShowing = true;
        dialog.show();
    }
}
