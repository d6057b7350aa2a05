package notificationtypes;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationActivity;

/** The toolbar's back button of the notifications screen: closes it. */
public final class ToolbarClickListener implements View.OnClickListener {
    private final TypeNotificationActivity activity;

    public ToolbarClickListener(TypeNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
