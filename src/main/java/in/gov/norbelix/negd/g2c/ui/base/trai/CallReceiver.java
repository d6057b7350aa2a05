/*
 * Turns call start and end events from PhonecallReceiver into one-time WorkManager jobs, each
 * given the number and "Incoming"/"Outgoing" as input data. Call starts enqueue
 * InsertToDbCallStartWorker, which records the start row. Call ends enqueue
 * InsertToDBCallEndWorker, which completes that row, and then observe the job's WorkInfo through a
 * listener object built from this receiver, the number and the context. The static helpers decide
 * whether to show the feedback screen or notification, post that notification, and read a call's
 * duration from the system call log. The end worker uses these helpers and the shared
 * lastCallTime.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai;

import in.gov.norbelix.negd.g2c.R;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CallLog;

import listeners.RatingDialog;
import listeners.VerifyMpinNavigator;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.trai.call_feedback_screen.CallFeedbackActivity;

import java.util.Date;

import androidx.core.app.NotificationCompat;

import utils.AppLogger;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class CallReceiver extends PhonecallReceiver {
    /**
     * Replaced with a new helper on every call event, so it reflects the context of the latest
     * event.
     */
    public AppPreferencesHelper preferences;
    /**
     * Static, so it is shared with InsertToDBCallEndWorker, which reads it and overwrites it with
     * the moment it handles a call end.
     */
    public static Date lastCallTime;

    /**
     * Shows feedback only when callId is non-null and non-empty, the MyCall status preference is
     * "true", and the interval preference is not "-1". At least the interval (in minutes) must
     * also have passed since the last prompt. Example: with interval "5" the gap is 300000 ms. If
     * the last prompt was at 1000000 and endDate is 1200000, the gap of 200000 is too small and
     * nothing happens. At 1400000 the prompt shows and 1400000 is stored. A non-numeric interval
     * or a null endDate throws, the catch absorbs it, and nothing is shown.
     */
    public static void showFeedbackPrompt(CallReceiver receiver, String callId, AppPreferencesHelper helper, Context context, Date endDate) {
        if (callId != null) {
            try {
                if (!callId.isEmpty() && helper.getStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_STATUS, "false")
                        .equalsIgnoreCase("true")) {
                    // prompt interval in minutes, "-1" turns the prompt off
                    String intervalMinutes = helper.getStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_TIME, "0");
                    if (!intervalMinutes.equalsIgnoreCase("-1")) {
                        long lastDialogTime = Long.parseLong(helper.getStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_LAST_DIALOG_TIME, "0"));
                        long intervalTimeLong = Long.parseLong(intervalMinutes) * 60000L;
                        AppLogger.e("callREceiver", "endDate.getTime()" + endDate.getTime());
                        AppLogger.e("callREceiver", new Object[]{"lastDialogTime" + lastDialogTime});
                        AppLogger.e("callREceiver", "intervalTimeLong" + intervalTimeLong);
                        if (endDate.getTime() - lastDialogTime > intervalTimeLong) {
                            // The time is stored before any UI starts, so the throttle still
                            // advances even if launching the activity fails afterward.
                            helper.writeStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_LAST_DIALOG_TIME, "" + endDate.getTime());
                            AppLogger.e("CallReceiver", "Boradcast before Activity");
                            // Prompt type "dialog" (the default) opens only the activity and keeps
                            // it out of recents. "notification" posts only the notification. Any
                            // other value does both, and the activity in that branch is not
                            // excluded from recents.
                            if (helper.getStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_PROMPT_TYPE, "dialog")
                                    .equalsIgnoreCase("dialog")) {
                                Intent intent = new Intent(context, CallFeedbackActivity.class);
                                // NEW_TASK is required because the activity is started from a
                                // non-activity context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                intent.putExtra("callId", callId);
                                intent.putExtra("from", "broadcast");
                                context.startActivity(intent);
                            } else if (helper.getStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_PROMPT_TYPE, "dialog")
                                    .equalsIgnoreCase("notification")) {
                                showFeedbackNotification(context, callId);
                            } else {
                                Intent intent = new Intent(context, CallFeedbackActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("callId", callId);
                                intent.putExtra("from", "broadcast");
                                context.startActivity(intent);
                                showFeedbackNotification(context, callId);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a tap-to-open notification for the feedback screen. The request code comes from the
     * current time cast to int, which keeps only the low 32 bits. Different codes stop one call's
     * PendingIntent from matching another's. The fixed notification id 7001 means a new prompt
     * replaces any earlier one still shown, and auto-cancel removes it once tapped.
     */
    public static void showFeedbackNotification(Context context, String callId) {
        Intent intent = new Intent(context, CallFeedbackActivity.class);
        intent.putExtra("callId", callId);
        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT);
        }
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "in.gov.norbelix.negd.g2c.notif.channel.others")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        mBuilder.setContentTitle(context.getResources().getString(R.string.rate_call)).setSmallIcon(2131230948);
        int notificationId = 7001;
        mNotificationManager.notify(notificationId, mBuilder.build());
    }

    /**
     * Scans the call log newest first and returns the duration string of the first row whose
     * number equals caller, ignoring case. If no row matches it returns "0". If call-log
     * permission is missing it returns "". Numbers must match textually, so the same line written
     * in another format (for example with a country prefix) yields "0".
     */
    public static String getLastCallDetails(Context context, String caller) {
        Uri contacts = CallLog.Calls.CONTENT_URI;
        try {
            Cursor managedCursor = context.getContentResolver().query(contacts, null, null, null, "date DESC;");
            int number = managedCursor.getColumnIndex(CallLog.Calls.NUMBER);
            int duration = managedCursor.getColumnIndex(CallLog.Calls.DURATION);
            int date = managedCursor.getColumnIndex(CallLog.Calls.DATE);
            try {
            while (managedCursor.moveToNext()) {
                String phNumber = managedCursor.getString(number);
                String callDate = managedCursor.getString(date);
                String callDayTime = new Date(Long.valueOf(callDate)).toString();

                String callDuration = managedCursor.getString(duration);

                // The early return ends the scan at the most recent matching call, because rows
                // are sorted by date descending.
                if (phNumber != null && phNumber.equalsIgnoreCase(caller)) {
                    managedCursor.close();
                    return callDuration;
                }
            }
            managedCursor.close();
            return "0";
            } finally {
                managedCursor.close();
            }
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * Call start: the worker builds the TraiData row for this number from the input keys "number"
     * and "callType".
     */
    @Override
    public void onIncomingCallStarted(Context ctx, String number, Date start) {
        Data.Builder builder = new Data.Builder();
        builder.put("number", number);
        builder.put("callType", "Incoming");

        WorkManager workManager = WorkManager.getInstance(ctx);

        AppDatabase.getDataBase(ctx);

        preferences = new AppPreferencesHelper(ctx, "in.gov.norbelix.negd.g2c_preferences_new");

        // The input keys here must match the names the worker reads with getInputData().getString.
        OneTimeWorkRequest callRequest = new OneTimeWorkRequest.Builder(InsertToDbCallStartWorker.class)
                .setInputData(builder.build())
                .build();

        workManager.enqueue(callRequest);

    }

    /**
     * Same path as the incoming start, tagged "Outgoing".
     */
    @Override
    public void onOutgoingCallStarted(Context ctx, String number, Date start) {
        AppLogger.d("CallReceiver", "onOutgoingCallStarted..........." + number);
        Data.Builder builder = new Data.Builder();
        builder.put("number", number);
        builder.put("callType", "Outgoing");

        WorkManager workManager = WorkManager.getInstance(ctx);

        AppDatabase.getDataBase(ctx);

        preferences = new AppPreferencesHelper(ctx, "in.gov.norbelix.negd.g2c_preferences_new");

        OneTimeWorkRequest callRequest = new OneTimeWorkRequest.Builder(InsertToDbCallStartWorker.class)
                .setInputData(builder.build())
                .build();

        workManager.enqueue(callRequest);

    }

    /**
     * Call end: the end worker updates the row the start worker inserted for the same number.
     */
    @Override
    public void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {
        AppLogger.d("CallReceiver", "onIncomingCallEnded..........." + number);

        Data.Builder builder = new Data.Builder();
        builder.put("number", number);
        builder.put("callType", "Incoming");

        WorkManager workManager = WorkManager.getInstance(ctx);

        AppDatabase.getDataBase(ctx);

        preferences = new AppPreferencesHelper(ctx, "in.gov.norbelix.negd.g2c_preferences_new");

        OneTimeWorkRequest callRequest = new OneTimeWorkRequest.Builder(InsertToDBCallEndWorker.class)
                .setInputData(builder.build())
                .build();

        workManager.enqueue(callRequest);
        // observeForever needs no lifecycle owner, which a BroadcastReceiver lacks. The observer
        // receives each WorkInfo change for this request id.
        workManager.getWorkInfoByIdLiveData(callRequest.getId()).observeForever(new VerifyMpinNavigator(this,number,ctx));

    }

    @Override
    public void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {
        AppLogger.d("CallReceiver", "onOutgoingCallEnded..........." + number);

        Data.Builder builder = new Data.Builder();
        builder.put("number", number);
        builder.put("callType", "Outgoing");

        WorkManager workManager = WorkManager.getInstance(ctx);

        AppDatabase.getDataBase(ctx);

        preferences = new AppPreferencesHelper(ctx, "in.gov.norbelix.negd.g2c_preferences_new");

        OneTimeWorkRequest callRequest = new OneTimeWorkRequest.Builder(InsertToDBCallEndWorker.class)
                .setInputData(builder.build())
                .build();
                workManager.enqueue(callRequest);
        // Outgoing ends attach a RatingDialog observer instead of the VerifyMpinNavigator used for
        // incoming ends.
        workManager.getWorkInfoByIdLiveData(callRequest.getId()).observeForever(new RatingDialog(this,number,ctx));

    }

    /**
     * No-op: missed calls are not recorded.
     */
    @Override
    public void onMissedCall2(Context ctx, String number, Date start) {
    }


}
