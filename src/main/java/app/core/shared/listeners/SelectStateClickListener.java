package app.core.shared.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** "Select state": the states in a list to tick; closing it shows the ticked ones as tags. */
public class SelectStateClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;

    public SelectStateClickListener(NotificationFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(screen);
        ListView list = new ListView(screen);
        list.setAdapter(screen.new StateFilterAdapter(screen.stateItems));
        dialog.setContentView(list);
        dialog.setOnDismissListener(d -> screen.rebuildTagView());
        dialog.show();
    }
}
