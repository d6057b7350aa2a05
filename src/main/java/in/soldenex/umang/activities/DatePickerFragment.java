package in.soldenex.umang.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import app.shared.core.interfaces.DateSelectListener;

/**
 * The date of birth's date dialog: the date picked goes to the screen (a DateSelectListener) as
 * "day-month-year" (the month counted from 0), for the field "dob".
 */
public class DatePickerFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        return new DatePickerDialog(requireActivity(), (view, year, month, day) ->
                ((DateSelectListener) requireActivity()).onDateSelected(day + "-" + month + "-" + year, "dob"),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
}
