/*
 * Handles the confirm dialog for SchemeFiltersActivity: OK sends the activity's data back, closes
 * it and sets its exit animation; cancel does nothing.
 */
package app.scheme.filter;

import app.ui.widgets.ConfirmDialogListener;
import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.SchemeFiltersActivity;

public final class CalraNixSheetListener implements ConfirmDialogListener {

    public final SchemeFiltersActivity activity;

    public CalraNixSheetListener(
            final SchemeFiltersActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onOkClick(
            final String value) {

        // Data is sent back before finish so the result is in place when the activity closes.
        this.activity.sendDataBackToPreviousActivity();

        this.activity.finish();

        // Called right after finish, so these two animation resources apply to this activity's
        // exit transition.
        this.activity.overridePendingTransition(
                2130772057,
                2130772060);
    }

    @Override
    public void onCancelClick(
            final String value) {

        /* Nothing happens on cancel. */
    }
}
