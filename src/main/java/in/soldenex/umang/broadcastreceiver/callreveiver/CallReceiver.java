/*
 * Records phone calls in the local database and asks the user to rate them. Hooks from
 * PhoneCallReceiverBase start a CallStartedTask when an outgoing call starts or an incoming call
 * is answered, and a CallEndedTask when either kind ends, each as an AsyncTask. The start task
 * stores device, network and location details only while the TRAI_CALL_ENABLED preference is
 * "true". The end task reads the call's duration from the system call log, stores end details with
 * a network score, and hands the stored call id to onPostExecute. There, preferences for the
 * feature switch, a minimum interval and a display mode decide whether CallFeedbackActivity opens,
 * a notification is posted, or both.
 */
package in.soldenex.umang.broadcastreceiver.callreveiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.CallLog;
import androidx.core.app.NotificationCompat;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.trai.CallFeedbackActivity;

import java.util.Date;

import app.shared.core.db.DatabaseHelper;
import app.common.base.receiver.call.PhoneCallReceiverBase;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.files.NetworkUtils;
import app.shared.core.util.PrefManager;

public class CallReceiver extends PhoneCallReceiverBase {
    public final String TAG = "CallReceiver";

    /**
     * An ended outgoing call is passed on with the start and end times supplied by
     * PhoneCallReceiverBase.
     */
    @Override
    public void onOutgoingCallEnded(Context context, String number, Date start, Date end) {

        String message = "onOutgoingCallEnded..........." + number;
        new CallEndedTask(context, number, "Outgoing", start, end).execute();

    }


    @Override
    public void onOutgoingCallStarted(Context context, String number, Date start) {

        String message = "onOutgoingCallStarted..........." + number;

        new CallStartedTask(context, number, "Outgoing", start, new Date()).execute();
    }

    /**
     * A ringing incoming call records nothing; it is logged only once answered, and missed calls
     * below are ignored as well.
     */
    @Override
    public void onIncomingCallReceived(Context context, String number, Date start) {
    }

    @Override
    public void onIncomingCallAnswered(Context context, String number, Date start) {

        String message = "onIncomingCallAnswered..........." + number;
        new CallStartedTask(context, number, "Incoming", start, new Date()).execute();
    }

    @Override
    public void onIncomingCallEnded(Context context, String number, Date start, Date end) {

        String message = "onIncomingCallEnded..........." + number;
        new CallEndedTask(context, number, "Incoming", start, end).execute();

    }

    @Override
    public void onMissedCall(Context context, String number, Date start) {
    }

    /**
     * Background task that inserts a call-start row; it returns nothing, and its pre and post
     * hooks only call super.
     */
    private class CallStartedTask extends AsyncTask<Void, Void, String> {
        public Context context;
        public String phoneNumber;
        public String callType;
        public DatabaseHelper database;
        public Date startDate;

        public CallStartedTask(Context context, String phoneNumber, String callType, Date startDate, Date endDate) {
            this.context = context;
            this.phoneNumber = phoneNumber;
            this.callType = callType;
            this.startDate = startDate;
            database = DatabaseHelper.getInstance(context);
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                String taskMessage = "in InsertToDBTask doInBackground " + phoneNumber + "...." + callType;

                PrefManager PrefManager = new PrefManager(context);
                String userId = "";
                String userMobile = "";

                String prefMessage = "Pref  " + PrefManager.getPref(PrefManager.TRAI_CALL_ENABLED, "false");

                // Only when the TRAI_CALL_ENABLED preference equals "true", ignoring case, is
                // anything stored; the default "false" means a fresh install records no call
                // starts.
                if (PrefManager.getPref(PrefManager.TRAI_CALL_ENABLED, "false").equalsIgnoreCase("true")) {

                    // Stored as epoch milliseconds turned into a string.
                    String startTimeOfCall = startDate.getTime() + "";
                    String timeMessage = "startTimeOfCall : " + startTimeOfCall;
                    Location getLocation = NetworkUtils.getLocation(context);

                    // Without a location fix all four coordinates stay empty strings; otherwise
                    // both degrees and radians are stored, e.g. latitude 90.0 gives latituderad
                    // 1.5707963267948966.
                    String latitude = "", longitude = "", longituderad = "", latituderad = "";
                    if (getLocation != null) {
                        longitude = getLocation.getLongitude() + "";
                        latitude = getLocation.getLatitude() + "";
                        longituderad = Math.toRadians(getLocation.getLongitude()) + "";
                        latituderad = Math.toRadians(getLocation.getLatitude()) + "";
                    }

                    // A new row starts with connected "false", and with empty userId and
                    // userMobile since nothing here fills them.
                    String connected = "false";

                    // Arguments are positional and mostly blank; signal strength appears twice and
                    // the number category comes last, so any change to insertCallStartDetails must
                    // keep this exact order.
                    database.insertCallStartDetails(phoneNumber,
                            callType,
                            connected,
                            AppUtils.getDeviceId(context),
                            userId,
                            AppUtils.getDeviceMake(context),
                            AppUtils.getDeviceModel(context),
                            userMobile,
                            "",
                            AppUtils.getOsVersion(context),
                            "",
                            NetworkUtils.getNetworkType(context),
                            NetworkUtils.mapNetworkType(NetworkUtils.getNetworkType(context)) + "",
                            "",
                            "",
                            NetworkUtils.getSignalStrength(context),
                            "",
                            "",
                            NetworkUtils.getNetworkOperator(context),
                            "",
                            NetworkUtils.getNetworkOperatorName(context),
                            NetworkUtils.getSignalStrength(context),
                            "",
                            startTimeOfCall,
                            "",
                            longitude,
                            latitude,
                            "",
                            "",
                            longituderad,
                            "",
                            latituderad,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            NetworkUtils.getNumberCategory(context, phoneNumber)
                    );
                }

            } catch (Exception e) {
                // Any failure is only logged, so a call can end without a start row.
                ErrorLogger.logException(e);
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(final String id) {
            super.onPostExecute(id);

        }
    }

    /**
     * Background task that, after a call ends, stores end details and returns the call's database
     * id, or null when there is nothing to rate.
     */
    private class CallEndedTask extends AsyncTask<Void, Void, String> {
        public Context context;
        public String phoneNumber;
        public String callType;
        public DatabaseHelper database;
        public Date startDate;
        public Date endDate;


        public CallEndedTask(Context context, String phoneNumber, String callType, Date startDate, Date endDate) {
            this.context = context;
            this.phoneNumber = phoneNumber;
            this.callType = callType;
            this.startDate = startDate;
            this.endDate = endDate;
            database = DatabaseHelper.getInstance(context);
        }

        @Override
        public String doInBackground(Void... params) {
            String callDuration = "";
            String startTimeOfCall = "";
            String latitude = "", longitude = "", altitude = "", speed = "", longituderad = "", latituderad = "";
            try {
                String taskMessage = "in InsertToDBTask doInBackground " + phoneNumber + "...." + callType;

                // Despite the variable name, this holds the call's end time in epoch milliseconds,
                // which is what insertCallEndDetails receives.
                startTimeOfCall = endDate.getTime() + "";

                String timeMessage = "startTimeOfCall : " + startTimeOfCall;
                Location getLocation = NetworkUtils.getLocation(context);

                // Altitude and speed are captured here too; all stay empty strings when no
                // location fix is available.
                if (getLocation != null) {
                    longitude = getLocation.getLongitude() + "";
                    latitude = getLocation.getLatitude() + "";
                    altitude = getLocation.getAltitude() + "";
                    speed = getLocation.getSpeed() + "";
                    longituderad = Math.toRadians(getLocation.getLongitude()) + "";
                    latituderad = Math.toRadians(getLocation.getLatitude()) + "";
                }

                // Waits one second on the background thread before the call-log lookup, which
                // reads whatever entry exists at that moment.
                Thread.sleep(1000);
                callDuration = getCallDuration(context, phoneNumber);
                // A "0" result, from a zero-length call or from no matching call-log entry, ends
                // the task with null, so no end row or prompt follows; the "" returned on a
                // SecurityException is not "0" and carries on.
                if (callDuration.equalsIgnoreCase("0"))
                    return null;
            } catch (Exception e) {
                ErrorLogger.logException(e);
                return null;
            }

            try {
                String signalStrength = "";
                String networkScore = "";
                String id = "";

                // Network score is the integer mean of the previous rating and the current signal
                // strength, e.g. "4" and "3" give 7 / 2 = 3. Any failure, such as an empty rating,
                // leaves the score empty, and a failing getCallId also leaves id empty.
                try {
                    id = database.getCallId(phoneNumber);
                    String previousRating = database.getCallRecord(id).getRating();
                    signalStrength = NetworkUtils.getSignalStrength(context);
                    int avgRate = Integer.parseInt(previousRating) + Integer.parseInt(signalStrength);
                    avgRate = avgRate / 2;
                    networkScore = avgRate + "";
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // End details are stored even when the score or signal strength is blank.
                database.insertCallEndDetails(
                        phoneNumber,
                        AppUtils.getDeviceId(context),
                        AppUtils.getDeviceMake(context),
                        AppUtils.getDeviceModel(context),
                        AppUtils.getOsVersion(context),
                        NetworkUtils.getNetworkType(context),
                        NetworkUtils.mapNetworkType(NetworkUtils.getNetworkType(context)) + "",
                        signalStrength,
                        networkScore,
                        callDuration,
                        signalStrength,
                        startTimeOfCall,
                        longitude,
                        latitude,
                        longituderad,
                        latituderad,
                        speed,
                        altitude,
                        NetworkUtils.getDataState(context) + "",
                        NetworkUtils.getRoamingState(context) + "",
                        NetworkUtils.getLocationName(context, latitude, longitude)
                );

                // The id may be empty if getCallId failed, which onPostExecute treats as no call.
                return id;
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(final String id) {
            super.onPostExecute(id);
            // Runs on the main thread; a null or empty id, from a skipped or failed task, shows no
            // prompt.
            if (id != null && !id.isEmpty()) {

                PrefManager PrefManager = new PrefManager(context);

                String prefMessage = "Pref  " + PrefManager.getPref(PrefManager.TRAI_CALL_ENABLED, "false");
                // Unlike the end row, the rating prompt is gated by TRAI_CALL_ENABLED.
                if (PrefManager.getPref(PrefManager.TRAI_CALL_ENABLED, "false").equalsIgnoreCase("true")) {

                    String intervalMessage = "pref.getPref(MyPreferences.PREF_TRAI_MYCALL_TIME, \"0\") " + PrefManager.getPref(PrefManager.TRAI_INTERVAL_MINUTES, "0");
                    String intervalMinutes = PrefManager.getPref(PrefManager.TRAI_INTERVAL_MINUTES, "0");
                    // An interval of "-1" turns the prompt off entirely.
                    if (intervalMinutes.equalsIgnoreCase("-1"))
                        return;

                    long lastDialogTime = Long.parseLong(PrefManager.getPref(PrefManager.TRAI_LAST_DIALOG_TIME, "0"));
                    // The interval is minutes turned into milliseconds, e.g. "30" gives 30 * 60 *
                    // 1000 = 1,800,000. With the default last time of 0, the gap is the full epoch
                    // time, so the first call passes any ordinary interval.
                    long intervalTimeLong = (Long.parseLong(intervalMinutes) * 60 * 1000);

                    String endTimeMessage = "endDate.getTime()" + endDate.getTime();

                    String lastDialogMessage = "lastDialogTime" + lastDialogTime;
                    String intervalTimeMessage = "intervalTimeLong" + intervalTimeLong;

                    if ((endDate.getTime() - lastDialogTime) > intervalTimeLong) {

                        // The prompt time is saved before anything is shown, so calls ending
                        // within the interval after it are skipped even if the user ignores the
                        // prompt.
                        PrefManager.setPref(PrefManager.TRAI_LAST_DIALOG_TIME, endDate.getTime() + "");

                        // Mode "dialog", the default, opens the activity kept out of recents, and
                        // "notification" only posts the notification. Any other value does both,
                        // opening the activity without the exclude-from-recents flag.
                        if (PrefManager.getPref(PrefManager.TRAI_DIALOG_MODE, "dialog").equalsIgnoreCase("dialog")) {
                            Intent addCallIntent = new Intent(context, CallFeedbackActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a
                            // non-activity context such as this receiver's.
                            addCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            addCallIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            addCallIntent.putExtra("callId", id);
                            addCallIntent.putExtra("from", "broadcast");

                            context.startActivity(addCallIntent);
                        } else if (PrefManager.getPref(PrefManager.TRAI_DIALOG_MODE, "dialog").equalsIgnoreCase("notification")) {
                            showRateNotification(context, id);
                        } else {
                            Intent addCallIntent = new Intent(context, CallFeedbackActivity.class);
                            addCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            addCallIntent.putExtra("callId", id);
                            addCallIntent.putExtra("from", "broadcast");

                            context.startActivity(addCallIntent);
                            showRateNotification(context, id);
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts a tap-to-rate notification that opens CallFeedbackActivity with the call id.
     */
    private void showRateNotification(Context context, String id) {
        Intent callFeedbackIntent = new Intent(context, CallFeedbackActivity.class);
        callFeedbackIntent.putExtra("callId", id);

        // The request code is the current time cut to an int, so each call gets a separate
        // PendingIntent instead of updating an earlier one; FLAG_ONE_SHOT lets it fire once.
        PendingIntent waitingIntent = PendingIntent.getActivity(context, (int)System.currentTimeMillis(), callFeedbackIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // A fixed notification id of 7001 means a newer rating notification replaces any still
        // showing.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        /*Build our notification_tray*/
        NotificationCompat.Builder builder=new NotificationCompat.Builder(context, "in.gov.norbelix.negd.g2c.notif.channel.others")
                .setContentIntent(waitingIntent)
                .setAutoCancel(true);

        /*Set our notification_tray's content*/
        builder.setContentTitle(context.getResources().getString(R.string.rate_call))
                .setSmallIcon(R.drawable.app_icon_notif);

        /*Send the notification_tray*/
        notificationManager.notify(7001,builder.build());
    }

    /**
     * Looks up a call's duration in seconds, as text, from the system call log. The first entry,
     * newest first, whose number matches phone ignoring case wins. "0" means no match, and ""
     * means the log could not be read for lack of permission.
     */
    public static String getCallDuration(Context context, String phone) {

        Uri allCalls = CallLog.Calls.CONTENT_URI;

        try {
            // Sorting by DATE descending makes the most recent call with that number the one
            // returned.
            Cursor c = context.getContentResolver().query(allCalls, null, null, null, CallLog.Calls.DATE + " DESC;");
            String num = "";
            String callDayTime = "";
            String callDuration = "";

            String stime = null;
            int number = c.getColumnIndex(CallLog.Calls.NUMBER);
            int duration = c.getColumnIndex(CallLog.Calls.DURATION);
            int date = c.getColumnIndex(CallLog.Calls.DATE);

            try {
            while (c.moveToNext()) {
                num = c.getString(number);
                String callDuration1 = c.getString(date);
                callDayTime = new Date(Long.valueOf(callDuration1)).toString();

                stime = c.getString(duration);

                // Matching is an exact string comparison, so the same number written with a
                // different prefix or spacing does not match.
                if (num.equalsIgnoreCase(phone)) {
                    c.close();
                    return stime;
                }

                callDuration = "" + stime;
            }

            c.close();
            return "0";
            } finally {
                c.close();
            }
        } catch (SecurityException e) {
            return "";
        }
    }
}
