package listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import in.gov.norbelix.negd.g2c.ui.base.firebase.MyFirebaseMessagingService;

/**
 * Second image step of a push in the older format: the icon was loaded (or failed: no icon) and
 * the notification is shown with it as the large icon and the banner loaded before as the picture.
 */
public final class BigPictureImageListener extends SimpleImageLoadingListener {
    private final MyFirebaseMessagingService service;
    private final String nid, title, icon, nimg, img, message, type, datetime, timestamp, state, serviceId,
            subtype, url, screenName, dateString, dialogMessage, webPageTitle, loadHome, campaignId;
    private final Bitmap picture;

    public BigPictureImageListener(MyFirebaseMessagingService service, String nid, String title, String icon, String nimg,
                                   String img, String message, String type, String datetime, String timestamp,
                                   String state, String serviceId, String subtype, String url, String screenName,
                                   String dateString, String dialogMessage, String webPageTitle, Bitmap picture,
                                   String loadHome, String campaignId) {
        this.service = service;
        this.nid = nid;
        this.title = title;
        this.icon = icon;
        this.nimg = nimg;
        this.img = img;
        this.message = message;
        this.type = type;
        this.datetime = datetime;
        this.timestamp = timestamp;
        this.state = state;
        this.serviceId = serviceId;
        this.subtype = subtype;
        this.url = url;
        this.screenName = screenName;
        this.dateString = dateString;
        this.dialogMessage = dialogMessage;
        this.webPageTitle = webPageTitle;
        this.picture = picture;
        this.loadHome = loadHome;
        this.campaignId = campaignId;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        show(loadedImage);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        show(null);
    }

    private void show(Bitmap largeIcon) {
        service.buildAndShowNotification(nid, title, message, type, serviceId, subtype, url, screenName, dialogMessage,
                webPageTitle, largeIcon, picture, loadHome, campaignId);
    }
}
