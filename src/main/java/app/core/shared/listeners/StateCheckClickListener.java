package app.core.shared.listeners;

import android.view.View;
import android.widget.CheckBox;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** A service's box: the service (its id in the box's tag) is chosen or not. */
public class StateCheckClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;
    private final CheckBox check;

    public StateCheckClickListener(NotificationFilterScreen screen, CheckBox check) {
        this.screen = screen;
        this.check = check;
    }

    @Override
    public void onClick(View v) {
        String id = String.valueOf(check.getTag());
        screen.selectedServiceIds.remove(id);
        if (check.isChecked()) screen.selectedServiceIds.add(id);
    }
}
