package app.core.base.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import in.soldenex.umang.activities.SplashScreen;

/** The campaign's splash image, once loaded, replaces the default one. */
public class SplashImageLoadListener extends SimpleImageLoadingListener {
    private final SplashScreen screen;

    public SplashImageLoadListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) SplashScreen.getSplashImage(screen).setImageBitmap(loadedImage);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        SplashScreen.getSplashImage(screen).setImageResource(in.gov.norbelix.negd.g2c.R.drawable.splash);
    }
}
