package listeners;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;

/** The side menu header's button (kind 8): closes the side menu. */
public final class ViewClickListener implements View.OnClickListener {
    private final SideMenuActivity activity;
    private final int kind;

    public ViewClickListener(SideMenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
