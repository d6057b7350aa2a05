package listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import in.gov.norbelix.negd.g2c.ui.base.firebase.MyFirebaseMessagingService;

/**
 * First image step of a push in the newer format: the icon was loaded (or failed: no icon) and
 * the banner step follows with it.
 */
public final class IconImageListener extends SimpleImageLoadingListener {
    private final MyFirebaseMessagingService service;
    private final String subType, title, body, urlType, referenceId, cta, banner;

    public IconImageListener(MyFirebaseMessagingService service, String subType, String title, String body,
                             String urlType, String referenceId, String cta, String banner) {
        this.service = service;
        this.subType = subType;
        this.title = title;
        this.body = body;
        this.urlType = urlType;
        this.referenceId = referenceId;
        this.cta = cta;
        this.banner = banner;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        service.loadSimpleImageAndNotify(subType, title, body, urlType, referenceId, cta, loadedImage, banner);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        service.loadSimpleImageAndNotify(subType, title, body, urlType, referenceId, cta, null, banner);
    }
}
