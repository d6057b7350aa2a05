package searchtransaction;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.BbpsSearchTransactionActivity;

/**
 * Leaving the search box of the BBPS transaction search hides the keyboard.
 */
public final class QueryFocusChangeListener implements View.OnFocusChangeListener {

    private final BbpsSearchTransactionActivity activity;

    public QueryFocusChangeListener(BbpsSearchTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }
}
