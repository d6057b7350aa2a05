package app.common.base.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.soldenex.umang.fcm.MyFirebaseMessagingService;

/**
 * Loads a notification's big picture (img); with it (or without, when it can't be loaded) the
 * notification goes on to its icon stage.
 */
public class NotificationTarget implements ImageLoadingListener {
    private final MyFirebaseMessagingService service;
    private final String nid, title, nicon, nimg, img, msg, type, information, additionalmsg, state, sid, subtype, url,
            screenname, receivedOn, dialogmsg, webpagetitle, loadhome, campaignid;

    public NotificationTarget(MyFirebaseMessagingService service, String nid, String title, String nicon, String nimg,
                              String img, String msg, String type, String information, String additionalmsg,
                              String state, String sid, String subtype, String url, String screenname,
                              String receivedOn, String dialogmsg, String webpagetitle, String loadhome,
                              String campaignid) {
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
    }

    private void next(Bitmap picture) {
        MyFirebaseMessagingService.sendNotification(service, nid, title, nicon, nimg, img, msg, type, information,
                additionalmsg, state, sid, subtype, url, screenname, receivedOn, dialogmsg, webpagetitle, picture,
                loadhome, campaignid);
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
