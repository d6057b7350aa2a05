package billers;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen.BbpsBillersActivity;

/**
 * Leaving the search box of the billers screen hides the keyboard.
 */
public final class QueryFocusListener implements View.OnFocusChangeListener {

    private final BbpsBillersActivity activity;

    public QueryFocusListener(BbpsBillersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }
}
