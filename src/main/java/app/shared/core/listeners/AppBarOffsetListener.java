package app.shared.core.listeners;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/**
 * The header collapsing: the picture fades out with it, and the title shows in the bar once it is collapsed.
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final ServiceDirectoryInfoActivity screen;
    private final ImageView image;
    private final RelativeLayout header;

    public AppBarOffsetListener(ServiceDirectoryInfoActivity screen, ImageView image, RelativeLayout header) {
        this.screen = screen;
        this.image = image;
        this.header = header;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float shown = appBarLayout.getTotalScrollRange() == 0 ? 1f : 1f
                + (float) verticalOffset / appBarLayout.getTotalScrollRange();
        image.setAlpha(shown);
        header.setAlpha(shown);
        screen.toolbar_title.setText(shown == 0f ? screen.serviceName : "");
    }
}
