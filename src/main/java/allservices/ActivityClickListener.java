package allservices;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;

/**
 * The buttons of the all services screen: 0 the toolbar back button (closes the screen), 1 the
 * sort button (opens the sort sheet), 2 the state filter bar (opens the filter sheet).
 */
public final class ActivityClickListener implements View.OnClickListener {
    private final AllServicesActivity activity;
    private final int kind;

    public ActivityClickListener(AllServicesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                if (activity.sortSheet != null && !activity.sortSheet.isVisible() && !activity.sortSheet.isAdded()) {
                    activity.sortSheet.show(activity.getSupportFragmentManager(), "SORT");
                }
                break;
            default:
                activity.showFilterPopUp();
                break;
        }
    }
}
