package profile;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;

/** The profile picture's loading: a picture that cannot be loaded gives way to the placeholder. */
public final class ServiceDirectoryDetailNavigator implements ImageLoadingListener {

    private final ProfileScreenActivity activity;

    public ServiceDirectoryDetailNavigator(ProfileScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (!activity.isFinishing()) {
            activity.resetProfilePic();
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
