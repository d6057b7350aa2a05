package org.calrilix.androidclient.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.PowerManager;
import android.os.Vibrator;
import androidx.core.app.NotificationCompat;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.application.MyApplication;

import java.util.HashMap;
import java.util.Map;

import app.shared.core.util.ErrorLogger;

import org.calrilix.androidclient.chat.ChatWindow;
import org.calrilix.androidclient.data.ChatProvider;
import org.calrilix.androidclient.data.CalrilixConfiguration;

/**
 * This class contains all generic attributes for notification handling and more.
 */
public abstract class GenericService extends Service {
	public static final String TAG = "calrilix.Service";
	public static final String APP_NAME = "calrilix";

	/** maximum length of a ticker message */
	public static final int MAX_TICKER_MSG_LEN = 45;

	public CalrilixConfiguration mConfig;

	public static int SERVICE_NOTIFICATION = 1;
	public Notification mNotification;
	public NotificationManager mNotificationMGR;
	public Vibrator mVibrator;
	public PowerManager.WakeLock mWakeLock;
	/**
	 * Messages per contact since the last resetNotificationCounter. A count above 1 becomes the
	 * notification number.
	 */
	public Map<String, Integer> notificationCount = new HashMap<String, Integer>(2);
	public Map<String, Integer> notificationId = new HashMap<String, Integer>(2);
	/**
	 * Per-contact ids start after this value. The first contact gets 3, the next 4, so they never
	 * collide with SERVICE_NOTIFICATION (1).
	 */
	public int lastNotificationId = 2;

	public Intent mNotificationIntent;

	public void logError(String message) {
	}

	public void logInfo(String message) {
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The system recreates the service after killing it.
		return START_STICKY;
	}

	public void shortToastNotify(String msg) {
		
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Logs the full chain, but toasts only the innermost cause's message.
	 */
	public void shortToastNotify(Throwable e) {
		ErrorLogger.logException(e);
		while (e.getCause() != null) e = e.getCause();
		shortToastNotify(e.getMessage());
	}

	@Override
	public void onCreate() {
		super.onCreate();

		mConfig = MyApplication.loadConfiguration(this);
		
		mVibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		PowerManager pMGR = (PowerManager)getSystemService(POWER_SERVICE);
		// Partial lock keeps the CPU running while notifyClient builds and posts a notification.
		mWakeLock = pMGR.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, APP_NAME);
		
		addNotificationMGR();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void addNotificationMGR() {
		// for notifications
		String svcName = Context.NOTIFICATION_SERVICE;
		mNotificationMGR = (NotificationManager)getSystemService(svcName);
		// click
		mNotificationIntent = new Intent(this, ChatWindow.class);
		
	}

	/**
	 * Increments the contact's count before building. An empty or null from falls back to the jid.
	 */
	private void setNotification(String jabberid, String from, String message, boolean sms) {
		int cnt = 0;
		if (notificationCount.containsKey(jabberid))
			cnt = notificationCount.get(jabberid);
		cnt++;
		notificationCount.put(jabberid, cnt);

		if (from == null || from.length() == 0) from = jabberid;
		String title = from.contains("@") ? getResources().getString(R.string.customer_support) : getResources().getString(R.string.customer_support);
		// When set, the text is replaced by the error string and the original is only logged.
		if (sms) {
			title = getString(R.string.notification_error);
			logInfo(from + ": " + message);
			message = title;
		} else {
			if (mConfig.ticker) {
				// the visible part of the message ends at "~~~"
				message = message.substring(0,message.indexOf("~~~"));
				// Cuts at the first newline, or at 45 if the text is longer. "Hi\nthere" gives
				// "Hi..."; 60 chars with a newline at 10 gives 45 chars plus "...". Short text
				// without a newline is kept whole.
				int cpos = message.indexOf('\n');
				if (cpos < 0) cpos = 0;
				if (cpos > MAX_TICKER_MSG_LEN || message.length() > MAX_TICKER_MSG_LEN) cpos = MAX_TICKER_MSG_LEN;
				if (cpos > 0) message = message.substring(0, cpos) + "...";
			} else {
				message = getString(R.string.notification_anonymous_message);
			}
		}

		// The unread summary replaces only the expanded text. The collapsed text stays this
		// message.
		String msgs = checkForUnreadMsgs();
		String bigMessage = message;
		if(msgs.length() > 0){
			bigMessage = msgs;
		}

		// Launch notification
		Uri uri = Uri.parse(jabberid);
		mNotificationIntent.setData(uri);
		mNotificationIntent.putExtra(ChatWindow.INTENT_EXTRA_USERNAME, jabberid);
		mNotificationIntent.putExtra("FROM_CHAT_NOTIFICATION", "1");
		mNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// FLAG_CANCEL_CURRENT drops an earlier matching PendingIntent so the extras set above
			// take effect.
			PendingIntent contentIntent = PendingIntent.getActivity(this, 42, 
					mNotificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

				Bitmap icon = BitmapFactory.decodeResource(getResources(),
						R.drawable.app_icon);

				NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
				bigTextStyle.setBigContentTitle(title);
				bigTextStyle.bigText(bigMessage);
				mNotification = new NotificationCompat.Builder(this,"in.gov.norbelix.negd.g2c.notif.channel.livechat")
						.setSmallIcon(R.drawable.app_icon_notif)
						.setLargeIcon(icon)
						.setContentIntent(contentIntent)
						.setContentTitle("UMANG " + getResources().getString(R.string.customer_support))
						.setContentText(message)
						.setAutoCancel(false)
						.setStyle(bigTextStyle)
						.setPriority(NotificationCompat.PRIORITY_MAX)
						.build();

		// Cleared so vibration comes only from notifyClient's vibraNotify check.
		mNotification.defaults = 0;
		if (cnt > 1)
			mNotification.number = cnt;
		// Overwrites all builder flags, so a tap dismisses it despite setAutoCancel(false). It
		// must run before setLEDNotification, which ORs into these flags.
		mNotification.flags = Notification.FLAG_AUTO_CANCEL;
	}

	private void setLEDNotification() {
		if (mConfig.isLEDNotify) {
			mNotification.ledARGB = Color.MAGENTA;
			mNotification.ledOnMS = 300;
			mNotification.ledOffMS = 1000;
			mNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
		}
	}
	/**
	 * The id mapping is kept, so the contact's next notification reuses the same id.
	 */
	public void clearNotification(String jid) {
		if (notificationId.containsKey(jid)) {
			int  noteId = notificationId.get(jid);
			mNotificationMGR.cancel(noteId);
		}
	}

	public void resetNotificationCounter(String jid) {
		notificationCount.remove(jid);
	}

	public void notifyClient(String jid, String from, String message,
                                boolean showNotification, boolean silent_notification, boolean isError) {
		// When nothing is shown, only an error plays a sound.
		if (!showNotification) {
			try {
				if (isError && !silent_notification && !Uri.EMPTY.equals(mConfig.notifySound)) {
					Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), mConfig.notifySound);
					r.play();
				}
			} catch (NullPointerException e) {}
			return; // NOP
		}

		// first of all, makes sure the CPU won't go to sleep
		mWakeLock.acquire();

		// Silent applies only to a contact that already has a count, so the first message always
		// alerts.
		if (silent_notification
				&& !notificationCount.containsKey(jid))
			silent_notification = false;
		setNotification(jid, from, message, isError);
		setLEDNotification();
		if (!silent_notification) 
			mNotification.sound = mConfig.notifySound;
		
		// One id per contact, so later messages update its existing notification.
		int noteId = 0;
		if (notificationId.containsKey(jid))
			noteId = notificationId.get(jid);
		else {
			++lastNotificationId;
			noteId = lastNotificationId;
			notificationId.put(jid, noteId);
		}
		
		if (!silent_notification) {
			// "SYSTEM" uses the notification's default vibration, while "ALWAYS" vibrates 400 ms
			// directly after posting.
			if ("SYSTEM".equals(mConfig.vibraNotify)) 
				mNotification.defaults |= Notification.DEFAULT_VIBRATE;
		}
		
		mNotificationMGR.notify(noteId, mNotification);

		if (!silent_notification) {
			if ("ALWAYS".equals(mConfig.vibraNotify))
				mVibrator.vibrate(400);
		}
		
		// and finally, let the CPU go to sleep again
		if (mWakeLock.isHeld())
			mWakeLock.release();
	}
	/**
	 * Returns unread messages, each cut like the ticker and joined by " \n". Returns "" when there
	 * are none or the cursor is null.
	 */
	private String checkForUnreadMsgs() {

		// collect the unread messages
		String[] projection = new String[] { "read",
				"message"};
		Cursor c = getApplicationContext().getContentResolver().query(
				ChatProvider.CONTENT_URI, projection,
				"read='0'", null,
				null);

		String nlist = "";
		StringBuilder all_nlist = new StringBuilder();

		if(c!=null) {
			while (c.moveToNext()) {

				logInfo("checkForUnreadMsgs ==== dl_dtatus is " + c.getString(0) + " === msg " + c.getString(1));
				int cpos = c.getString(1).indexOf('\n');
				if (cpos < 0) cpos = 0;
				if (cpos > MAX_TICKER_MSG_LEN || c.getString(1).length()>MAX_TICKER_MSG_LEN) cpos = MAX_TICKER_MSG_LEN;
				if (cpos > 0) nlist = c.getString(1).substring(0, cpos) + "...";
				else nlist = c.getString(1);

				all_nlist.append(nlist+" \n");
				// nlist ends holding the whole joined list, which is what is returned.
				nlist = all_nlist.toString();
			}
			c.close();
		}
		logInfo("checkForUnreadMsgs==== all === " + nlist);

		return nlist;
		
	}

}
