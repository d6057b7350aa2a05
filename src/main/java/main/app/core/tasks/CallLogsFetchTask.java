package main.app.core.tasks;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.CallLog;

import androidx.core.content.ContextCompat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import app.shared.core.util.ErrorLogger;

/**
 * Reads the calls of the last hours from the call log, newest first, keeping the asked types
 * ("incoming", "outgoing", "missed"; all when none are given), and hands them to the listener as
 * a JSON array (number, longtime, duration, callType). Empty without the permission or on failure.
 */
public class CallLogsFetchTask extends AsyncTask<Void, Void, JSONArray> {

    public interface CallLogsListener {
        void onCallLogsLoaded(JSONArray callLogs);
    }

    private final Activity activity;
    private final CallLogsListener listener;
    private final int hours;
    private final String[] callTypes;
    private final String userType;

    public CallLogsFetchTask(Activity activity, CallLogsListener listener, int hours, String[] callTypes, String userType) {
        this.activity = activity;
        this.listener = listener;
        this.hours = hours;
        this.callTypes = callTypes;
        this.userType = userType;
    }

    private static String typeName(int type) {
        switch (type) {
            case CallLog.Calls.INCOMING_TYPE:
                return "incoming";
            case CallLog.Calls.OUTGOING_TYPE:
                return "outgoing";
            case CallLog.Calls.MISSED_TYPE:
                return "missed";
            default:
                return "other";
        }
    }

    @Override
    protected JSONArray doInBackground(Void... voids) {
        JSONArray list = new JSONArray();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return list;
        }
        List<String> wanted = callTypes == null ? null : Arrays.asList(callTypes);
        long since = System.currentTimeMillis() - hours * 3600_000L;
        try (Cursor cursor = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI, null,
                CallLog.Calls.DATE + " >= ?", new String[]{String.valueOf(since)}, CallLog.Calls.DATE + " DESC")) {
            if (cursor == null) return list;
            int number = cursor.getColumnIndex(CallLog.Calls.NUMBER);
            int date = cursor.getColumnIndex(CallLog.Calls.DATE);
            int duration = cursor.getColumnIndex(CallLog.Calls.DURATION);
            int type = cursor.getColumnIndex(CallLog.Calls.TYPE);
            while (cursor.moveToNext()) {
                String name = typeName(cursor.getInt(type));
                if (wanted != null && !wanted.isEmpty() && !containsIgnoreCase(wanted, name)) continue;
                JSONObject call = new JSONObject();
                call.put("number", cursor.getString(number));
                call.put("longtime", cursor.getString(date));
                call.put("duration", cursor.getString(duration));
                call.put("callType", name);
                list.put(call);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            return new JSONArray();
        }
        return list;
    }

    private static boolean containsIgnoreCase(List<String> list, String value) {
        for (String s : list) {
            if (value.equalsIgnoreCase(s)) return true;
        }
        return false;
    }

    @Override
    protected void onPostExecute(JSONArray list) {
        listener.onCallLogsLoaded(list);
    }
}
