package app.core.shared.callbacks;

/**
 * A screen that takes a date picked in a date dialog: the date as "dd/MM/yyyy" and its day of the
 * month as shown ("05").
 */
public interface DateSelectListener {
    void onDateSet(String datePicked, String displayDate);
}
