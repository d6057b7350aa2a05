package ni;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.BbpsSearchTransactionActivity;

/**
 * "My transactions" on the BBPS category screen: opens the transaction search.
 */
public final class CategoryClickListener implements View.OnClickListener {

    private final BbpsCategoryActivity activity;

    public CategoryClickListener(BbpsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, BbpsSearchTransactionActivity.class));
    }
}
