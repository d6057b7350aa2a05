package in.gov.norbelix.negd.g2c.ui.base.bbps.bill_fetch_screen;

import android.view.View;

/**
 * The toolbar's back button of the fetched-bill screen: closes it.
 */
public final class BbpsBillFetchToolbarClickListener implements View.OnClickListener {

    private final BbpsBillFetchActivity activity;

    public BbpsBillFetchToolbarClickListener(BbpsBillFetchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
