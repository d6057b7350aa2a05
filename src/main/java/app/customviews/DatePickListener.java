/*
 * Callback that receives a picked date as two strings, a value and its display form.
 */
package app.customviews;

public interface DatePickListener {
    void onDatePick(String date, String displayDate);
}
