package recharge;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.BbpsRechargeActivity;

/**
 * The toolbar's back button of the mobile recharge screen: closes it.
 */
public final class ToolbarBackListener implements View.OnClickListener {

    private final BbpsRechargeActivity activity;

    public ToolbarBackListener(BbpsRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
