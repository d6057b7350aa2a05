package app.shared.core.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** A service's picture: once loaded it shows; without one the service's initial shows. */
public class SubServiceImageCallback implements ImageLoadingListener {
    private final ServiceDirectoryInfoActivity screen;
    private final TextView initial;
    private final ImageView image;

    public SubServiceImageCallback(ServiceDirectoryInfoActivity screen, TextView initial, ImageView image) {
        this.screen = screen;
        this.initial = initial;
        this.image = image;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        image.setVisibility(View.GONE);
        initial.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        image.setVisibility(View.VISIBLE);
        initial.setVisibility(View.GONE);
    }
}
