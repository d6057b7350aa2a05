package kn;

/** Receives the date picked in a DatePickerDialog, formatted as asked (and that format). */
public interface SelectListener {

    void onDatePick(String date, String format);
}
