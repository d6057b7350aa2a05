/*
 * Turns the outcome of an image load into one call to
 * MyFirebaseMessagingService.sendNotificationWithBitmapImage, made from whichever of the cancel,
 * complete or fail callbacks fires. The stored title, message, action, channel, data and image URL
 * go through unchanged, with the loaded bitmap on success or null otherwise. fallbackUrl is always
 * passed last. Unlike NotificationBitmapListener, this class holds no preloaded bitmap, so only
 * the loaded image can reach the service.
 */
package notification.image;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.gov.norbelix.negd.g2c.kotlin.firebase.MyFirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationImageListener implements ImageLoadingListener {
    public final MyFirebaseMessagingService messagingService;
    public final String title;
    public final String message;
    public final String action;
    public final String channel;
    public final String data;
    public final String imageUrl;
    public final String fallbackUrl;

    /**
     * Keeps every argument as given and checks none of them, so any string, including fallbackUrl,
     * may be null.
     */
    public NotificationImageListener(MyFirebaseMessagingService messagingService, String title,
                                     String message, String action, String channel, String data, String imageUrl, String fallbackUrl) {
        this.messagingService = messagingService;
        this.title = title;
        this.message = message;
        this.action = action;
        this.channel = channel;
        this.data = data;
        this.imageUrl = imageUrl;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
        // The view is null for a load without a target view (ImageLoader.loadImage), so it is not
        // checked.
        Intrinsics.checkNotNullParameter(s, "s");
        this.messagingService.sendNotificationWithBitmapImage(this.title, this.message, this.action, this.channel, this.data,
                this.imageUrl, null, this.fallbackUrl);
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(s, "s");
        // checkNotNullParameter throws on a null bitmap, so the success path only ever forwards a
        // real image.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.messagingService.sendNotificationWithBitmapImage(this.title, this.message, this.action, this.channel, this.data,
                this.imageUrl, bitmap, this.fallbackUrl);
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Failure and cancellation both forward a null bitmap, so the service receives the same
        // arguments in either case.
        Intrinsics.checkNotNullParameter(failReason, "failReason");
        this.messagingService.sendNotificationWithBitmapImage(this.title, this.message, this.action, this.channel, this.data,
                this.imageUrl, null, this.fallbackUrl);
    }

    @Override
    public void onLoadingStarted(String s, View view) {
        // Only the URI is validated here, and sending waits for an ending callback.
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
