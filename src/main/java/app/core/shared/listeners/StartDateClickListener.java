package app.core.shared.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import app.shared.core.util.ErrorLogger;

import in.soldenex.umang.activities.NotificationFilterScreen;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The start date: a date dialog on it; the date picked becomes the start date (see
 * NotificationFilterScreen.onDateSet).
 */
public class StartDateClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;
    private final boolean start;

    public StartDateClickListener(NotificationFilterScreen screen) {
        this(screen, true);
    }

    StartDateClickListener(NotificationFilterScreen screen, boolean start) {
        this.screen = screen;
        this.start = start;
    }

    @Override
    public void onClick(View v) {
        screen.isStartDateSelected = start;
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("dd/MM/yyyy",
                    Locale.US).parse(start ? screen.startDateStr : screen.endDateStr));
        } catch (ParseException e) {
            ErrorLogger.log(e);
        }
        new DatePickerDialog(screen, (picker, year, month, day) -> {
            String dd = (day < 10 ? "0" : "") + day;
            screen.onDateSet(dd + "/" + (month < 9 ? "0" : "") + (month + 1) + "/" + year, dd);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
