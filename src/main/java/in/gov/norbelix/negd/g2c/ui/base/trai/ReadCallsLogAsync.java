/*
 * Reads the device call log newest first, keeps the calls that fall inside an hour window, have a
 * listed direction and pass a contact filter, and hands them to a CallsLogListener as a JSON
 * array. doInBackground walks the cursor once. For each row it resolves the SIM slot, operator
 * name and ICC id, first from the row's phone account id as an active subscription. Failing that,
 * it matches ids against every active subscription and the operator names held in TraiInterface.
 * Rows whose ICC id differs from the stored "sim_icc" preference are dropped, and onPostExecute
 * delivers the array on the main thread.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.CallLog;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import callbacks.CallsLogListener;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.TraiInterface;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import utils.AppLogger;
import utils.ContactHelper;

import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import utils.StringUtils2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadCallsLogAsync extends AsyncTask<Void, Void, JSONArray> {
    public final CallsLogListener callback;
    public final Activity activity;
    /**
     * Zero turns the time window off, so every row is examined.
     */
    public final int hoursBack;
    /**
     * Matched case-sensitively against "OUTGOING", "INCOMING" and "MISSED".
     */
    public final String[] callTypes;
    /**
     * Only "unknown" (numbers not in contacts) and "ALL" are acted on, ignoring case; any other
     * value yields an empty array.
     */
    public final String contactFilter;
    /**
     * Read for the "sim_icc" preference that limits results to one SIM.
     */
    public final AppDataManager preferences;

    public ReadCallsLogAsync(CallsLogListener callback, Activity activity, int hoursBack, String[] callTypes, String contactFilter, AppDataManager preferences) {
        this.callback = callback;
        this.activity = activity;
        this.hoursBack = hoursBack;
        this.callTypes = callTypes;
        this.contactFilter = contactFilter;
        this.preferences = preferences;
    }

    @Override
    public JSONArray doInBackground(Void... params) {

        final JSONArray result = new JSONArray();
        // Declared outside the loop and reset for each row, so a row that resolves no SIM has no
        // ICC id.
        String iccId = null;

        ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG);
        SubscriptionManager subscriptionManager = SubscriptionManager.from(activity);
        // Sorting by date descending is what lets the time-window check end the loop at the first
        // row that is too old.
        Cursor cur = activity.getContentResolver().query(android.provider.CallLog.Calls.CONTENT_URI, null, null, null, android.provider.CallLog.Calls.DATE + " DESC");

        int number = cur.getColumnIndex(android.provider.CallLog.Calls.NUMBER);
        int name = cur.getColumnIndex(CallLog.Calls.CACHED_NAME);
        int type = cur.getColumnIndex(android.provider.CallLog.Calls.TYPE);
        int date = cur.getColumnIndex(android.provider.CallLog.Calls.DATE);
        int subidColumn = cur.getColumnIndex(CallLog.Calls.PHONE_ACCOUNT_ID);
        // These indexes are -1 when the provider lacks the column; "simid" is read only in the SIM
        // fallback below.
        int simId = cur.getColumnIndex("simid");
        int duration = cur.getColumnIndex(android.provider.CallLog.Calls.DURATION);

        try {
        while (cur.moveToNext()) {
            iccId = null;
            String phNumber = cur.getString(number);
            String callerName = cur.getString(name);
            String callTypeCode = cur.getString(type);
            String dateStr = cur.getString(date);
            Date callDate = new Date(Long.valueOf(dateStr));
            String callDuration = cur.getString(duration);

            // Call types other than the three below keep the empty string, so they are dropped by
            // the callTypes check unless callTypes holds "".
            String dir = "";
            int callType = Integer.parseInt(callTypeCode);
            switch (callType) {
                case CallLog.Calls.OUTGOING_TYPE:
                    dir = "OUTGOING";
                    break;

                case CallLog.Calls.INCOMING_TYPE:
                    dir = "INCOMING";
                    break;

                case CallLog.Calls.MISSED_TYPE:
                    dir = "MISSED";
                    break;
            }

            if (hoursBack != 0) {
                Date now = Calendar.getInstance().getTime();
                // The absolute gap is used. For example, hoursBack 24 gives a limit of 86,400,000
                // ms, and a call 25 hours ago gives 90,000,000, so the loop stops.
                long diff = Math.abs(callDate.getTime() - now.getTime());

                if (diff > hoursBack * 60 * 60 * 1000L) {
                    // If this item is older than the items we need, we can skip the loop
                    break;
                }
            }

            List<String> callTypeList = Arrays.asList(callTypes);
            if (!callTypeList.contains(dir)) {
                continue;
            }

            int simNumber = -1;
            String operatorName = "unknown";
            if (subidColumn >= 0) {
                // The phone account id is read as an int subscription id; no active subscription
                // with that id returns null and leaves the fallback to run.
                SubscriptionInfo subscriptionInfo = subscriptionManager
                        .getActiveSubscriptionInfo(cur.getInt(subidColumn));
                if (subscriptionInfo != null) {
                    try {
                        // Slot indexes start at 0, so the first slot reports 1.
                        simNumber = subscriptionInfo.getSimSlotIndex() + 1;
                        operatorName = subscriptionInfo.getDisplayName().toString();
                        iccId = subscriptionInfo.getIccId();

                    } catch (NullPointerException ne) {
                        AppLogger.error(ne.toString());
                    }
                }
            }
            // Fall back to matching the stored sim id against the active subscriptions
            if (simNumber == -1) {
                // The candidate id comes from the phone account id with everything but digits and
                // dots removed. The "simid" column is used only when that value is null.
                String simIdData = null;
                if (subidColumn != -1) {
                    simIdData = cur.getString(subidColumn);
                    if (simIdData != null) {
                        simIdData = simIdData.replaceAll("[^\\d.]", "");
                    } else if (simId != -1) {
                        simIdData = cur.getString(simId);
                    }
                }
                List<SubscriptionInfo> subs = SubscriptionManager.from(activity).getActiveSubscriptionInfoList();
                if (subs == null) {
                    subs = Collections.emptyList();
                }
                // A subscription matches on its stripped ICC id, its subscription id, or both
                // joined by StringUtils2.combine, all ignoring case; a null simIdData matches
                // nothing.
                for (SubscriptionInfo temp : subs) {
                    String iccIdAlt = temp.getIccId();
                    if (iccIdAlt != null) {
                        iccIdAlt = iccIdAlt.replaceAll("[^\\d.]", "");
                    }

                    String sims = String.valueOf(temp.getSubscriptionId());
                    String simsAndIcc = iccIdAlt != null ? StringUtils2.combine(sims, iccIdAlt) : sims;
                    if ((iccIdAlt != null && iccIdAlt.equalsIgnoreCase(simIdData))
                            || sims.equalsIgnoreCase(simIdData)
                            || simsAndIcc.equalsIgnoreCase(simIdData)
                    ) {
                        String name1 = temp.getCarrierName().toString();
                        // Only a carrier name equal to one of the two TraiInterface operator names
                        // sets the slot. A later matching subscription overwrites an earlier one.
                        if (name1.equalsIgnoreCase(TraiInterface.SIM1Operator)) {
                            operatorName = name1;
                            iccId = TraiInterface.mIccIdSim1;
                            simNumber = 1;
                        } else if (name1.equalsIgnoreCase(TraiInterface.SIM2Operator)) {
                            operatorName = name1;
                            iccId = TraiInterface.mIccIdSim2;
                            simNumber = 2;
                        }
                    }
                }
            }
            if ((contactFilter.equalsIgnoreCase("unknown") && !ContactHelper.contactExists(activity, phNumber))
                    || contactFilter.equalsIgnoreCase("ALL")) {
                boolean checkIt = false;
                String simICC = ((AppDataManager) preferences).getStringPreference("sim_icc", "");
                if (iccId != null) {
                    // Stripped the same way as the candidate ids so it compares with the stored
                    // preference on digits.
                    iccId = iccId.replaceAll("[^\\d.]", "");
                }
                // A row is kept when its ICC id equals the preference, when no preference is
                // stored, or when no ICC id was resolved.
                if (simICC.equalsIgnoreCase(iccId) || simICC.isEmpty() || iccId == null) {
                    checkIt = true;
                }
                if (checkIt) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("number", phNumber);
                        // The Date object is stored as is; org.json writes it out through its
                        // toString form.
                        obj.put("time", callDate);
                        obj.put("duration", callDuration);
                        obj.put("callType", dir);
                        // The raw millisecond string, under the key "longtime" (lower-case t,
                        // unlike the SMS reader's "longTime").
                        obj.put("longtime", dateStr);
                        obj.put("simNumber", simNumber);
                        obj.put("operatorName", operatorName);
                        result.put(obj);
                    } catch (JSONException e) {
                        AppLogger.error(e.toString());
                    }
                }
            }
        }
        } finally {
            // Runs even when a row fails to parse, so the cursor is not leaked.
            cur.close();
        }

        return result;
    }

    @Override
    public void onPostExecute(JSONArray jsonObject) {
        super.onPostExecute(jsonObject);
        // Skips delivery when the activity is closing, so the listener is not called on a screen
        // being torn down.
        if (!this.activity.isFinishing()) {
            this.callback.onCallsLogReceived(jsonObject);
        }
    }
}
