package ji;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_filter_screen.BbpsBillersFilterActivity;

/**
 * Leaving the search box of the billers-by-region screen hides the keyboard.
 */
public final class SearchFocusChangeListener implements View.OnFocusChangeListener {

    private final BbpsBillersFilterActivity activity;

    public SearchFocusChangeListener(BbpsBillersFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }
}
