package app.shared.core.interfaces;

/**
 * A screen that takes a date picked in a date dialog ("day-month-year", the month counted from 0).
 */
public interface DateSelectListener {
    void onDateSelected(String dateValue, String callingSource);
}
