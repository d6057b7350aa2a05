package listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import in.gov.norbelix.negd.g2c.ui.base.firebase.MyFirebaseMessagingService;

/**
 * First image step of a push in the older format: the banner was loaded (or failed: no picture)
 * and the icon step follows with it.
 */
public final class SendNotificationImageListener extends SimpleImageLoadingListener {
    private final MyFirebaseMessagingService service;
    private final String nid, title, icon, picture, banner, message, type, currentDateTime, timeStamp, url, serviceId,
            subtype, cta, screenName, date, dialogMsg, webPageTitle, loadHome, campaignId;

    public SendNotificationImageListener(MyFirebaseMessagingService service, String nid, String title, String icon,
                                         String picture, String banner, String message, String type,
                                         String currentDateTime, String timeStamp, String url, String serviceId,
                                         String subtype, String cta, String screenName, String date, String dialogMsg,
                                         String webPageTitle, String loadHome, String campaignId) {
        this.service = service;
        this.nid = nid;
        this.title = title;
        this.icon = icon;
        this.picture = picture;
        this.banner = banner;
        this.message = message;
        this.type = type;
        this.currentDateTime = currentDateTime;
        this.timeStamp = timeStamp;
        this.url = url;
        this.serviceId = serviceId;
        this.subtype = subtype;
        this.cta = cta;
        this.screenName = screenName;
        this.date = date;
        this.dialogMsg = dialogMsg;
        this.webPageTitle = webPageTitle;
        this.loadHome = loadHome;
        this.campaignId = campaignId;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        next(loadedImage);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        next(null);
    }

    private void next(Bitmap bannerBitmap) {
        service.loadBigPictureAndNotify(nid, title, icon, picture, banner, message, type, currentDateTime, timeStamp, url,
                serviceId, subtype, cta, screenName, date, dialogMsg, webPageTitle, bannerBitmap, loadHome, campaignId);
    }
}
