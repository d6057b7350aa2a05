package transactionnotifications;

import notifications.NotificationFragment;

/** The transaction notifications tab of the notifications screen. */
public class TransactionNotificationFragment extends NotificationFragment {

    @Override
    protected String typeFilter() {
        return "trans";
    }
}
