package kn;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date picker for a form's date field. Made with a date string (Date.toString form) that is the
 * latest date allowed, or "" when future dates are allowed too; the pick is handed to the
 * SelectListener formatted with the return format (dd-MM-yyyy unless set).
 */
public class DatePickerDialog extends DialogFragment {

    public static final String DEFAULT_FORMAT = "dd-MM-yyyy";

    private SelectListener listener;
    private String maxDate = "";
    private String returnDateFormat = DEFAULT_FORMAT;

    public static DatePickerDialog newInstance(String maxDate, SelectListener listener) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.maxDate = maxDate != null ? maxDate : "";
        dialog.listener = listener;
        return dialog;
    }

    public void setReturnDateFormat(String returnDateFormat) {
        if (returnDateFormat != null && !returnDateFormat.trim().isEmpty()) {
            this.returnDateFormat = returnDateFormat.trim();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        android.app.DatePickerDialog picker = new android.app.DatePickerDialog(requireContext(), (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day, 0, 0, 0);
            String format = returnDateFormat;
            String date;
            try {
                date = new SimpleDateFormat(format, Locale.US).format(picked.getTime());
            } catch (IllegalArgumentException e) {
                format = DEFAULT_FORMAT;
                date = new SimpleDateFormat(format, Locale.US).format(picked.getTime());
            }
            if (listener != null) {
                listener.onDatePick(date, format);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!maxDate.isEmpty()) {
            picker.getDatePicker().setMaxDate(parse(maxDate).getTime());
        }
        return picker;
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(date);
        } catch (Exception e) {
            return new Date();
        }
    }
}
