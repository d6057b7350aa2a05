package notification.image;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.gov.norbelix.negd.g2c.kotlin.firebase.MyFirebaseMessagingService;

/**
 * Last step of the push image chain: the notification icon has loaded (or not), so the service
 * shows the notification with it and the big bitmap loaded before (either may be null). The view
 * is null here, since the image is loaded without one.
 */
public final class NotifImageLoadListener implements ImageLoadingListener {
    public final MyFirebaseMessagingService messagingService;
    public final String nId, title, nIcon, nImg, img, msg, type, dateStr, timeStr, state, serviceId, subType, url,
            screenName, notifDateStr, dialogMsg, webpageTitle, loadHome, campaignId;
    public final Bitmap bigImageBitmap;

    public NotifImageLoadListener(MyFirebaseMessagingService messagingService, String nId, String title, String nIcon,
                                  String nImg, String img, String msg, String type, String dateStr, String timeStr,
                                  String state, String serviceId, String subType, String url, String screenName,
                                  String notifDateStr, String dialogMsg, String webpageTitle, Bitmap bigImageBitmap,
                                  String loadHome, String campaignId) {
        this.messagingService = messagingService;
        this.nId = nId;
        this.title = title;
        this.nIcon = nIcon;
        this.nImg = nImg;
        this.img = img;
        this.msg = msg;
        this.type = type;
        this.dateStr = dateStr;
        this.timeStr = timeStr;
        this.state = state;
        this.serviceId = serviceId;
        this.subType = subType;
        this.url = url;
        this.screenName = screenName;
        this.notifDateStr = notifDateStr;
        this.dialogMsg = dialogMsg;
        this.webpageTitle = webpageTitle;
        this.bigImageBitmap = bigImageBitmap;
        this.loadHome = loadHome;
        this.campaignId = campaignId;
    }

    private void show(Bitmap smallImageBitmap) {
        messagingService.sendNotificationWithNotifImageAndBigImage(nId, title, nIcon, nImg, img, msg, type, dateStr,
                timeStr, state, serviceId, subType, url, screenName, notifDateStr, dialogMsg, webpageTitle,
                smallImageBitmap, bigImageBitmap, loadHome, campaignId);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        show(null);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        show(loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        show(null);
    }
}
