package app.common.base.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.soldenex.umang.fcm.MyFirebaseMessagingService;

/**
 * The two image stages of a notification. First the big picture (img) loads; with it (or without,
 * when it can't be loaded) the notification goes on to its icon stage. There the icon (nicon)
 * loads, and with it as the large icon (or the app's, when it can't be loaded) and the big picture
 * the notification is shown.
 */
public class NotificationTarget implements ImageLoadingListener {
    private final MyFirebaseMessagingService service;
    private final String nid, title, nicon, nimg, img, msg, type, information, additionalmsg, state, sid, subtype, url,
            screenname, receivedOn, dialogmsg, webpagetitle, loadhome, campaignid;
    private final Bitmap picture;
    private final boolean iconStage;

    /** The picture stage. */
    public NotificationTarget(MyFirebaseMessagingService service, String nid, String title, String nicon, String nimg,
                              String img, String msg, String type, String information, String additionalmsg,
                              String state, String sid, String subtype, String url, String screenname,
                              String receivedOn, String dialogmsg, String webpagetitle, String loadhome,
                              String campaignid) {
        this(service, nid, title, nicon, nimg, img, msg, type, information, additionalmsg, state, sid, subtype, url,
                screenname, receivedOn, dialogmsg, webpagetitle, null, loadhome, campaignid, false);
    }

    /** The icon stage, with the big picture loaded before (or null). */
    public NotificationTarget(MyFirebaseMessagingService service, String nid, String title, String nicon, String nimg,
                              String img, String msg, String type, String information, String additionalmsg,
                              String state, String sid, String subtype, String url, String screenname,
                              String receivedOn, String dialogmsg, String webpagetitle, Bitmap picture,
                              String loadhome, String campaignid) {
        this(service, nid, title, nicon, nimg, img, msg, type, information, additionalmsg, state, sid, subtype, url,
                screenname, receivedOn, dialogmsg, webpagetitle, picture, loadhome, campaignid, true);
    }

    private NotificationTarget(MyFirebaseMessagingService service, String nid, String title, String nicon, String nimg,
                               String img, String msg, String type, String information, String additionalmsg,
                               String state, String sid, String subtype, String url, String screenname,
                               String receivedOn, String dialogmsg, String webpagetitle, Bitmap picture,
                               String loadhome, String campaignid, boolean iconStage) {
        this.service = service;
        this.nid = nid;
        this.title = title;
        this.nicon = nicon;
        this.nimg = nimg;
        this.img = img;
        this.msg = msg;
        this.type = type;
        this.information = information;
        this.additionalmsg = additionalmsg;
        this.state = state;
        this.sid = sid;
        this.subtype = subtype;
        this.url = url;
        this.screenname = screenname;
        this.receivedOn = receivedOn;
        this.dialogmsg = dialogmsg;
        this.webpagetitle = webpagetitle;
        this.loadhome = loadhome;
        this.campaignid = campaignid;
        this.picture = picture;
        this.iconStage = iconStage;
    }

    private void next(Bitmap loaded) {
        if (iconStage) {
            MyFirebaseMessagingService.sendNotificationWithPicture(service, nid, title, nicon, nimg, img, msg, type,
                    information, additionalmsg, state, sid, subtype, url, screenname, receivedOn, dialogmsg,
                    webpagetitle, loaded, picture, loadhome, campaignid);
        } else {
            MyFirebaseMessagingService.sendNotification(service, nid, title, nicon, nimg, img, msg, type, information,
                    additionalmsg, state, sid, subtype, url, screenname, receivedOn, dialogmsg, webpagetitle, loaded,
                    loadhome, campaignid);
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        next(null);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        next(loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        next(null);
    }
}
