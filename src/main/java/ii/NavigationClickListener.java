package ii;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen.BillerFormActivity;

/**
 * The toolbar's navigation button of the biller form: closes it.
 */
public final class NavigationClickListener implements View.OnClickListener {

    private final BillerFormActivity activity;

    public NavigationClickListener(BillerFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
