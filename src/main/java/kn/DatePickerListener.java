package kn;

import app.customviews.SelectListener;

/**
 * A form with picker fields: told when a field's picker is tapped (by the field's id) and when a
 * date was picked.
 */
public interface DatePickerListener extends SelectListener {

    void onSelectClick(String id);

    void onDatePick(String date);
}
