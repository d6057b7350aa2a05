package app.ui.optionsheet;

/**
 * Receives the choice made on an {@link OptionsBottomSheet}: the sheet's type or item title, a
 * value (the rating on the rating sheet) and a subtitle; and the closing of the login sheet.
 */
public interface BottomItemSelectedListener {
    void onBottomItemSelected(String title, float value, String subtitle);

    void onBottomClose();
}
