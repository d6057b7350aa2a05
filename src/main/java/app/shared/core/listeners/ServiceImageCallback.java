package app.shared.core.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** The department's picture: once loaded it shows; without one the department's initial shows. */
public class ServiceImageCallback implements ImageLoadingListener {
    private final ServiceDirectoryInfoActivity screen;

    public ServiceImageCallback(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        screen.serviceImage.setVisibility(View.GONE);
        screen.serviceInitialText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        screen.serviceImage.setVisibility(View.VISIBLE);
        screen.serviceInitialText.setVisibility(View.GONE);
    }
}
