package sidemenu;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;

import utils.AnalyticsUtils;

/** Loading of the profile picture in the side menu header: a failed load shows the default picture. */
public final class SideMenuImageListener implements ImageLoadingListener {
    private final SideMenuActivity activity;

    public SideMenuImageListener(SideMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (activity.binding != null) {
            activity.binding.profileImage.setImageDrawable(AnalyticsUtils.getDrawable(activity, R.drawable.ic_side_menu_default_image));
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
