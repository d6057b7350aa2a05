package app.core.base.listeners;

import android.view.View;
import android.widget.PopupMenu;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.AccountRecoveryOptionScreen;

/** The alternate number's menu: update it or remove it. */
public class AltMenuClickListener implements View.OnClickListener {
    private final AccountRecoveryOptionScreen screen;

    public AltMenuClickListener(AccountRecoveryOptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(screen, v);
        menu.getMenu().add(0, R.string.update, 0, R.string.update);
        menu.getMenu().add(0, R.string.remove, 1, R.string.remove);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.string.update) {
                AccountRecoveryOptionScreen.callOpenAltNumberEditor(screen);
            } else {
                AccountRecoveryOptionScreen.callShowRemoveDialog(screen, "alt");
            }
            return true;
        });
        menu.show();
    }
}
