/*
 * Responds to the reset confirmation dialog. Cancel does nothing, while OK clears the filter
 * selections, sends the result back and closes the screen.
 */
package app.scheme.filter;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.FiltersActivity;

import app.ui.widgets.ConfirmDialogListener;

public final class FilterDialogCallback implements ConfirmDialogListener {
    public final FiltersActivity activity;

    public FilterDialogCallback(FiltersActivity filtersActivity) {
        this.activity = filtersActivity;
    }

    @Override
    public void onCancelClick(String str) {
    }

    @Override
    public void onOkClick(String str) {
        FiltersActivity filtersActivity = this.activity;
        // Resetting first means the data sent back already reflects the cleared selections.
        filtersActivity.resetSelections();
        filtersActivity.sendDataBackToPreviousActivity();
        filtersActivity.finish();
        filtersActivity.overridePendingTransition(2130772057, 2130772060);
    }
}
