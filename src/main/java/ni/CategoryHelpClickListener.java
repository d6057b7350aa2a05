package ni;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity;

import utils.AnalyticsUtils;

/**
 * Help on the BBPS category screen: says what the screen does.
 */
public final class CategoryHelpClickListener implements View.OnClickListener {

    private final BbpsCategoryActivity activity;

    public CategoryHelpClickListener(BbpsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AnalyticsUtils.showInfoDialog(activity, "Pick the category of the bill, then its biller. Enter the customer details the biller asks for to fetch the bill and pay it through Bharat Bill Payment System.");
    }
}
