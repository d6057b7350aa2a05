/*
 * Turns Firebase push messages into system notifications whose tap opens a screen chosen from the
 * message data. onMessageReceived splits messages into two formats. When a notification_sub_type
 * key is present, the message flows through loadSimpleImageAndNotify to
 * showNotificationWithIntent. Otherwise the fields are copied into WorkManager input for MyWorker
 * and also flow through sendNotification and loadBigPictureAndNotify to buildAndShowNotification.
 * At each stage a non-empty image URL goes to the shared ImageLoader with a listener that carries
 * every field, while an empty URL skips straight to the next stage. The prefs field is set per
 * message in onMessageReceived and is read later for language and sound, so it must be assigned
 * before any builder runs.
 */
package in.gov.norbelix.negd.g2c.ui.base.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import utils.HomeIntentHelper;
import utils.LogUtils;

import listeners.BigPictureImageListener;
import listeners.IconImageListener;
import listeners.SendNotificationImageListener;
import listeners.SimpleImageListener;

/**
 * Registered as a Firebase messaging service; the library calls onMessageReceived off the main
 * thread, so the preference reads and bitmap decoding below do not block the UI.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Preference store used for the selected language, the notification sound URI and a
     * received-broadcast marker. It is null until the first onMessageReceived assigns it, and it
     * is replaced on every later message.
     */
    public AppPreferencesHelper prefs;

    /**
     * Second stage of the older format, where icon is the notification icon URL. icon must not be
     * null because equalsIgnoreCase is called on it; onMessageReceived turns missing keys into ""
     * so that holds on its path. icon_bmp is whatever banner bitmap the previous stage produced,
     * or null.
     */
    public final void loadBigPictureAndNotify(final String nid, final String title, String icon,
                                         final String nimg, final String img,
                                         final String message, final String type,
                                         final String datetime, final String timestamp, final String state,
                                         final String serviceId, final String subtype, final String url,
                                         final String screenName, final String dateString,
                                         final String dialogMessage, final String webPageTitle, Bitmap icon_bmp
                                        ,final String loadHome, final String campaignId) {

        if(!icon.equalsIgnoreCase("")) {

            // loadImage returns before the bitmap arrives, so every field, plus the earlier
            // bitmap, rides inside BigPictureImageListener.
            ImageLoader.getInstance().loadImage(icon, new BigPictureImageListener(this, nid, title, icon, nimg, img,
                    message, type, datetime, timestamp, state, serviceId, subtype, url, screenName, dateString,
                    dialogMessage, webPageTitle, icon_bmp,loadHome,campaignId));
        }
        else {
            // With no icon URL, the incoming bitmap fills the picture slot and the large icon slot
            // gets null, which buildAndShowNotification replaces with the app icon. Arriving from
            // sendNotification with no banner, icon_bmp is null, so the result is a plain text
            // notification.
            buildAndShowNotification(nid, title, message, type, serviceId, subtype, url, screenName, dialogMessage,
                    webPageTitle, null, icon_bmp,loadHome,campaignId);
        }
    }

    /**
     * Second stage of the sub-type format, where banner is the large image URL and small_icon is
     * the icon already loaded, or null. banner must be non-null; onMessageReceived defaults it to
     * "".
     */
    public final void loadSimpleImageAndNotify(String subType, String title, String message, String urlType,
                                               String referenceId, String cta, Bitmap small_icon, String banner) {

        if (!banner.equalsIgnoreCase("")) {
            // SimpleImageListener receives the fields and the icon bitmap, because the banner
            // download finishes after this method has returned.
            ImageLoader.getInstance().loadImage(banner, new SimpleImageListener(this, subType, title, message,
                    urlType, referenceId, cta, small_icon));
        } else {
            // A null picture selects the BigTextStyle branch in showNotificationWithIntent.
            showNotificationWithIntent(subType, title, message, urlType, referenceId, cta, small_icon, null);
        }
    }

    /**
     * Builds the tap target from subtype, compared ignoring case, and screen_name. It stacks that
     * target above the home screen in one PendingIntent, picks the channel from notificationType
     * and the layout from whether picture is present, then posts the notification. subtype,
     * notificationType and prefs must be non-null, and screen_name must be non-null for
     * "openAppWithScreen".
     */
    public final void buildAndShowNotification(String notif_id, String title, String message, String notificationType,
                                          String service_id, String subtype, String cta, String screen_name,
                                          String dialogMsg, String webpageTitle, Bitmap small_icon, Bitmap picture,
                                          String loadHome, String campaignId) {

        Intent notificationIntent = null;
        // Every branch, including the final else, assigns an intent, so notificationIntent is
        // non-null when the shared extras are added below.
        if (subtype.equalsIgnoreCase("openApp")) {

            notificationIntent = new Intent(this, HomeNewActivity.class);
        }else if (subtype.equalsIgnoreCase("openAppWithDialog")) {

            notificationIntent = new Intent(this, HomeNewActivity.class);
            // The dialog text and title travel as extras for the home screen to read.
            notificationIntent.putExtra("dialogMsg", dialogMsg);
            notificationIntent.putExtra("title", title);

        }

        else if (subtype.equalsIgnoreCase("playstore")) {

            // Both "playstore" and "browser" hand cta to whatever app handles ACTION_VIEW for that
            // URI.
            notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(cta));

        } else if (subtype.equalsIgnoreCase("browser")) {

                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(cta));

        } else if (subtype.equalsIgnoreCase("webview")) {

            // The in-app browser takes its title from webpageTitle, not from the notification
            // title.
            notificationIntent = new Intent(this, BrowserActivity.class);
            notificationIntent.putExtra("title", webpageTitle);
            notificationIntent.putExtra("url", cta);

        } else if (subtype.equalsIgnoreCase("rating")) {

            notificationIntent = new Intent(this, HomeNewActivity.class);
            // Marker extras such as this one and "share" below carry their own key as the value;
            // the home screen only needs them to be present.
            notificationIntent.putExtra("showRating","showRating");

        } else if (subtype.equalsIgnoreCase("share")) {

            notificationIntent = new Intent(this, HomeNewActivity.class);
            notificationIntent.putExtra("share","share");

        } else if (subtype.equalsIgnoreCase("openAppWithTab")) {

            notificationIntent = new Intent(this, HomeNewActivity.class);
            // screen_name names the home tab to open.
            notificationIntent.putExtra("openAppWithTab", screen_name);

        } else if (subtype.equalsIgnoreCase("openAppWithScreen")) {

            // Names are matched ignoring case. "aadhaar" and any unknown name land on the home
            // screen, and "myprofile" and "myprofilegeneral" both open the profile screen.
            if (screen_name.equalsIgnoreCase("settings")) {
                notificationIntent = new Intent(this, SettingActivity.class);
            } else if (screen_name.equalsIgnoreCase("help")) {
                notificationIntent = new Intent(this, PhoneSupportActivity.class);
            } else if(screen_name.equalsIgnoreCase("aadhaar")){
                notificationIntent = new Intent(this, HomeNewActivity.class);
            } else if(screen_name.equalsIgnoreCase("feedback")){
                notificationIntent = new Intent(this, SendFeedbackActivity.class);
            }  else if(screen_name.equalsIgnoreCase("accountsettings")){
                notificationIntent = new Intent(this, AccountSettingActivity.class);
            }  else if(screen_name.equalsIgnoreCase("myprofile")){
                notificationIntent = new Intent(this, ProfileScreenActivity.class);
            }  else if(screen_name.equalsIgnoreCase("myprofilegeneral")){
                notificationIntent = new Intent(this, ProfileScreenActivity.class);
            } else {
                notificationIntent = new Intent(this, HomeNewActivity.class);
            }
        }
        else if (subtype.equalsIgnoreCase("sub_service") && service_id != null && cta != null) {
            notificationIntent = new Intent(this,
                    CommonWebViewActivity.class);
            notificationIntent.putExtra("service_id", service_id);
            notificationIntent.putExtra("service_name", title);
            notificationIntent.putExtra("service_url", cta);
            // The web view gets the saved language, or "en" when none is saved.
            notificationIntent.putExtra("service_language",
                    prefs.getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED,"en"));
        }
        else if(subtype.equalsIgnoreCase("service")){

            // Every inner branch of "service" opens the home screen, whatever service_id holds.
            if(service_id != null){

                if(service_id.equalsIgnoreCase("")) {

                    notificationIntent = new Intent(this, HomeNewActivity.class);
                }else {

                    notificationIntent = new Intent(this, HomeNewActivity.class);

                }
            }else {

                notificationIntent = new Intent(this, HomeNewActivity.class);

            }
        }
        else {

            // Any other subtype, including "", opens the home screen.
            notificationIntent = new Intent(this, HomeNewActivity.class);
        }


        // These extras go on the top intent, so the screen the user lands on can read the
        // notification id, loadHome flag and campaign id.
        notificationIntent.putExtra("notifId", notif_id);
        notificationIntent.putExtra("loadHome", loadHome);
        notificationIntent.putExtra("campaignId",campaignId);


        // The two intents form a back stack: home at the root, the target on top, so back from the
        // target returns home. The request code is the current time in milliseconds cast to int,
        // which keeps only its low 32 bits. Differing codes stop a new PendingIntent from
        // replacing an earlier notification's one.
        Intent homeNewIntent = new Intent(this,HomeNewActivity.class);
        // Starting activities from a service requires NEW_TASK on the root intent.
        homeNewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The home screen is started below the target screen
        PendingIntent pIntent = PendingIntent.getActivities(this,
                (int) System.currentTimeMillis() /* Request code */,
                new Intent[]{ homeNewIntent,notificationIntent },
                PendingIntent.FLAG_IMMUTABLE);

        Notification myNotification = null;

        NotificationManager nmManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a downloaded icon, the large icon falls back to a bitmap decoded from the
        // bundled app icon.
        if (small_icon == null) {
            small_icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_icon_old);
        }

        /**
         * Identify the notification channel id and
         * set the notification Channel according to the notification type
         */

        String notificationChannel;
        // "promo" in any case, for example "PROMO", selects the promotional channel. Everything
        // else, including "", goes to the transactional channel.
        if (notificationType.equalsIgnoreCase("promo")) {

            notificationChannel = "in.gov.norbelix.negd.g2c.notif.channel.promo";
        } else {

            notificationChannel = "in.gov.norbelix.negd.g2c.notif.channel.trans";
        }
        // A null picture gives an expandable text layout. Otherwise the bitmap is shown expanded,
        // with message as its summary line.
        if (picture == null) {
            NotificationCompat.BigTextStyle bigTextStyle =
                    new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(message);


            // The saved sound URI defaults to the system notification sound. An empty saved value
            // builds without setSound, and any other value is parsed and set as the sound. From
            // Android 8.0 the channel's own sound governs instead of the builder's.
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if(prefs.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI,defaultUri.toString()).equalsIgnoreCase("")) {

                myNotification = new NotificationCompat.Builder(MyFirebaseMessagingService.this, notificationChannel)
                        .setSmallIcon(R.drawable.ic_stat_notify)//Set icon for the Notification Bar
                        .setLargeIcon(small_icon)
                        .setContentIntent(pIntent)//Set the intent to launch, when notification is clicked
                        .setContentTitle(title)//Set the title
                        .setContentText(message)//Set the message
                        .setAutoCancel(true)//Removes notification if tapped on notification
                        .setStyle(bigTextStyle)//Set style as BigTextStyle
                        .build();
            }else {

                myNotification = new NotificationCompat.Builder(MyFirebaseMessagingService.this, notificationChannel)
                        .setSmallIcon(R.drawable.ic_stat_notify)//Set icon for the Notification Bar
                        .setLargeIcon(small_icon)
                        .setContentIntent(pIntent)//Set the intent to launch, when notification is clicked
                        .setContentTitle(title)//Set the title
                        .setContentText(message)//Set the message
                        .setAutoCancel(true)//Removes notification if tapped on notification
                        .setSound(Uri.parse(prefs.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI,defaultUri.toString())))
                        .setStyle(bigTextStyle)//Set style as BigTextStyle
                        .build();
            }

        } else {
            // Expanded view shows the downloaded bitmap, with the title above and message as
            // summary.
            NotificationCompat.BigPictureStyle bigPictureStyle =
                    new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(picture);
            bigPictureStyle.setBigContentTitle(title);
            bigPictureStyle.setSummaryText(message);

            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if(prefs.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI,defaultUri.toString()).equalsIgnoreCase("")) {

                myNotification = new NotificationCompat.Builder(MyFirebaseMessagingService.this, notificationChannel)
                        .setSmallIcon(R.drawable.ic_stat_notify)//Set icon for the Notification Bar
                        .setLargeIcon(small_icon)
                        .setContentIntent(pIntent)//Set the intent to launch, when notification is clicked
                        .setContentTitle(title)//Set the title
                        .setContentText(message)//Set the message
                        .setAutoCancel(true)//Removes notification if tapped on notification
                        .setStyle(bigPictureStyle)//Set style as BigPictureStyle
                        .build();
            }else {

                myNotification = new NotificationCompat.Builder(MyFirebaseMessagingService.this, notificationChannel)
                        .setSmallIcon(R.drawable.ic_stat_notify)//Set icon for the Notification Bar
                        .setLargeIcon(small_icon)
                        .setContentIntent(pIntent)//Set the intent to launch, when notification is clicked
                        .setContentTitle(title)//Set the title
                        .setContentText(message)//Set the message
                        .setAutoCancel(true)//Removes notification if tapped on notification
                        .setSound(Uri.parse(prefs.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI,defaultUri.toString())))
                        .setStyle(bigPictureStyle)//Set style as BigPictureStyle
                        .build();
            }
        }

        // Adds the device's default light pattern. ONLY_ALERT_ONCE stops sound and vibration when
        // a notification with the same id is updated while it is still showing.
        myNotification.defaults |= Notification.DEFAULT_LIGHTS;
        myNotification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;

        // The id is the truncated current time again, so each message adds a separate entry
        // instead of replacing the previous one. Auto-cancel removes it when tapped.
        nmManager.notify((int) System.currentTimeMillis() /* ID of notification */, myNotification);

    }

    /**
     * Builds the notification for the sub-type format. The tap target depends on urlType:
     * "internal" picks a web view by subType, "external" opens cta in an outside app, and anything
     * else, or a failure while resolving, leaves only the home screen. Every notification from
     * here uses the promotional channel.
     */
    public final void showNotificationWithIntent(String subType, String title, String message, String urlType, String referenceId, String cta, Bitmap small_icon, Bitmap picture) {

        Intent homeIntent = null;
        Intent notificationIntent;
        PendingIntent pendingIntent = null;

        try {
            notificationIntent = null;
            // Language stays "en" when prefs is null or holds no choice.
            String languageSelected = "en";
            if (prefs != null) {
                languageSelected = prefs.getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "en");
                // Records, as the string "true", that a notification broadcast arrived.
                prefs.writeStringPreference("pref_notification_broadcast_received", "true");
            }

            // homeIntent is the root of the back stack and also the fallback target. CLEAR_TASK
            // together with NEW_TASK empties any existing task before home starts, and
            // NO_ANIMATION suppresses the transition.
            homeIntent = HomeIntentHelper.getLoggedInUserHomeIntent(this);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // urlType and subType are compared case-sensitively, unlike in
            // buildAndShowNotification, so "Internal" falls through to the final else.
            if (urlType.equals("internal")) {
                switch (subType) {
                    case "schemes":
                        notificationIntent = new Intent(this, CommonWebViewActivity.class);
                        notificationIntent.putExtra("service_id", referenceId);
                        notificationIntent.putExtra("from_notification", "y");
                        notificationIntent.putExtra("service_name", title);
                        // The page address is a fixed scheme-detail prefix with referenceId
                        // appended; a referenceId of "42" ends the URL with "/42".
                        notificationIntent.putExtra("service_url", "https://web.norbelix.gov.in/scheme_detail/" + referenceId);
                        notificationIntent.putExtra("service_language", languageSelected);
                        notificationIntent.putExtra("from_scheme", "true");
                        notificationIntent.putExtra("show_my_scheme_logo", true);
                        notificationIntent.putExtra("is_start_all_scheme", true);

                        break;
                    // "services" and "departments" share one branch. An empty cta leaves no
                    // target, and cta must be non-null.
                    case "services":
                    case "departments":
                        if (!cta.isEmpty()) {
                            notificationIntent = new Intent(this, CommonWebViewActivity.class);
                            notificationIntent.putExtra("from_notification", "y");
                            notificationIntent.putExtra("service_id", referenceId);
                            notificationIntent.putExtra("service_name", title);
                            notificationIntent.putExtra("service_url", cta);
                            notificationIntent.putExtra("service_language", languageSelected);
                        } else {
                            notificationIntent = null;
                        }
                        break;
                    case "announcement":
                        if (!cta.isEmpty()) {
                            notificationIntent = new Intent(this, CommonWebViewActivity.class);
                            notificationIntent.putExtra("from_notification", "y");
                            // Announcements carry no service id, so an empty one is passed.
                            notificationIntent.putExtra("service_id", "");
                            notificationIntent.putExtra("service_name", title);
                            notificationIntent.putExtra("service_url", cta);
                            notificationIntent.putExtra("service_language", languageSelected);
                        } else {
                            notificationIntent = null;
                        }
                        break;
                    // Unknown sub-types still post a notification, but a tap opens only the home
                    // screen.
                    default:
                        notificationIntent = null;
                        break;
                }

            } else if (urlType.equals("external") && !cta.isEmpty()) {
                Intent intentExternal = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(cta));
                // External links get a single-intent PendingIntent with no home screen beneath.
                // notificationIntent stays null, so the stacked version below is skipped.
                pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intentExternal, PendingIntent.FLAG_IMMUTABLE);
            } else {
                notificationIntent = null;
            }
            // Internal targets sit above homeIntent, so back from the web view returns to home.
            if (notificationIntent != null) {
                pendingIntent = PendingIntent.getActivities(this, (int) System.currentTimeMillis(), new Intent[]{homeIntent, notificationIntent}, PendingIntent.FLAG_IMMUTABLE);
            }
        } catch (Exception e) {
            // An exception here leaves pendingIntent as it was, null unless the external branch
            // already set it, so the home-only fallback below applies.
            e.printStackTrace();
        }

        // Covers unknown types, an empty cta and caught errors: a tap opens the home screen alone.
        if (pendingIntent == null) {
            pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), homeIntent, PendingIntent.FLAG_IMMUTABLE); // Open the home screen when no target was resolved
        }

        NotificationManager nmManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (small_icon == null) {
            // Same bundled-icon fallback as the other builder when no icon was downloaded.
            small_icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_icon_old);
        }
        // One try spans layout choice, sound lookup and posting, so an exception at any of these
        // steps skips the post entirely.
        try {
            Notification myNotification;

            // No picture gives big text; a picture gives big picture with message as summary.
            if (picture == null) {
                NotificationCompat.BigTextStyle bigTextStyle =
                        new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(title);
                bigTextStyle.bigText(message);

                // An empty saved sound URI omits setSound, and any other saved value is parsed and
                // used. The default is the system notification sound.
                Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                if(prefs.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI,defaultUri.toString()).equalsIgnoreCase("")) {

                    // The channel is fixed to the promotional one here, whatever the message
                    // carries.
                    myNotification = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "in.gov.norbelix.negd.g2c.notif.channel.promo")
                            .setSmallIcon(R.drawable.ic_stat_notify)//Set icon for the Notification Bar
                            .setLargeIcon(small_icon)
                            .setContentIntent(pendingIntent)//Set the intent to launch, when notification is clicked
                            .setContentTitle(title)//Set the title
                            .setContentText(message)//Set the message
                            .setAutoCancel(true)//Removes notification if tapped on notification
                            .setStyle(bigTextStyle)//Set style as BigTextStyle
                            .build();
                }else {

                    myNotification = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "in.gov.norbelix.negd.g2c.notif.channel.promo")
                            .setSmallIcon(R.drawable.ic_stat_notify)//Set icon for the Notification Bar
                            .setLargeIcon(small_icon)
                            .setContentIntent(pendingIntent)//Set the intent to launch, when notification is clicked
                            .setContentTitle(title)//Set the title
                            .setContentText(message)//Set the message
                            .setAutoCancel(true)//Removes notification if tapped on notification
                            .setSound(Uri.parse(prefs.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI,defaultUri.toString())))
                            .setStyle(bigTextStyle)//Set style as BigTextStyle
                            .build();
                }

            } else {
                NotificationCompat.BigPictureStyle bigPictureStyle =
                        new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(picture);
                bigPictureStyle.setBigContentTitle(title);
                bigPictureStyle.setSummaryText(message);

                Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                if(prefs.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI,defaultUri.toString()).equalsIgnoreCase("")) {

                    myNotification = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "in.gov.norbelix.negd.g2c.notif.channel.promo")
                            .setSmallIcon(R.drawable.ic_stat_notify)//Set icon for the Notification Bar
                            .setLargeIcon(small_icon)
                            .setContentIntent(pendingIntent)//Set the intent to launch, when notification is clicked
                            .setContentTitle(title)//Set the title
                            .setContentText(message)//Set the message
                            .setAutoCancel(true)//Removes notification if tapped on notification
                            .setStyle(bigPictureStyle)//Set style as BigPictureStyle
                            .build();
                }else {

                    myNotification = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "in.gov.norbelix.negd.g2c.notif.channel.promo")
                            .setSmallIcon(R.drawable.ic_stat_notify)//Set icon for the Notification Bar
                            .setLargeIcon(small_icon)
                            .setContentIntent(pendingIntent)//Set the intent to launch, when notification is clicked
                            .setContentTitle(title)//Set the title
                            .setContentText(message)//Set the message
                            .setAutoCancel(true)//Removes notification if tapped on notification
                            .setSound(Uri.parse(prefs.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI,defaultUri.toString())))
                            .setStyle(bigPictureStyle)//Set style as BigPictureStyle
                            .build();
                }
            }

            // Same light and alert-once settings as in buildAndShowNotification.
            myNotification.defaults |= Notification.DEFAULT_LIGHTS;
            myNotification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;

            // The time-based id gives each message its own entry in the shade.
            nmManager.notify((int) System.currentTimeMillis() /* ID of notification */, myNotification);
        } catch (Exception e) {
            // Failures while showing the notification are ignored
        }
    }


    @Override
    public void onNewToken(String s) {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Rebuilt from a named preference file on every message, before any notification code
        // reads it.
        prefs = new AppPreferencesHelper(MyFirebaseMessagingService.this, "in.gov.norbelix.negd.g2c_preferences_new");

        String from = remoteMessage.getFrom();

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {

            // Variables that start at "" still have a defined value on every path; the rest are
            // assigned below, each from the data map with a null-to-"" fallback.
            String nid, title, nicon, nimg, img, msg, type, datetime, state = "", web_page_title = "", service_id = "",
                    subtype = "", notification_sub_type = "", cta = "", screen_name = "", dialog_msg = "", deptName, serviceName, loadHome, campaignId;


            // A notification_sub_type key marks the newer format. Its body comes from the
            // "message" key, while the older format reads "msg".
            if (remoteMessage.getData().get("notification_sub_type") != null) {
                notification_sub_type = (remoteMessage.getData().get("notification_sub_type") == null) ? "" : remoteMessage.getData().get("notification_sub_type");
                String referenceId = (remoteMessage.getData().get("entity_id") == null) ? "" : remoteMessage.getData().get("entity_id");
                String sbanner = (remoteMessage.getData().get("image_url") == null) ? "" : remoteMessage.getData().get("image_url");
                String sicon_url = (remoteMessage.getData().get("nicon") == null) ? "" : remoteMessage.getData().get("nicon");
                String stitle = (remoteMessage.getData().get("title") == null) ? "" : remoteMessage.getData().get("title");
                String sbody = (remoteMessage.getData().get("message") == null) ? "" : remoteMessage.getData().get("message");
                String scta = (remoteMessage.getData().get("url") == null) ? "" : remoteMessage.getData().get("url");
                String surl_type = (remoteMessage.getData().get("url_type") == null) ? "" : remoteMessage.getData().get("url_type");

                // With an icon URL, IconImageListener receives the fields, including the banner
                // URL, so the icon and banner load one after the other. Without one, the banner
                // stage runs directly with a null icon.
                if (!sicon_url.equalsIgnoreCase("")) {
                    ImageLoader.getInstance().loadImage(sicon_url, new IconImageListener(this, notification_sub_type, stitle, sbody, surl_type, referenceId, scta, sbanner));
                } else {
                    loadSimpleImageAndNotify(notification_sub_type, stitle, sbody, surl_type, referenceId, scta, null, sbanner);

                }
            } else {

                type = (remoteMessage.getData().get("type") == null) ? "" : remoteMessage.getData().get("type");
                subtype = (remoteMessage.getData().get("subtype") == null) ? "" : remoteMessage.getData().get("subtype");
                // An empty "subtype" falls back to the "subtypee" key, and to "" when that is
                // missing too.
                if (subtype == null || subtype.isEmpty()) {
                    subtype = (remoteMessage.getData().get("subtypee") == null) ? "" : remoteMessage.getData().get("subtypee");
                }

                img = (remoteMessage.getData().get("img") == null) ? "" : remoteMessage.getData().get("img");
                title = (remoteMessage.getData().get("title") == null) ? "" : remoteMessage.getData().get("title");
                msg = (remoteMessage.getData().get("msg") == null) ? "" : remoteMessage.getData().get("msg");
                nicon = (remoteMessage.getData().get("nicon") == null) ? "" : remoteMessage.getData().get("nicon");
                nimg = (remoteMessage.getData().get("nimg") == null) ? "" : remoteMessage.getData().get("nimg");
                cta = (remoteMessage.getData().get("url") == null) ? "" : remoteMessage.getData().get("url");
                screen_name = (remoteMessage.getData().get("screenname") == null) ? "" : remoteMessage.getData().get("screenname");
                state = (remoteMessage.getData().get("state") == null) ? "" : remoteMessage.getData().get("state");
                datetime = (remoteMessage.getData().get("datetime") == null) ? "" : remoteMessage.getData().get("datetime");
                nid = (remoteMessage.getData().get("nid") == null) ? "" : remoteMessage.getData().get("nid");
                dialog_msg = (remoteMessage.getData().get("dialogmsg") == null) ? "" : remoteMessage.getData().get("dialogmsg");
                service_id = (remoteMessage.getData().get("serviceid") == null) ? "" : remoteMessage.getData().get("serviceid");
                web_page_title = (remoteMessage.getData().get("webpagetitle") == null) ? "" : remoteMessage.getData().get("webpagetitle");
                deptName = (remoteMessage.getData().get("deptname") == null) ? "" : remoteMessage.getData().get("deptname");
                serviceName = (remoteMessage.getData().get("servicename") == null) ? "" : remoteMessage.getData().get("servicename");
                loadHome = (remoteMessage.getData().get("loadhome") == null) ? "" : remoteMessage.getData().get("loadhome");
                try {
                    campaignId = remoteMessage.getData().get("campaignid");
                    // A missing key and the literal text "null" in any case, for example "NULL",
                    // both become "".
                    if (campaignId == null || "null".equalsIgnoreCase(campaignId)) {
                        campaignId = "";
                    }
                }catch (Exception exception){
                    // A failure reading the campaign id is logged, and the message continues with
                    // an empty id.
                    LogUtils.d("MyFirebaseMsgService",exception.getMessage());
                    campaignId = "";
                }

                // strdate is the current local time with a four-digit year, two-digit fields and a
                // 24-hour clock. Locale.US keeps the digits Western whatever the device language.
                // It reaches sendNotification as the date argument.
                Calendar c = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                String strdate = sdf.format(c.getTime());

                /* PUT all to data object */
                Data data = new Data.Builder().putString("type", type).putString("subtype", subtype)
                        .putString("img", img).putString("title", title).putString("msg", msg).putString("nicon", nicon)
                        .putString("nimg", nimg).putString("url", cta).putString("screenname", screen_name).putString("datetime", datetime)
                        .putString("nid", nid).putString("dialogmsg", dialog_msg).putString("serviceid", service_id).putString("state", state)
                        .putString("webpagetitle", web_page_title).putString("deptname", deptName).putString("servicename", serviceName)
                        .putString("loadhome", loadHome).putString("campaignid",campaignId).build();

                /* WorkRequest with the notification data */
                WorkRequest workRequest = new OneTimeWorkRequest.Builder(MyWorker.class)
                        .setInputData(data)
                        .build();
                /* Work request to workmanager */
                WorkManager.getInstance(this).beginWith((OneTimeWorkRequest) workRequest).enqueue();
                // The same fields were queued above for MyWorker as a one-time WorkManager
                // request; they are also shown right away here. WorkManager refuses input Data
                // above its fixed byte limit by throwing when the Data is built. In the call,
                // datetime fills both date-time slots, state fills the slot named url, and strdate
                // fills the slot named date.
                sendNotification(nid, title, nicon, nimg, img, msg, type, datetime, datetime, state, service_id,
                        subtype, cta, screen_name, strdate, dialog_msg, web_page_title,loadHome,campaignId);
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            remoteMessage.getNotification().getBody();
        }
    }

    /**
     * First stage of the older format, where icon_banner holds the "img" URL. A non-empty value
     * goes to SendNotificationImageListener with every field, while an empty one runs the icon
     * stage with no banner bitmap. As a trace, a message with neither img nor nicon reaches
     * buildAndShowNotification with both bitmaps null and shows a text notification with the app
     * icon.
     */
    public void sendNotification(String nid, String notificationTitle, String notificationIcon,
                                 String notificationPicture, String icon_banner, String notification_message, String type,
                                 String currentDateTime, String time_stamp, String url, String service_id, String subtype,
                                 String cta, String screen_name, String date, String dialog_msg, String web_page_title
                                ,String loadHome, String campaignId) {

        if(!icon_banner.equalsIgnoreCase("")) {

            ImageLoader.getInstance().loadImage(icon_banner, new SendNotificationImageListener(this, nid, notificationTitle, notificationIcon, notificationPicture, icon_banner, notification_message,
                    type, currentDateTime, time_stamp, url, service_id, subtype, cta, screen_name, date, dialog_msg, web_page_title,loadHome,campaignId));
        }else {
            // icon_bmp is passed as null because no banner was downloaded.
            loadBigPictureAndNotify(nid, notificationTitle, notificationIcon,
                    notificationPicture, icon_banner, notification_message, type,
                    currentDateTime, time_stamp, url,service_id, subtype, cta, screen_name, date, dialog_msg, web_page_title, null,loadHome,campaignId);
        }
    }

}
