package app.core.base.tasks;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Telephony;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.core.content.ContextCompat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.shared.core.util.ErrorLogger;

/**
 * Reads the SMS of the last hours (the inbox, or "sent" messages when asked) with their sender,
 * text, time, SIM slot and operator, newest first, and hands them to the listener as a JSON array
 * (empty without the SMS permission or on any failure).
 */
public class SmsFetchTask extends AsyncTask<Void, Void, JSONArray> {

    public interface SmsLoadListener {
        void onSmsLoaded(JSONArray smsJsonArray);
    }

    private final Activity activity;
    private final SmsLoadListener listener;
    private final int hours;
    private final String messageType;

    public SmsFetchTask(Activity activity, SmsLoadListener listener, int hours, String messageType) {
        this.activity = activity;
        this.listener = listener;
        this.hours = hours;
        this.messageType = messageType;
    }

    @Override
    protected JSONArray doInBackground(Void... voids) {
        JSONArray list = new JSONArray();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            return list;
        }
        Uri uri = "sent".equalsIgnoreCase(messageType) ? Telephony.Sms.Sent.CONTENT_URI : Telephony.Sms.Inbox.CONTENT_URI;
        long since = System.currentTimeMillis() - hours * 3600_000L;
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
        try (Cursor cursor = activity.getContentResolver().query(uri, null, "date >= ?",
                new String[]{String.valueOf(since)}, "date DESC")) {
            if (cursor == null) return list;
            int address = cursor.getColumnIndex("address");
            int body = cursor.getColumnIndex("body");
            int date = cursor.getColumnIndex("date");
            int subId = cursor.getColumnIndex("sub_id");
            SubscriptionManager subscriptions = SubscriptionManager.from(activity);
            while (cursor.moveToNext()) {
                long time = cursor.getLong(date);
                int simNumber = -1;
                String operator = "unknown";
                if (subId >= 0) {
                    try {
                        SubscriptionInfo info = subscriptions.getActiveSubscriptionInfo(cursor.getInt(subId));
                        if (info != null) {
                            simNumber = info.getSimSlotIndex() + 1;
                            operator = String.valueOf(info.getDisplayName());
                        }
                    } catch (SecurityException e) {
                        ErrorLogger.log(e);
                    }
                }
                JSONObject sms = new JSONObject();
                sms.put("number", cursor.getString(address));
                sms.put("body", cursor.getString(body));
                sms.put("time", format.format(new Date(time)));
                sms.put("longTime", String.valueOf(time));
                sms.put("simNumber", simNumber);
                sms.put("operatorName", operator);
                list.put(sms);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return new JSONArray();
        }
        return list;
    }

    @Override
    protected void onPostExecute(JSONArray list) {
        listener.onSmsLoaded(list);
    }
}
