package listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import in.gov.norbelix.negd.g2c.ui.base.firebase.MyFirebaseMessagingService;

/**
 * Last image step of a push in the newer format: the banner was loaded (or failed: text only) and
 * the notification is shown.
 */
public final class SimpleImageListener extends SimpleImageLoadingListener {
    private final MyFirebaseMessagingService service;
    private final String subType, title, message, urlType, referenceId, cta;
    private final Bitmap smallIcon;

    public SimpleImageListener(MyFirebaseMessagingService service, String subType, String title, String message,
                               String urlType, String referenceId, String cta, Bitmap smallIcon) {
        this.service = service;
        this.subType = subType;
        this.title = title;
        this.message = message;
        this.urlType = urlType;
        this.referenceId = referenceId;
        this.cta = cta;
        this.smallIcon = smallIcon;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        service.showNotificationWithIntent(subType, title, message, urlType, referenceId, cta, smallIcon, loadedImage);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        service.showNotificationWithIntent(subType, title, message, urlType, referenceId, cta, smallIcon, null);
    }
}
