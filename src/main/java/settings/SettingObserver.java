package settings;

import androidx.lifecycle.Observer;

import java.util.List;

import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;

import sidemenu.SideMenuItem;

/** New side menu rows from the view model replace the screen's rows and refresh its list. */
public final class SettingObserver implements Observer<List<SideMenuItem>> {
    private final SideMenuActivity activity;
    private final List<SideMenuItem> rows;
    private final int kind;

    public SettingObserver(SideMenuActivity activity, List<SideMenuItem> rows, int kind) {
        this.activity = activity;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<SideMenuItem> items) {
        if (items == null || items == rows) {
            return;
        }
        rows.clear();
        rows.addAll(items);
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
