package app.core.shared.listeners;

import android.view.View;
import android.widget.RadioButton;

import in.soldenex.umang.activities.NotificationFilterScreen;

/** All notifications: the kind chosen (one of all, promotional, transactional, favourites). */
public class AllFilterClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;
    private final int kind;

    public AllFilterClickListener(NotificationFilterScreen screen) {
        this(screen, 0);
    }

    AllFilterClickListener(NotificationFilterScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        RadioButton[] radios = {screen.allRadio, screen.promotionalRadio, screen.transactionalRadio, screen.favRadio};
        for (int i = 0; i < radios.length; i++) radios[i].setChecked(i == kind);
    }
}
