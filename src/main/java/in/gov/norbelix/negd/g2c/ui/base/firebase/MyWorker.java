/*
 * Runs as a background WorkManager job that records one incoming push notification. The
 * constructor opens the Room database and the preferences store. doWork reads the payload from the
 * job's input data, may look up the related service through saveServiceNotification, inserts a
 * NotificationData row, sets the new-notification flag and posts message 100 to three static UI
 * handlers. The database is closed at the end of doWork, so every database use must happen before
 * that point, and the job reports success on every path.
 */
package in.gov.norbelix.negd.g2c.ui.base.firebase;

import chat.ChatNotificationHandler;

import android.content.Context;
import android.os.Message;

import androidx.room.Room;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import rating.RatingDialog;

import notifications.NotificationDialogHandler;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import androidx.work.ListenableWorker.Result;

import notificationsettings.ServiceNotification;

public class MyWorker extends Worker {
    /**
     * Opened in the constructor with destructive fallback migration, so a schema version change
     * with no migration drops and rebuilds the tables instead of failing; it is closed at the end
     * of doWork.
     */
    public final AppDatabase database;
    public final AppPreferencesHelper preferences;


    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        database = Room.databaseBuilder(context,
                AppDatabase.class, "UMANG_DB_NEW").fallbackToDestructiveMigration().build();
        preferences = new AppPreferencesHelper(context, "in.gov.norbelix.negd.g2c_preferences_new");

    }

    /**
     * Looks up the service for serviceId and copies its id and name into a ServiceNotification,
     * taking the image and the receive flag only when the stored values are non-null. A null or
     * empty id, or an id with no stored service, makes the method return at once. It reads the
     * database, so it must run before doWork closes it.
     */
    public final void saveServiceNotification(String serviceId) {
        ServiceNotification serviceNotificationList = null;
        ArrayList<ServiceNotification> newSevList = new ArrayList<>();
        if (serviceId != null && !serviceId.equalsIgnoreCase("")) {
            ServiceData serviceData = database.servicesDao().loadAllByServiceId(serviceId);
            if (serviceData == null) {
                return;
            }
            serviceNotificationList = new ServiceNotification();
            serviceNotificationList.setServiceId(serviceData.getServiceId());
            serviceNotificationList.setServiceName(serviceData.getServiceName());
            if (serviceData.getImage() != null) {
                serviceNotificationList.setServiceImg(serviceData.getImage());
            }
            if (serviceData.getServiceIsNotifEnabled() != null) {
                serviceNotificationList.setReceiveNotifFlag(serviceData.getServiceIsNotifEnabled());
            }

            newSevList.add(serviceNotificationList);
            for (int i = 0; i < newSevList.size(); i++) {
                if (newSevList.get(i).getServiceId().equalsIgnoreCase(serviceId)) {
                    if (newSevList.get(i).isReceiveNotifFlag()) {
                        newSevList.get(i).getServiceName();
                        newSevList.get(i).getServiceId();
                    } else {
                        newSevList.get(i).getServiceName();
                        newSevList.get(i).getServiceId();
                    }
                }
            }
        }
    }

    @Override
    public Result doWork() {
        // Each key missing from the input data yields null, and those nulls are passed unchanged
        // to the row setters below.
        String result = getInputData().getString("type");
        String subtype = getInputData().getString("subtype");
        getInputData().getString("img");
        String title = getInputData().getString("title");
        String body = getInputData().getString("msg");
        getInputData().getString("nicon");
        String nimg = getInputData().getString("nimg");
        String url = getInputData().getString("url");
        String screenname = getInputData().getString("screenname");
        String datetime = getInputData().getString("datetime");
        String nid = getInputData().getString("nid");
        String dialogmsg = getInputData().getString("dialogmsg");
        String serviceid = getInputData().getString("serviceid");
        String state = getInputData().getString("state");
        String webpagetitle = getInputData().getString("webpagetitle");
        String deptName = getInputData().getString("deptname");
        String serviceName = getInputData().getString("servicename");
        getInputData().getString("loadhome");

        // With the default "true", notifications are recorded unless the preference holds some
        // other value. Any other value skips straight to closing the database.
        String showNotifications = preferences.getStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIFICATIONS, "true");
        if (showNotifications.equalsIgnoreCase("true")) {
            // The enable type decides when the service lookup runs: "all" runs it for every type,
            // "promo" or "trans" runs it only when the payload type matches, and any other setting
            // runs no lookup. The row below is inserted in every case.
            if (preferences.getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "all").equalsIgnoreCase("all")) {
                saveServiceNotification(serviceid);
            } else if (preferences
                    .getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "all")
                    .equalsIgnoreCase("promo") && "promo".equalsIgnoreCase(result)) {
                saveServiceNotification(serviceid);

            } else if (preferences
                    .getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "all")
                    .equalsIgnoreCase("trans") && "trans".equalsIgnoreCase(result)) {
                saveServiceNotification(serviceid);
            }

            Calendar calendar = Calendar.getInstance();

            // Receive time in 24-hour year-month-day hour:minute:second form; Locale.US keeps the
            // digits and separators fixed whatever the device language.
            String notifReceiveDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.getTime());
            // Empty string when no user id is stored.
            String userId = preferences.getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");

            NotificationData notificationData = new NotificationData();
            notificationData.setiD(nid);
            notificationData.setNotifTitle(title);
            notificationData.setNotifImg(nimg);
            notificationData.setNotifMsg(body);
            notificationData.setNotifType(result);
            // When present, datetime holds a date and a time split by the first space. For "D
            // T", the date is "D" and the time is "T". With no space, the whole value is the date
            // and the time is empty.
            if (datetime != null && !datetime.isEmpty()) {
                int split = datetime.indexOf(" ");
                if (split < 0) {
                    split = datetime.length();
                }
                notificationData.setNotifDate(datetime.substring(0, split).trim());
                notificationData.setNotifTime(datetime.substring(split).trim());
            }

            notificationData.setNotifState(state);
            // New rows start as neither favourite nor read, stored as the strings "false".
            notificationData.setNotifIsFav("false");
            notificationData.setServiceId(serviceid);
            // Epoch milliseconds at storage time, kept as a string.
            notificationData.setCurrentTimeMills(String.valueOf(System.currentTimeMillis()));
            notificationData.setNotifSubType(subtype);

            notificationData.setNotifUrl(url);
            notificationData.setNotifScreenName(screenname);
            notificationData.setNotifReceiveDateTime(notifReceiveDateTime);
            notificationData.setNotifDialogMsg(dialogmsg);
            notificationData.setNotifWebpageTitle(webpagetitle);
            notificationData.setNotifIsRead("false");

            notificationData.setUserId(userId);
            notificationData.setNotifDepartmentName(deptName);
            notificationData.setNotifServiceName(serviceName);

            database.notificationDao().insert(notificationData);
            // Set after the insert, so the flag is raised only once the row exists.
            preferences.writeStringPreference("PrefIsNewNotification", "true");

            // Each handler is signalled in its own try block so that one failing send, such as a
            // null static handler, does not stop the other two; all three use message code 100.
            try {
                Message msg = ChatNotificationHandler.handler.obtainMessage();
                msg.what = 100;
                ChatNotificationHandler.handler.sendMessage(msg);
            } catch (Exception e) {
            }

            try {
                Message msg = RatingDialog.handler.obtainMessage();
                msg.what = 100;
                RatingDialog.handler.sendMessage(msg);
            } catch (Exception e) {
            }

            try {
                Message msg = NotificationDialogHandler.handler.obtainMessage();
                msg.what = 100;
                NotificationDialogHandler.handler.sendMessage(msg);
            } catch (Exception e) {
            }
        }
        // Closed on every path, including when notifications are turned off.
        database.close();
        return Result.success();
    }
}
