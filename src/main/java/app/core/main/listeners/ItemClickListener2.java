package app.core.main.listeners;

import android.view.View;

import app.main.common.models.NotificationItem;
import app.shared.core.db.DatabaseHelper;

import in.soldenex.umang.activities.NotificationFilterResultScreen;

/** A notification in the list: marked read and opened where it leads. */
public class ItemClickListener2 implements View.OnClickListener {
    private final NotificationFilterResultScreen.NotificationAdapter adapter;
    private final int position;

    public ItemClickListener2(NotificationFilterResultScreen.NotificationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NotificationItem item = adapter.items.get(position);
        DatabaseHelper.getInstance(v.getContext()).markNotificationClicked(item.getId());
        ((NotificationFilterResultScreen) v.getContext()).openNotification(item);
    }
}
