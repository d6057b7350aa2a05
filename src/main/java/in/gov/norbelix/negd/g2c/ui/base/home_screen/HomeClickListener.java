package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesActivity;

/**
 * The home's buttons, by kind: 0 the side menu, 1 notifications, 2 all categories, 3 share,
 * 4 the state (picked on the states screen, request 12), 5 all services, 6 all transactions,
 * 7 the locker's documents, 8 editing the home's categories, 9 the locker's sign-in.
 */
public final class HomeClickListener implements View.OnClickListener {

    private final HomeActivity activity;
    private final int kind;

    public HomeClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.openSideMenuScreen();
                break;
            case 1:
                activity.openNotificationSettingScreen();
                break;
            case 2:
                activity.openAllCategories();
                break;
            case 3:
                activity.onShareClick();
                break;
            case 4:
                activity.startActivityForResult(new Intent(activity, AllStatesActivity.class), 12);
                break;
            case 5:
                activity.openAllServicesScreen();
                break;
            case 6:
                activity.openTransactionHistoryScreen();
                break;
            case 7:
                activity.openTorvoLinDocsScreen();
                break;
            case 8:
                activity.categoryAddMoreClick();
                break;
            default:
                activity.doTorvoLinLogin();
                break;
        }
    }
}
