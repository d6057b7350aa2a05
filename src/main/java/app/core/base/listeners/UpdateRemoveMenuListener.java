package app.core.base.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import in.gov.norbelix.negd.g2c.R;

/** A recovery option's menu: update it or remove it. */
public class UpdateRemoveMenuListener implements View.OnClickListener {
    private final Activity screen;
    private final Runnable update;
    private final Runnable remove;

    protected UpdateRemoveMenuListener(Activity screen, Runnable update, Runnable remove) {
        this.screen = screen;
        this.update = update;
        this.remove = remove;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(screen, v);
        menu.getMenu().add(0, R.string.update, 0, R.string.update);
        menu.getMenu().add(0, R.string.remove, 1, R.string.remove);
        menu.setOnMenuItemClickListener(item -> {
            (item.getItemId() == R.string.update ? update : remove).run();
            return true;
        });
        menu.show();
    }
}
