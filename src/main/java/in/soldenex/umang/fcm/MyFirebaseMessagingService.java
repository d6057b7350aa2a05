/*
 * Handles incoming FCM data messages. Every payload field is read with missing keys as "", and the
 * user's push, filter and favourite-service settings decide whether the message is kept. A kept
 * message is stored through DatabaseHelper, several UI handlers receive a what=100 message, and
 * then a system notification is built. Building runs in up to three stages: an optional
 * asynchronous load of the big picture "img", an optional asynchronous load of the icon "nicon"
 * (each through a NotificationTarget), and buildAndShowNotification. The static sendNotification
 * and sendNotificationWithPicture methods re-enter the second and third stages with loaded
 * bitmaps. db and prefs are assigned at the start of onMessageReceived and reused by every later
 * stage, so those stages assume a message has already been received on this instance.
 */
package in.soldenex.umang.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Message;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.AadhaarProfileScreen;
import in.soldenex.umang.activities.AccountSettingScreen;
import in.soldenex.umang.activities.BrowserScreen;
import in.soldenex.umang.activities.TorvoLinMenuScreen;
import in.soldenex.umang.activities.TorvolinTabScreen;
import in.soldenex.umang.activities.FeedbackScreen;
import in.soldenex.umang.activities.HelpScreen;
import in.soldenex.umang.activities.MainActivity;
import in.soldenex.umang.activities.MyProfileGeneral;
import in.soldenex.umang.activities.MyProfileScreen;
import in.soldenex.umang.activities.NotificationTabsScreen;
import in.soldenex.umang.activities.SettingScreen;
import in.soldenex.umang.activities.SocialMediaAccountScreen;
import in.soldenex.umang.activities.SplashScreen;
import in.soldenex.umang.activities.WebActivity;
import in.soldenex.umang.application.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import in.soldenex.umang.activities.SelectServicesScreen.ServiceItem;
import app.core.common.model.ServiceItem3;
import app.shared.core.db.DatabaseHelper;
import app.common.base.listeners.NotificationTarget;
import app.common.base.tabs.MenuTabHandler;
import app.common.base.tabs.HomeTabHandler;
import app.common.base.tabs.ServicesTabHandler;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    public static final String TAG = "MyFirebaseMsgService";
    /**
     * Shared by isReceiveEnabled and buildAndShowNotification; assigned per message in
     * onMessageReceived.
     */
    public DatabaseHelper db;
    /**
     * A new PrefManager is created for each message and read again by buildAndShowNotification
     * when it looks up the sound and TorvoLin status.
     */
    public PrefManager prefs;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        String fromText = "From: " + remoteMessage.getFrom();
        String typeText = "Type: " + remoteMessage.getMessageType();
        String sizeText = "data size: " + remoteMessage.getData().size();
        db = DatabaseHelper.getInstance(this);
        prefs = new PrefManager(this);


    // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0)
        {
            String payloadText = "Message data payload: " + remoteMessage.getData();

            Map<String, String> data = remoteMessage.getData();
            String typeLine = "type : " + data.get("type");
            String subTypeLine = "subtype : " + data.get("subtype");

            // Each optional field is normalised to "", so the later equalsIgnoreCase and isEmpty
            // calls never see null.
            String type = data.get("type") == null ? "" : data.get("type");
            String subType = data.get("subtype") == null ? "" : data.get("subtype");
            String img = data.get("img") == null ? "" : data.get("img");
            String title = data.get("title") == null ? "" : data.get("title");
            String msg = data.get("msg") == null ? "" : data.get("msg");
            String nicon = data.get("nicon") == null ? "" : data.get("nicon");
            String nimg = data.get("nimg") == null ? "" : data.get("nimg");
            String url = data.get("url") == null ? "" : data.get("url");
            String screenname = data.get("screenname") == null ? "" : data.get("screenname");
            String datetime = data.get("datetime") == null ? "" : data.get("datetime");
            String nid = data.get("nid") == null ? "" : data.get("nid");
            String dialogMsg = data.get("dialogmsg") == null ? "" : data.get("dialogmsg");
            String serviceId = data.get("serviceid") == null ? "" : data.get("serviceid");
            String state = data.get("state") == null ? "" : data.get("state");
            String webpagetitle = data.get("webpagetitle") == null ? "" : data.get("webpagetitle");
            String deptName = data.get("deptname") == null ? "" : data.get("deptname");
            String serviceName = data.get("servicename") == null ? "" : data.get("servicename");
            String loadhome = data.get("loadhome") == null ? "" : data.get("loadhome");
            String campaignid = "";
            try
            {
                // campaignid also maps the literal text "null", in any case, to "", so the extra
                // added later is either a real id or "".
                campaignid = data.get("campaignid");
                if (campaignid == null || "null".equalsIgnoreCase(campaignid))
                {
                    campaignid = "";
                }
            }
            catch (Exception e)
            {
                ErrorLogger.log(e);
            }

            String pushNotifEnable = prefs.getString(PrefManager.KEY_PUSH_ENABLED, "");
            boolean showNotif = false;


            // Gating runs through three settings. The push flag must be "true", the button setting
            // defaults to "true", and the filter defaults to "all". Example: with filter "promo"
            // and type "trans", no branch matches, showNotif stays false and the message is
            // dropped. A filter value other than all/promo/trans also drops everything.
            if (pushNotifEnable.equalsIgnoreCase("true"))
            {
                String isEnableButton = prefs.getString(PrefManager.KEY_NOTIF_BUTTON_ENABLED, "true");
                if (isEnableButton.equalsIgnoreCase("true"))
                {
                    String savedPref = prefs.getString(PrefManager.KEY_NOTIF_FILTER, "all");
                    if (savedPref.equalsIgnoreCase("all"))
                    {
                        showNotif = isReceiveEnabled(serviceId);
                    }
                    else if (savedPref.equalsIgnoreCase("promo") && type.equalsIgnoreCase("promo"))
                    {
                        showNotif = isReceiveEnabled(serviceId);
                    }
                    else if (savedPref.equalsIgnoreCase("trans") && type.equalsIgnoreCase("trans"))
                    {
                        showNotif = isReceiveEnabled(serviceId);
                    }
                }
            }

            // Returning here also skips the database insert, so filtered messages are neither
            // shown nor stored.
            if (!showNotif)
            {
                return;
            }

            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // receivedOn is the local receive time in a fixed pattern, and Locale.US keeps its
            // digits ASCII whatever the device locale.
            String receivedOn = df.format(c.getTime());





            String mobileNo = "";
            try
            {
                UserSession session = new UserSession(this);
                mobileNo = session.getMobileNumber();

            }
            catch (Exception e)
            {
                ErrorLogger.log(e);
            }
            // A failed session lookup or a null number is stored as "".
            mobileNo = mobileNo == null ? "" : mobileNo;


            // Because of the normalisation above, only an empty datetime can reach this check;
            // such messages pass the filter but are neither stored nor shown.
            if (datetime == null || datetime.isEmpty())
            {
                return;
            }

            // datetime must contain a space. The part before the first space and the trimmed rest
            // go in as two separate arguments; for example "X Y" gives "X" and "Y".
            db.insertNotification(nid, title, nimg, msg, type, datetime.substring(0, datetime.indexOf(" ")).trim(), datetime.substring(datetime.indexOf(" ") + 1).trim(),
                    state, "false", serviceId, System.currentTimeMillis() + "", subType, url, screenname, receivedOn, dialogMsg, webpagetitle, "false",
                    mobileNo, deptName, serviceName);


            try
            {
                // Each UI refresh has its own try block, so one failure, such as a static handler
                // not yet set, doesn't stop the others or the notification.
                Message msgUpdate = MainActivity.handler.obtainMessage();
                msgUpdate.what = 100;
                MainActivity.handler.sendMessage(msgUpdate);
            }
            catch (Exception e){}

            try
            {
                // The notification tab is only told to refresh while the application-wide
                // visibility flag is set.
                if (MyApplication.isNotificationScreenVisible) {
                    Message message = NotificationTabsScreen.tabHandler.obtainMessage();
                    message.what = 100;
                    NotificationTabsScreen.tabHandler.sendMessage(message);
                }
            }
            catch (Exception e){}

            try
            {
                Message messageHome = HomeTabHandler.handler.obtainMessage();
                messageHome.what = 100;
                HomeTabHandler.handler.sendMessage(messageHome);
            }
            catch (Exception e){}

            try
            {
                Message messageServices = ServicesTabHandler.handler.obtainMessage();
                messageServices.what = 100;
                ServicesTabHandler.handler.sendMessage(messageServices);
            }
            catch (Exception e){}

            try
            {
                Message messageMenu = MenuTabHandler.handler.obtainMessage();
                messageMenu.what = 100;
                MenuTabHandler.handler.sendMessage(messageMenu);
            }
            catch (Exception e){}
            // The raw datetime is passed as both information and additionalmsg.
            loadIconAndNotify(nid, title, nicon, nimg, img, msg, type, datetime, datetime, state, serviceId, subType, url, screenname, receivedOn, dialogMsg, webpagetitle, loadhome, campaignid);


        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null)
        {
            String bodyText = "Message Notification Body: " + remoteMessage.getNotification().getBody();

        }


    }

    /**
     * Returns true when serviceId is empty. Otherwise it returns true only if some favourite
     * service has the same id, compared ignoring case, with notifications enabled. A service that
     * is not a favourite gives false, and if the id appears more than once the last match decides.
     */
    private boolean isReceiveEnabled(String serviceId)
    {
        boolean status = true;

        if (serviceId != null && !serviceId.equalsIgnoreCase(""))
        {
            ArrayList<ServiceItem3> allFavList = db.getFavouriteServices();
            status = false;
            for (int i = 0; i < allFavList.size(); i++)
            {
                if (allFavList.get(i).getServiceId().equalsIgnoreCase(serviceId))
				{
					if (allFavList.get(i).isNotificationEnabled())
					{
						String logLine = allFavList.get(i).getServiceName() + ".........." + allFavList.get(i).getServiceId() + "..........receive notif true";
						status = true;
					}
					else
					{
						String logLine = allFavList.get(i).getServiceName() + ".........." + allFavList.get(i).getServiceId() + "..........receive notif false";
						status = false;
					}
				}
            }
        }
        return status;
    }

    /**
     * First stage: when img is set, the big picture is loaded asynchronously and a
     * NotificationTarget carries every field onward. Otherwise it goes straight to the second
     * stage with no big picture.
     */
    private void loadIconAndNotify(String nid, String title, String nicon, String nimg, String img, String msg, String type,
                                   String information, String additionalmsg, String state, String sid, String subtype,
                                   String url, String screenname, String receivedOn, String dialogmsg, String webpagetitle, String loadhome,String campaignid)
    {
        if(!img.equalsIgnoreCase(""))
        {
            ImageLoader.getInstance().loadImage(img, new NotificationTarget(this, nid, title, nicon, nimg, img, msg, type, information, additionalmsg, state, sid, subtype, url, screenname, receivedOn, dialogmsg, webpagetitle,loadhome,campaignid));
        }
        else
        {

            loadImageAndNotify(nid, title, nicon, nimg, img, msg, type, information, additionalmsg, state, sid, subtype, url, screenname, receivedOn, dialogmsg, webpagetitle, null,loadhome,campaignid);
        }
    }

    /**
     * Static re-entry into the second stage for a given service instance; notifBitmap is the
     * loaded big picture or null.
     */
    public static void sendNotification(final MyFirebaseMessagingService service, String nid, String title, String nicon, String nimg, String img, String msg, String type,
                                        String information, String additionalmsg, String state, String sid, String subtype,
                                        String url, String screenname, String receivedOn, String dialogmsg, String webpagetitle,Bitmap notifBitmap,String loadhome,String campaignid)
    {
        service.loadImageAndNotify(nid, title, nicon, nimg, img, msg, type, information, additionalmsg, state, sid, subtype, url, screenname, receivedOn, dialogmsg, webpagetitle, notifBitmap, loadhome,campaignid);
    }

    /**
     * This is the second image stage. When nicon is set, it is loaded through a
     * NotificationTarget (icon stage) that keeps the big picture. Otherwise the notification is built
     * with no large icon.
     */
    private void loadImageAndNotify(String nid, String title, String nicon, String nimg, String img, String msg, String type,
                                    String information, String additionalmsg, String state, String sid, String subtype,
                                    String url, String screenname, String receivedOn, String dialogmsg, String webpagetitle, final Bitmap notifBitmap,String loadhome,String campaignid)
    {
        if(!nicon.equalsIgnoreCase(""))
        {
            ImageLoader.getInstance().loadImage(nicon, new NotificationTarget(this, nid, title, nicon, nimg, img, msg, type, information, additionalmsg, state, sid, subtype, url, screenname, receivedOn, dialogmsg, webpagetitle,notifBitmap,loadhome,campaignid));
        }
        else
        {
            buildAndShowNotification(nid, title, nicon, nimg, img, msg, type, information, additionalmsg, state, sid, subtype, url, screenname, receivedOn, dialogmsg, webpagetitle, null, notifBitmap, loadhome,campaignid);
        }
    }

    /**
     * Static re-entry into the final stage; smLargeBitmap becomes the large icon and bigBitmap the
     * expanded picture, and either may be null.
     */
    public static void sendNotificationWithPicture(final MyFirebaseMessagingService service, String nid, String title, String nicon, String nimg, String img, String msg, String type,
                                        String information, String additionalmsg, String state, String sid, String subtype,
                                        String url, String screenname, String receivedOn, String dialogmsg, String webpagetitle,Bitmap smLargeBitmap,Bitmap bigBitmap,String loadhome,String campaignid)
    {
        service.buildAndShowNotification(nid, title, nicon, nimg, img, msg, type, information, additionalmsg, state, sid, subtype, url, screenname, receivedOn, dialogmsg, webpagetitle, smLargeBitmap, bigBitmap, loadhome,campaignid);
    }

    /**
     * Chooses the activity to open from subtype (and screenname or sid for some subtypes), adds
     * common extras, and posts the notification on a channel chosen by type. Any unrecognised
     * subtype, including "", opens SplashScreen.
     */
    private void buildAndShowNotification(String nid, String title, String nicon, String nimg, String img, String msg, String type,
                                          String information, String additionalmsg, String state, String sid, String subtype,
                                          String url, String screenname, String receivedOn, String dialogmsg, String webpagetitle,Bitmap smLargeBitmap,Bitmap bigBitmap,String loadhome,String campaignid)
    {
        Intent intent = null;

        /*
         * if we got subtype value then we will load respective pages
         */

        if (subtype.equalsIgnoreCase("openApp"))
        {
            intent = new Intent(this, MainActivity.class);
        }

        else if (subtype.equalsIgnoreCase("openAppWithDialog"))
        {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("dialogMsg", dialogmsg);
            intent.putExtra("title", title);
        }

        else if (subtype.equalsIgnoreCase("playstore"))
        {
            // playstore and browser build the same view intent on url, so the system picks the
            // handler from the URL itself.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }

        else if (subtype.equalsIgnoreCase("browser"))
        {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }

        else if (subtype.equalsIgnoreCase("webview"))
        {
            intent = new Intent(this, BrowserScreen.class);
            intent.putExtra("title", webpagetitle);
            intent.putExtra("url", url);
        }

        else if (subtype.equalsIgnoreCase("rating"))
        {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("showRating", "showRating");
        }

        else if (subtype.equalsIgnoreCase("share"))
        {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("share", "share");
        }

        else if (subtype.equalsIgnoreCase("openAppWithTab"))
        {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("openAppWithTab", screenname);
        }

        else if (subtype.equalsIgnoreCase("openAppWithScreen"))
        {
            // Unknown or empty screen names fall back to MainActivity.
            if (screenname.equalsIgnoreCase("settings"))
            {
                intent = new Intent(this, SettingScreen.class);
            }
            else if (screenname.equalsIgnoreCase("help"))
            {
                intent = new Intent(this, HelpScreen.class);
            }
            else if (screenname.equalsIgnoreCase("social"))
            {
                intent = new Intent(this, SocialMediaAccountScreen.class);
            }
            else if (screenname.equalsIgnoreCase("aadhaar"))
            {
                intent = new Intent(this, AadhaarProfileScreen.class);
            }
            else if (screenname.equalsIgnoreCase("feedback"))
            {
                intent = new Intent(this, FeedbackScreen.class);
            }
            else if (screenname.equalsIgnoreCase("accountsettings"))
            {
                intent = new Intent(this, AccountSettingScreen.class);
            }
            else if (screenname.equalsIgnoreCase("myprofile"))
            {
                intent = new Intent(this, MyProfileScreen.class);
            }
            else if (screenname.equalsIgnoreCase("myprofilegeneral"))
            {
                intent = new Intent(this, MyProfileGeneral.class);
            }
            else
            {
                intent = new Intent(this, MainActivity.class);
            }
        }
        else if (subtype.equalsIgnoreCase("service"))
        {
            // A service notification without a service id just opens MainActivity.
            if (sid == null || sid.equalsIgnoreCase(""))
            {
                intent = new Intent(this, MainActivity.class);
            }
            else
            {
                ServiceItem3 item = db.getServiceById(sid);

                // Title precedence runs from the app name, to the stored service name when the
                // service is in the database, to a non-empty webpagetitle, which always wins.
                String servicename = getResources().getString(R.string.app_name);
                if (item != null)
                {
                    item.getDepartmentName();
                    servicename = item.getServiceName();

                }
                if (webpagetitle != null && !webpagetitle.equalsIgnoreCase(""))
                {
                    servicename = webpagetitle;
                }

                // TorvoLin URLs skip WebActivity. A stored status of "Y" picks the tab screen
                // and anything else picks the menu screen.
                if(AppUtils.isTorvoLinUrl(url))
                {
                    // Only the exact stored value "Y", ignoring case, selects the tab screen; a
                    // missing value ("") selects the menu screen. These intents get none of the
                    // WebActivity extras below.
                    if(prefs.getString(PrefManager.KEY_TORVOLIN_STATUS,"").equalsIgnoreCase("Y"))
                    {
                        intent = new Intent(this, TorvolinTabScreen.class);
                    }
                    else
                    {
                        intent = new Intent(this, TorvoLinMenuScreen.class);
                    }
                }
                else
                {
                    intent = new Intent(this, WebActivity.class);
                    intent.putExtra("fromNotif", "fromNotif");
                    intent.putExtra("service_name", servicename);
                    intent.putExtra("service_url", url);
                    intent.putExtra("service_id", sid);
                    intent.putExtra("source_tab", "notification");
                    intent.putExtra("source_section", "");
                    intent.putExtra("source_state", "");
                    intent.putExtra("source_banner", "");
                }
            }
        }
        else
        {
            intent = new Intent(this, SplashScreen.class);
        }

        // These extras are added to every target intent, whichever branch chose it.
        intent.putExtra("notifId", nid);
        intent.putExtra("loadHome", loadhome);
        intent.putExtra("campaignId", campaignid);

        // MainActivity is the first intent in the array given to getActivities, so it sits under
        // the target screen and Back from the target returns to it.
        Intent parentIntent = new Intent(this, MainActivity.class);
        parentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        // The request code comes from the current time cast to int. Each notification therefore
        // gets its own PendingIntent (unless two land in the same millisecond), and
        // FLAG_UPDATE_CURRENT doesn't overwrite an earlier one's extras. FLAG_ONE_SHOT lets it
        // fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivities(this, (int) System.currentTimeMillis(), new Intent[] { parentIntent, intent }, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_ONE_SHOT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //for bigger notification
        Bitmap bitmap = smLargeBitmap;
        // If no icon bitmap was loaded, the app icon resource is used as the large icon.
        if (bitmap == null)
        {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon);
        }
        String notificationChannelId = "";
        // Only type "promo" uses the promo channel; "trans", "" and every other type go to the
        // trans channel.
        if(type.equalsIgnoreCase("promo"))
        {
            notificationChannelId = "in.gov.norbelix.negd.g2c.notif.channel.promo";
        }
        else
        {
            notificationChannelId = "in.gov.norbelix.negd.g2c.notif.channel.trans";
        }
        Notification notification = null;
        // Without a big picture, BigTextStyle shows the full msg when expanded. With one,
        // BigPictureStyle shows the image and uses msg as the summary.
        if(bigBitmap == null)
        {


            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(msg);


            Uri deafultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The default is the system notification sound URI. A stored "" means no sound is set
            // on the builder, and each branch below differs only in that setSound call.
            String savedSoundPath = prefs.getString(PrefManager.KEY_NOTIF_SOUND,deafultUri.toString());
            if(savedSoundPath.equalsIgnoreCase(""))
            {
                notification = new NotificationCompat.Builder(this, notificationChannelId)
                        .setSmallIcon(R.drawable.app_icon_notif)
                        .setLargeIcon(bitmap)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setAutoCancel(true)
                        .setStyle(bigTextStyle)
                        .build();
            }
            else
            {
                notification = new NotificationCompat.Builder(this, notificationChannelId)
                        .setSmallIcon(R.drawable.app_icon_notif)
                        .setLargeIcon(bitmap)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setAutoCancel(true)
                        .setSound(Uri.parse(savedSoundPath))
                        .setStyle(bigTextStyle)
                        .build();
            }

        }
        else
        {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(bigBitmap);
            bigPictureStyle.setBigContentTitle(title);
            bigPictureStyle.setSummaryText(msg);

            Uri deafultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            String savedSoundPath = prefs.getString(PrefManager.KEY_NOTIF_SOUND,deafultUri.toString());
            if(savedSoundPath.equalsIgnoreCase(""))
            {
                notification = new NotificationCompat.Builder(this, notificationChannelId)
                        .setSmallIcon(R.drawable.app_icon_notif)
                        .setLargeIcon(bitmap)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setAutoCancel(true)
                        .setStyle(bigPictureStyle)
                        .build();
            }
            else
            {
                notification = new NotificationCompat.Builder(this, notificationChannelId)
                        .setSmallIcon(R.drawable.app_icon_notif)
                        .setLargeIcon(bitmap)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(title)
                        .setContentText(msg)
                        .setAutoCancel(true)
                        .setSound(Uri.parse(savedSoundPath))
                        .setStyle(bigPictureStyle)
                        .build();
            }
        }

        // The flags are ORed in after build, so the builder's own settings are kept; lights are
        // added and repeat updates don't alert again.
        notification.defaults |= Notification.DEFAULT_LIGHTS;
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;


        // Add as notification
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }
}
