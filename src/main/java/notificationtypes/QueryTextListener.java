package notificationtypes;

import androidx.appcompat.widget.SearchView;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationActivity;

/** The search box of the notifications screen: every change narrows the three tabs to the text. */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    private final TypeNotificationActivity activity;

    public QueryTextListener(TypeNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        filter(newText);
        return true;
    }

    private void filter(String text) {
        if (activity.allFragment != null) {
            activity.allFragment.filter(text);
        }
        if (activity.transactionFragment != null) {
            activity.transactionFragment.filter(text);
        }
        if (activity.offersFragment != null) {
            activity.offersFragment.filter(text);
        }
    }
}
