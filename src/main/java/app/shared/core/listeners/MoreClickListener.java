package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** More: the department's whole description (the arrow hides). */
public class MoreClickListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;

    public MoreClickListener(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.descriptionText.setMaxLines(Integer.MAX_VALUE);
        screen.moreButton.setVisibility(View.GONE);
    }
}
