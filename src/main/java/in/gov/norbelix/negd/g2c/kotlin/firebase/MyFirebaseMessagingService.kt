/*
 * Turns Firebase data messages into system notifications, reading one of two key schemes from the
 * data map. Messages carrying a notification_sub_type key take a short path: the icon and then the
 * image URL are loaded through image-loader listeners, ending at showSimpleNotification. All other
 * messages enqueue a one-time MyFirebaseWorker, stamp the receipt time, and go through
 * sendNotification. That path loads the big image first and then the icon before
 * buildAndShowNotification picks a target screen. The sendNotificationWith... methods take bitmaps
 * that are already loaded and either start the next load or build the notification. The prefs
 * field is set at the start of every onMessageReceived and is later read by both builders for
 * language and sound.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.firebase

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.secureprefs.AppPreferencesImpl

import app.ui.AppUtils
import app.ui.ExceptionUtils
import app.ui.LoggerHolder

import app.webview2.getSchemeCommonWebIntent
import app.webview2.getServicesCommonWebViewIntent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.karumi.dexter.R
import com.nostra13.universalimageloader.core.ImageLoader

import `in`.gov.norbelix.negd.g2c.kotlin.ui.browser.BrowserWebActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.ProfileActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import notification.image.BigImageLoadListener
import notification.image.NotifImageLoadListener
import notification.image.NotificationBitmapListener
import notification.image.NotificationImageListener

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Opened anew for each received message and null until the first one arrives. The text-style
     * branch of buildAndShowNotification reads it with !!, so onMessageReceived must have run
     * before that branch is reached.
     */
    var prefs: AppPreferencesImpl? = null
    /**
     * An empty data map produces no notification at all. A message with only a notification
     * payload is read but never shown here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        prefs = AppPreferencesImpl(
            this@MyFirebaseMessagingService,
            "in.gov.norbelix.negd.g2c_shared_preferences"
        )
        LoggerHolder.logger.logD(TAG, "From: " + remoteMessage.from)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            LoggerHolder.logger.logD(TAG, "Message data payload: " + remoteMessage.data)
            val data = remoteMessage.data
            // The key's presence, not its value, selects this branch, so a notification_sub_type
            // of "" still takes it with an empty type.
            if (data["notification_sub_type"] != null) {
                // Every missing key becomes "", so all later checks test for the empty string
                // rather than for null.
                val notificationSubType = data["notification_sub_type"] ?: ""
                val entityId = data["entity_id"] ?: ""
                val img = data["image_url"] ?: ""
                val nIcon = data["nicon"] ?: ""
                val title = data["title"] ?: ""
                val msg = data["message"] ?: ""
                val url = data["url"] ?: ""
                val urlType = data["url_type"] ?: ""
                // The icon wins when both are given: nicon is loaded and image_url rides along to
                // the listener. With only image_url set, the bitmap listener gets null as the icon
                // bitmap. equals("", true) here is just an emptiness test.
                if (!nIcon.equals("", true)) {
                    ImageLoader.getInstance().loadImage(nIcon, NotificationImageListener(this, notificationSubType, title, msg, urlType, entityId, url, img))
                } else if (!img.equals("", true)) {
                    ImageLoader.getInstance().loadImage(img, NotificationBitmapListener(this, notificationSubType, title, msg, urlType, entityId, url, null))
                } else {
                    // With no image URLs, the notification is shown at once with the bundled logo
                    // and the text style.
                    showSimpleNotification(notificationSubType, title, msg, urlType, entityId, url, null, null)
                }
            } else {
                val type = data["type"] ?: ""
                LoggerHolder.logger.logD(TAG, "type : " + data["type"])
                // Falls back to "subtypee" when "subtype" is missing or empty. For example,
                // {subtype:"", subtypee:"webview"} yields "webview", while {subtype:"share"}
                // ignores subtypee entirely.
                val subType = if (data["subtype"] == null || data["subtype"]!!.isEmpty()) {
                    data["subtypee"] ?: ""
                } else {
                    data["subtype"] ?: ""
                }
                LoggerHolder.logger.logD(TAG, "subtype : " + data["subtype"])
                val img = data["img"] ?: ""
                val title = data["title"] ?: ""
                val msg = data["msg"] ?: ""
                val nIcon = data["nicon"] ?: ""
                val nImg = data["nimg"] ?: ""
                val url = data["url"] ?: ""
                val screenName = data["screenname"] ?: ""
                // The datetime value is kept as authKey and later passed twice, filling both
                // dateStr and timeStr of sendNotification.
                val authKey = data["datetime"] ?: ""
                val nId = data["nid"] ?: ""
                val dialogMsg = data["dialogmsg"] ?: ""
                val serviceId = data["serviceid"] ?: ""
                val state = data["state"] ?: ""
                val webPageTitle = data["webpagetitle"] ?: ""
                var deptName = ""
                if (data["deptname"] != null) deptName = data["deptname"] ?: ""
                var serviceName = ""
                if (data["servicename"] != null) serviceName = data["servicename"] ?: ""
                val loadHome = data["loadhome"] ?: ""
                var campaignId = ""
                // Maps the literal text "null" in any case to "", so a payload value of "NULL"
                // ends up as an empty campaign id.
                try {
                    campaignId = data["campaignid"] ?: ""
                    if (campaignId == null || "null".equals(campaignId, true)) campaignId = ""
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                }
                // The receipt time uses the default time zone with US-locale digits. The pattern
                // gives a 19-character stamp, which goes to notifDateStr.
                val cal = Calendar.getInstance()
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val notificationDate = sdf.format(cal.getTime())
                // The request carries no input data and is enqueued before any image loading
                // starts, so it runs independently of whether the notification appears.
                val firebaseBuilder = OneTimeWorkRequest.Builder(MyFirebaseWorker::class.java).build()
                WorkManager.getInstance(this).beginWith(firebaseBuilder).enqueue()
                sendNotification(nId, title, nIcon, nImg, img, msg, type, authKey, authKey, state, serviceId, subType, url, screenName, notificationDate, dialogMsg, webPageTitle, loadHome, campaignId)
            }
        }
        // Check if message contains a notification payload.
        remoteMessage.notification
    }

    /**
     * Called when a new registration token is generated; only logs the event.
     */
    override fun onNewToken(token: String) {
        LoggerHolder.logger.logD(TAG, "sendRegistrationTokenToServer(...)")
    }

    /**
     * Creates and shows a notification, loading the big image or the notification icon first when one is given.
     */
    fun sendNotification(
            nId: String, title: String, nIcon: String, nImg: String, img: String, msg: String, type: String,
            dateStr: String, timeStr: String, state: String, serviceId: String, subType: String, url: String,
            screenName: String, notifDateStr: String, dialogMsg: String, webpageTitle: String, loadHome: String, campaignId: String) {
        // The load order here is big image (img) first, then icon. This is the reverse of the
        // notification_sub_type path, which loads the icon first. nImg is carried along but plays
        // no part in choosing a branch.
        if (!img.equals("", true)) {
            LoggerHolder.logger.logD(TAG, "bigImg not empty..........................")
            ImageLoader.getInstance().loadImage(img, BigImageLoadListener(this, nId, title, nIcon, nImg, img, msg, type, dateStr, timeStr, state, serviceId, subType, url, screenName, notifDateStr, dialogMsg, webpageTitle, loadHome, campaignId))
        } else if (!nIcon.equals("", true)) {
            ImageLoader.getInstance().loadImage(nIcon, NotifImageLoadListener(this, nId, title, nIcon, nImg, img, msg, type, dateStr, timeStr, state, serviceId, subType, url, screenName, notifDateStr, dialogMsg, webpageTitle, null, loadHome, campaignId))
        } else {
            // With no image URLs, both bitmaps are null, so the bundled logo becomes the large
            // icon and the text style is used.
            buildAndShowNotification(nId, title, msg, type, serviceId, subType, url, screenName, dialogMsg, webpageTitle, null, null, loadHome, campaignId)
        }
    } // sendNotification()

    // Loads the notification icon next when one is given, else shows the notification with the big image only
    fun sendNotificationWithBigImage(
            nId: String, title: String, nIcon: String, nImg: String, img: String, msg: String, type: String,
            dateStr: String, timeStr: String, state: String, serviceId: String, subType: String, url: String,
            screenName: String, notifDateStr: String, dialogMsg: String, webpageTitle: String, bigImageBitmap: Bitmap?,
            loadHome: String, campaignId: String) {
        // This is the second loading step; bigImageBitmap is forwarded so that both bitmaps reach
        // the same final build.
        if (!nIcon.equals("", true)) {
            ImageLoader.getInstance().loadImage(nIcon, NotifImageLoadListener(this, nId, title, nIcon, nImg, img, msg, type, dateStr, timeStr, state, serviceId, subType, url, screenName, notifDateStr, dialogMsg, webpageTitle, bigImageBitmap, loadHome, campaignId))
        } else {
            // A null small bitmap makes buildAndShowNotification fall back to the bundled logo.
            buildAndShowNotification(nId, title, msg, type, serviceId, subType, url, screenName, dialogMsg, webpageTitle, null, bigImageBitmap, loadHome, campaignId)
        }
    }

    // Loads the big image next when one is given, else shows the notification with the loaded icon only
    fun sendNotificationWithBitmapImage(type: String, title: String, message: String, urlType: String, entityId: String, url: String, largeImageBitmap: Bitmap?, imageUrl: String) {
        // Mirrors sendNotificationWithBigImage for the notification_sub_type scheme. Here
        // largeImageBitmap is the already loaded icon, handed on while imageUrl loads.
        if (!imageUrl.equals("", true)) {
            ImageLoader.getInstance().loadImage(imageUrl, NotificationBitmapListener(this, type, title, message, urlType, entityId, url, largeImageBitmap))
        } else {
            // With an icon but no picture, showSimpleNotification uses the expandable text style.
            showSimpleNotification(type, title, message, urlType, entityId, url, largeImageBitmap, null)
        }
    }

    /**
     * Final step, with both bitmaps in hand. Only the fields buildAndShowNotification uses are
     * forwarded; dateStr, timeStr, state, nIcon, nImg, img and notifDateStr stop here.
     */
    fun sendNotificationWithNotifImageAndBigImage(
            nId: String, title: String, nIcon: String, nImg: String, img: String, msg: String, type: String,
            dateStr: String, timeStr: String, state: String, serviceId: String, subType: String, url: String,
            screenName: String, notifDateStr: String, dialogMsg: String, webpageTitle: String, smallImageBitmap: Bitmap?,
            bigImageBitmap: Bitmap?, loadHome: String, campaignId: String) {
        buildAndShowNotification(nId, title, msg, type, serviceId, subType, url, screenName, dialogMsg, webpageTitle, smallImageBitmap, bigImageBitmap, loadHome, campaignId)
    }

    /**
     * Chooses the tap target from urlType and type, falls back to the dashboard, then picks a
     * channel and a style and posts the notification.
     */
    fun showSimpleNotification(type: String, title: String, message: String, urlType: String, entityId: String, url: String, largeImageBitmap: Bitmap?, bigImageBitmap: Bitmap?) {
        // NEW_TASK with CLEAR_TASK makes the dashboard replace any existing task of the app when
        // the notification is tapped.
        val intent: Intent = Intent(this, HomeDashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
        var languageSelected: String = "en"
        var pendingIntent: PendingIntent? = null
        try {
            if (this.prefs != null) {
                // The language is used only for the services web-view intent. It stays "en" when
                // prefs is null or the read throws.
                languageSelected = this.prefs?.getStringPreference("PrefLanguageSelected", "en") ?: "en"
                var defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                if (!(this.prefs?.getStringPreference("PrefSelectedNotifSoundUri", defaultSoundUri.toString())).equals("", true)) {
                    Uri.parse(this.prefs?.getStringPreference("PrefSelectedNotifSoundUri", defaultSoundUri.toString()))
                }
            }
        } catch (e: Exception) {
            // a failed preference read keeps the default language
        }
        try {
            var extraIntent: Intent? = null
            // urlType is compared case-sensitively here, so "Internal" takes the else branch,
            // while the channel choice below ignores case.
            if (urlType.equals("internal")) {
                // "departments" and "services" need a non-empty url. "schemes" builds its URL from
                // entityId alone. Any other type leaves extraIntent null.
                when (type) {
                    "departments", "services" -> {
                        if (url.isNotEmpty()) {
                            extraIntent = this.getServicesCommonWebViewIntent(url, entityId, title, languageSelected)
                        }
                    }
                    "schemes" -> {
                        var schemeUrl = "https://web.norbelix.gov.in/scheme_detail/" + entityId
                        extraIntent = this.getSchemeCommonWebIntent(schemeUrl, "from_scheme", title, entityId)
                    }
                }
                if (extraIntent != null) {
                    // The two-intent array builds a back stack: the target opens on top and Back
                    // returns to the dashboard. Request codes come from current milliseconds
                    // truncated to Int, so they differ between notifications posted at different
                    // milliseconds.
                    pendingIntent = PendingIntent.getActivities(this, System.currentTimeMillis().toInt(), arrayOf(intent, extraIntent), PendingIntent.FLAG_IMMUTABLE)
                }
            } else {
                // A non-internal urlType with a url opens it with ACTION_VIEW in whatever app
                // handles it; an empty url leaves pendingIntent null.
                if (url.isNotEmpty()) {
                    val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), viewIntent, PendingIntent.FLAG_IMMUTABLE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any case that produced no target lands here: an unknown type, an empty url, or an
        // exception. The notification then opens only the dashboard.
        if (pendingIntent == null) {
            pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The large icon is the loaded bitmap, or the bundled logo when none was loaded.
        var imgBitmap =
            largeImageBitmap ?: BitmapFactory.decodeResource(this.resources, R.drawable.transparent_logo)
        // A urlType of "promo" in any case selects the promo channel; every other value selects
        // the transactional one. The channel IDs are used as they are and are not created in this
        // method.
        var channelId = if (urlType.equals("promo", true)) "in.gov.norbelix.negd.g2c.notif.channel.promo" else "in.gov.norbelix.negd.g2c.notif.channel.trans"
        var notificationBigText: NotificationCompat.Style? = null
        try {
            // A null picture gives expandable text with the title. A non-null picture is shown
            // with the message as its summary.
            if (bigImageBitmap == null) {
                notificationBigText = NotificationCompat.BigTextStyle()
                notificationBigText.setBigContentTitle(title)
                notificationBigText.bigText(message)
            } else {
                notificationBigText = NotificationCompat.BigPictureStyle()
                notificationBigText.bigPicture(bigImageBitmap)
                notificationBigText.setBigContentTitle(title)
                notificationBigText.setSummaryText(message)
            }
            var notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_stat_logo).setLargeIcon(imgBitmap).setContentIntent(pendingIntent).setContentTitle(title)
                .setContentText(message).setAutoCancel(true).setStyle(notificationBigText)
            var notification = notificationBuilder.build()
            // Adds the default lights and FLAG_ONLY_ALERT_ONCE on top of whatever the builder set.
            notification.defaults = notification.defaults or Notification.DEFAULT_LIGHTS
            notification.flags = notification.flags or Notification.FLAG_ONLY_ALERT_ONCE
            // The id comes from current milliseconds as Int, so each message posts a new
            // notification rather than replacing the last one, unless two share the same truncated
            // value.
            notificationManager.notify(System.currentTimeMillis().toInt(), notification)
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    /**
     * Maps subType, compared case-insensitively, to a target intent and adds tracking extras. It
     * then puts the target above a dashboard entry in one PendingIntent and picks the channel,
     * style and sound.
     */
    fun buildAndShowNotification(nId: String, title: String, message: String, type: String, serviceId: String?,
                                 subType: String, url: String?, screenName: String, dialogMsg: String, webPageTitle: String?,
                                 smallImageBitmap: Bitmap?, bigImageBitmap: Bitmap?, loadHome: String, compaignId: String) {
        // Parameters are copied into locals so the "service" branch can replace a null url with
        // "".
        var url = url
        var webPageTitle = webPageTitle
        var intent: Intent? = null
        // openApp opens the plain dashboard; openAppWithDialog passes dialogMsg and title as
        // extras for the dashboard to read.
        if (subType.equals("openApp", true)) {
            intent = Intent(this, HomeDashboardActivity::class.java)
        } else if (subType.equals("openAppWithDialog", true)) {
            intent = Intent(this, HomeDashboardActivity::class.java)
            intent?.run {
                putExtra("dialogMsg", dialogMsg)
                putExtra("title", title)
            }
        } else if (subType.equals("playstore", true)) {
            // "playstore" and "browser" are handled the same way: an ACTION_VIEW of url.
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else if (subType.equals("browser", true)) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else if (subType.equals("webview", true)) {
            // The web view gets title and url extras as given, which may be null.
            intent = Intent(this, BrowserWebActivity::class.java)
            intent?.run {
                putExtra("title", webPageTitle)
                putExtra("url", url)
            }
        } else if (subType.equals("rating", true)) {
            // "rating", "share" and "openAppWithTab" all open the dashboard with one marker extra.
            // openAppWithTab carries screenName as that extra's value.
            intent = Intent(this, HomeDashboardActivity::class.java)
            intent?.putExtra("showRating", "showRating")
        } else if (subType.equals("share", true)) {
            intent = Intent(this, HomeDashboardActivity::class.java)
            intent?.putExtra("share", "share")
        } else if (subType.equals("openAppWithTab", true)) {
            intent = Intent(this, HomeDashboardActivity::class.java)
            intent?.putExtra("openAppWithTab", screenName)
        } else if (subType.equals("openAppWithScreen", true)) {
            // Case-insensitive: settings, help, feedback and accountsettings go to
            // SideMenuActivity, the two profile names go to ProfileActivity, and aadhaar or any
            // other name goes to the dashboard. No extra records which screen was asked for.
            if (screenName.equals("settings", true)) {
                intent = Intent(this, SideMenuActivity::class.java)
            } else if (screenName.equals("help", true)) {
                intent = Intent(this, SideMenuActivity::class.java)
            } else if (screenName.equals("aadhaar", true)) {
                intent = Intent(this, HomeDashboardActivity::class.java)
            } else if (screenName.equals("feedback", true)) {
                intent = Intent(this, SideMenuActivity::class.java)
            } else if (screenName.equals("accountsettings", true)) {
                intent = Intent(this, SideMenuActivity::class.java)
            } else if (screenName.equals("myprofile", true)) {
                intent = Intent(this, ProfileActivity::class.java)
            } else if (screenName.equals("myprofilegeneral", true)) {
                intent = Intent(this, ProfileActivity::class.java)
            } else {
                intent = Intent(this, HomeDashboardActivity::class.java)
            }
        } else if (subType.equals("sub_service", true)) {
            // Uses the stored language, or "" when prefs is null. A null serviceId or url leaves
            // intent null here.
            if (serviceId != null && url != null) {
                intent = this.getServicesCommonWebViewIntent(url, serviceId, title, prefs?.getStringPreference("PrefLanguageSelected", "en")
                        ?: "")
            }
        } else if (subType.equals("service", true)) {
            // The title defaults to the app name and is replaced by webPageTitle when that is
            // non-empty. Unlike sub_service, the language here is fixed to "en".
            var serviceTitle = ""
            if (serviceId != null) {
                if (!serviceId.equals("", true)) {
                    serviceTitle = this.resources.getString(R.string.app_name)
                    if (!(webPageTitle == null || webPageTitle.equals("", true))) {
                        serviceTitle = webPageTitle
                    }
                    var isTorvoLinCheck = false
                    // Torvolin or BBPS URLs create no intent here, so the dashboard fallback
                    // below applies.
                    isTorvoLinCheck = if (url == null) {
                        // A null url is checked as "".
                        AppUtils.checkIsTorvolinUri("") || AppUtils.checkIsBBPSUrl("")
                    } else {
                        AppUtils.checkIsTorvolinUri(url) || AppUtils.checkIsBBPSUrl(url)
                    }
                    if (!isTorvoLinCheck) {
                        url = url ?: ""
                        // The url is non-null here because of the line above, so the helper always
                        // receives a string.
                        intent = this.getServicesCommonWebViewIntent(url, serviceId, serviceTitle, "en")
                        intent?.let {
                            // The source_* extras mark the notification as the origin; section,
                            // state and banner are sent blank.
                            it.putExtra("fromNotif", "fromNotif")
                            it.putExtra("source_tab", "notification")
                            it.putExtra("source_section", "")
                            it.putExtra("source_state", "")
                            it.putExtra("source_banner", "")
                        }
                    }
                } else {
                    // An empty serviceId opens the dashboard instead of a service page.
                    intent = Intent(this, HomeDashboardActivity::class.java)
                }
            } else {
                intent = Intent(this, HomeDashboardActivity::class.java)
            }
        } else {
            // Any other subType, including "", opens the dashboard.
            intent = Intent(this, HomeDashboardActivity::class.java)
        }
        // This catches "sub_service" with a null serviceId or url and "service" with a Torvolin
        // or BBPS url.
        if (intent == null) {
            intent = Intent(this, HomeDashboardActivity::class.java)
        }
        // These tracking extras go on every target, the dashboard fallback included.
        intent?.apply {
            putExtra("notifId", nId)
            putExtra("loadHome", loadHome)
            putExtra("campaignId", compaignId)
        }
        var dashboardIntent = Intent(this, HomeDashboardActivity::class.java)
        intent?.run {
            // the dashboard is started first so the target screen opens on top of it
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Unlike showSimpleNotification, the dashboard back stack is always built here, even for
        // ACTION_VIEW targets such as browser links.
        val pendingIntent = PendingIntent.getActivities(this, System.currentTimeMillis().toInt(), arrayOf(dashboardIntent, intent), PendingIntent.FLAG_IMMUTABLE)


        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Large icon: the loaded small bitmap, else the bundled logo.
        var imgBitmap = smallImageBitmap ?: BitmapFactory.decodeResource(getResources(), R.drawable.transparent_logo)
        // The channel is chosen from type, not subType; "promo" in any case selects the promo
        // channel.
        var channelId = if (type.equals("promo", true)) "in.gov.norbelix.negd.g2c.notif.channel.promo" else "in.gov.norbelix.negd.g2c.notif.channel.trans"
        var notification: Notification
        if (bigImageBitmap == null) {
            var notificationBigText = NotificationCompat.BigTextStyle()
            notificationBigText.setBigContentTitle(title)
            notificationBigText.bigText(message)
            var defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The preference defaults to the system notification sound URI, so an unset preference
            // still calls setSound with the default. Only an explicitly stored empty string skips
            // setSound.
            if (prefs!!.getStringPreference("PrefSelectedNotifSoundUri",
                            defaultSoundUri.toString()).equals("", true)) {
                notification = NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_stat_logo).setLargeIcon(imgBitmap).setContentIntent(pendingIntent).setContentTitle(title)
                        .setContentText(message).setAutoCancel(true).setStyle(notificationBigText).build()
            } else {
                notification = NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_stat_logo).setLargeIcon(imgBitmap).setContentIntent(pendingIntent).setContentTitle(title)
                        .setContentText(message).setAutoCancel(true).setSound(Uri.parse(prefs?.getStringPreference("PrefSelectedNotifSoundUri",
                                defaultSoundUri.toString()))).setStyle(notificationBigText).build()
            }
        } else {
            var notificationBigPic = NotificationCompat.BigPictureStyle()
            notificationBigPic.bigPicture(bigImageBitmap)
            notificationBigPic.setBigContentTitle(title)
            notificationBigPic.setSummaryText(message)
            var defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Same sound rule as the text branch, with a null prefs read treated as "".
            var soundUri = prefs?.getStringPreference("PrefSelectedNotifSoundUri", defaultSoundUri.toString())
                    ?: ""
            if (soundUri.equals("", true)) {
                notification = NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_stat_logo).setLargeIcon(imgBitmap).setContentIntent(pendingIntent).setContentTitle(title)
                        .setContentText(message).setAutoCancel(true).setStyle(notificationBigPic).build()
            } else {
                notification = NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_stat_logo).setLargeIcon(imgBitmap).setContentIntent(pendingIntent).setContentTitle(title)
                        .setContentText(message).setAutoCancel(true).setSound(Uri.parse(prefs?.getStringPreference("PrefSelectedNotifSoundUri",
                                defaultSoundUri.toString()) ?: "")).setStyle(notificationBigPic).build()
            }
        }
        // Same lights and alert-once flags as showSimpleNotification.
        notification.defaults = notification.defaults or Notification.DEFAULT_LIGHTS
        notification.flags = notification.flags or Notification.FLAG_ONLY_ALERT_ONCE
        // The notification id is taken from current milliseconds, as in showSimpleNotification.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }

    companion object {
        /**
         * Log tag for every logD call in this service.
         */
        private const val TAG = "MyFirebaseMsgService"
    }
}
