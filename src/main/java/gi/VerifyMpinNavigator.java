package gi;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.bbps.bbps_landing_screen.BbpsLandingActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.category_screen.BbpsCategoryActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.BbpsComplaintStatusActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.BbpsRaiseComplaintActivity;
import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.BbpsSearchTransactionActivity;

/**
 * One of the four tiles of the BBPS landing screen: pay bills, register a complaint, complaint
 * status, transaction inquiry (the same four entries the service directory offers for BBPS).
 */
public final class VerifyMpinNavigator implements View.OnClickListener {

    public static final int PAY_BILLS = 0;
    public static final int REGISTER_COMPLAINT = 1;
    public static final int COMPLAINT_STATUS = 2;
    public static final int TRANSACTION_INQUIRY = 3;

    private final BbpsLandingActivity activity;
    private final int index;

    public VerifyMpinNavigator(BbpsLandingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Class<?> target;
        switch (index) {
            case PAY_BILLS:
                target = BbpsCategoryActivity.class;
                break;
            case REGISTER_COMPLAINT:
                target = BbpsRaiseComplaintActivity.class;
                break;
            case COMPLAINT_STATUS:
                target = BbpsComplaintStatusActivity.class;
                break;
            case TRANSACTION_INQUIRY:
                target = BbpsSearchTransactionActivity.class;
                break;
            default:
                return;
        }
        activity.startActivity(new Intent(activity, target));
    }
}
