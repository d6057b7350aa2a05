package app.shared.core.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** The description laid out: past four lines it is cut there, with More to see the rest. */
public class DescriptionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ServiceDirectoryInfoActivity screen;

    public DescriptionLayoutListener(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onGlobalLayout() {
        screen.descriptionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        boolean long_ = screen.descriptionText.getLineCount() > 4;
        if (long_) screen.descriptionText.setMaxLines(4);
        screen.moreButton.setVisibility(long_ ? View.VISIBLE : View.GONE);
    }
}
