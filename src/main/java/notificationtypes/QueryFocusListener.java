package notificationtypes;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationActivity;

/**
 * The search box of the notifications screen: the toolbar title hides while the box has focus and
 * comes back when it loses it.
 */
public final class QueryFocusListener implements View.OnFocusChangeListener {
    private final TypeNotificationActivity activity;

    public QueryFocusListener(TypeNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (activity.layoutBinding != null) {
            activity.layoutBinding.a.b.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        }
    }
}
