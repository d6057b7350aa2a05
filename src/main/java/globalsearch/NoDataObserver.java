/*
 * Hides the progress bar and shows the no-data state for a posted error code, marking the screen
 * empty when the activity's allItems list has no rows.
 */
package globalsearch;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.globalSearch.GlobalSearchActivity;

public final class NoDataObserver implements Observer<Integer> {
    public final GlobalSearchActivity activity;

    public final void onChanged(Integer errorCode) {
        this.activity.hideProgressBar();
        this.activity.updateNoDataState(errorCode.intValue(), this.activity.allItems.size() == 0);
    }

    public NoDataObserver(GlobalSearchActivity globalSearchActivity) {
        this.activity = globalSearchActivity;
    }
}
