package app.main.common.listeners;

import android.view.View;

import app.main.common.models.NotificationItem;
import app.shared.core.db.DatabaseHelper;

import in.soldenex.umang.activities.NotificationSearchScreen;

/** A notification in the list: marked read and opened where it leads. */
public class ItemClickListener implements View.OnClickListener {
    private final NotificationSearchScreen.NotificationAdapter adapter;
    private final int position;

    public ItemClickListener(NotificationSearchScreen.NotificationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NotificationItem item = adapter.displayedItems.get(position);
        DatabaseHelper.getInstance(v.getContext()).markNotificationClicked(item.getId());
        NotificationSearchScreen.handleNotification((NotificationSearchScreen) v.getContext(), item);
    }
}
