package offernotifications;

import notifications.NotificationFragment;

/** The offer (promotional) notifications tab of the notifications screen. */
public class OffersNotificationFragment extends NotificationFragment {

    @Override
    protected String typeFilter() {
        return "promo";
    }
}
