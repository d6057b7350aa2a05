package app.core.shared.listeners;

import android.view.View;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** "Clear": no single state chosen, that is all states. */
public class ClearStateClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;

    public ClearStateClickListener(NotificationFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < screen.stateItems.size(); i++) screen.stateItems.get(i).setSelected(i == 0);
        screen.rebuildTagView();
    }
}
