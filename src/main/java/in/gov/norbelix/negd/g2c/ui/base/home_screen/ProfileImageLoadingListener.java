package in.gov.norbelix.negd.g2c.ui.base.home_screen;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import utils.AnalyticsUtils;

/** The user's picture on the home: when it cannot be loaded the default picture shows. */
public final class ProfileImageLoadingListener implements ImageLoadingListener {

    private final HomeActivity activity;

    public ProfileImageLoadingListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        activity.binding.ivProfile.setImageDrawable(AnalyticsUtils.getDrawable(activity, 2131231705));
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
