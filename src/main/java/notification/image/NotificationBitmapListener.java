/*
 * Turns an image load into a notification. Whether the load is cancelled, completes or fails,
 * MyFirebaseMessagingService.showSimpleNotification is called with the stored title, message,
 * action, channel, data, image URL and preloaded bitmap. The freshly loaded bitmap is added on
 * success, and null is passed otherwise. The fields carry the notification data across the
 * asynchronous load, since each callback receives only the URI, the view and the result. Start
 * events do nothing beyond the null check.
 */
package notification.image;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.gov.norbelix.negd.g2c.kotlin.firebase.MyFirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationBitmapListener implements ImageLoadingListener {
    public final MyFirebaseMessagingService messagingService;
    public final String title;
    public final String message;
    public final String action;
    public final String channel;
    public final String data;
    public final String imageUrl;
    public final Bitmap preloadedBitmap;

    /**
     * Stores every value as given; none is checked, so preloadedBitmap or any string may be null.
     */
    public NotificationBitmapListener(MyFirebaseMessagingService messagingService, String title,
                                      String message, String action, String channel, String data, String imageUrl, Bitmap preloadedBitmap) {
        this.messagingService = messagingService;
        this.title = title;
        this.message = message;
        this.action = action;
        this.channel = channel;
        this.data = data;
        this.imageUrl = imageUrl;
        this.preloadedBitmap = preloadedBitmap;
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
        // The view is null for a load without a target view (ImageLoader.loadImage), so it is not checked.
        Intrinsics.checkNotNullParameter(s, "s");
        this.messagingService.showSimpleNotification(this.title, this.message, this.action, this.channel, this.data, this.imageUrl,
                this.preloadedBitmap, null);
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(s, "s");
        // A null loaded bitmap makes checkNotNullParameter throw, and then no notification is
        // shown from this callback.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.messagingService.showSimpleNotification(this.title, this.message, this.action, this.channel, this.data, this.imageUrl,
                this.preloadedBitmap, bitmap);
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        Intrinsics.checkNotNullParameter(s, "s");
        // A failure is treated like a cancellation: the notification still goes out, only without
        // a loaded image.
        Intrinsics.checkNotNullParameter(failReason, "failReason");
        this.messagingService.showSimpleNotification(this.title, this.message, this.action, this.channel, this.data, this.imageUrl,
                this.preloadedBitmap, null);
    }

    @Override
    public void onLoadingStarted(String s, View view) {
        // Only validates the URI; the notification waits for one of the three ending callbacks.
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
