package searchtransaction;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.BbpsSearchTransactionActivity;

/**
 * The toolbar action of the BBPS transaction search: closes the screen.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    private final BbpsSearchTransactionActivity activity;

    public ToolbarClickListener(BbpsSearchTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
