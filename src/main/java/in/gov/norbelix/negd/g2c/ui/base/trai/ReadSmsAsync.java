/*
 * Turns the day argument into a start and end instant and queries the SMS provider for messages in
 * that range. It then picks a subscription column and, for each row, resolves the SIM slot,
 * operator name and ICC id. The first source is the active subscription, else TraiInterface.HM or
 * the "sim_slot" column. Only received messages that pass the contact filter and the stored
 * "sim_icc" preference become JSON objects. onPostExecute hands the array to the SmsListener
 * unless the activity is finishing.
 */
package in.gov.norbelix.negd.g2c.ui.base.trai;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.Telephony;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import sms.SmsListener;

import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.TraiInterface;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import utils.AppLogger;
import utils.ContactHelper;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads received SMS for one calendar day, or for the last N hours, and sends the matching
 * messages to the callback as a JSON array. Any failure yields an empty array.
 */
public class ReadSmsAsync extends AsyncTask<Void, Void, JSONArray> {
    public final SmsListener callback;
    public final Activity activity;
    /**
     * Either a date "yyyy-MM-dd" or a string of digits counted as hours.
     */
    public final String day;
    /**
     * Only "unknown" (senders not in contacts) and "ALL" are acted on, ignoring case.
     */
    public final String contactFilter;
    public final AppDataManager preferences;
    /**
     * Set by whichever row last resolved an ICC id and not cleared between rows, so a row that
     * resolves none sees the value left by an earlier row.
     */
    public String iccId;

    public ReadSmsAsync(SmsListener callback, Activity activity, String day, String contactFilter, AppDataManager preferences) {
        this.callback = callback;
        this.activity = activity;
        this.day = day;
        this.contactFilter = contactFilter;
        this.preferences = preferences;
    }

    @Override
    public JSONArray doInBackground(Void... params) {
        String finalContactFilter = contactFilter;
        String df = day;
        Cursor cur = null;
        try {
            JSONArray listArr = new JSONArray();

            // The day must be given as yyyy-MM-dd, or as a number of hours. It is parsed in the
            // default time zone.
            DateFormat dateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
            Date start, end;
            // The whole string must be digits, so "-5" or "2.5" go to date parsing. An unparsable
            // date throws ParseException and ends in the outer catch.
            if (df.matches("\\d+")) {
                // A plain number is a window of that many hours up to now, e.g. "72".
                end = new Date();
                // For example, "72" sets start 259,200,000 ms before now.
                start = new Date(end.getTime() - Long.parseLong(df) * 3600000L);
            } else {
                start = dateTimeFormatter.parse(df + "T" + "00:00:00");
                end = dateTimeFormatter.parse(df + "T" + "23:59:59");
            }

            // Both bounds are inclusive millisecond timestamps; the end takes in the whole of its
            // last second (a day runs through 23:59:59.999).
            String sel = "date>=" + start.getTime() + " and date<=" + (end.getTime() + 999);

            // No sort order is given, so rows come in the provider's default order.
            cur = activity.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, sel, null, null);
            int indexAddress = cur.getColumnIndex("address");
            int indexBody = cur.getColumnIndex("body");
            int indexDate = cur.getColumnIndex("date");
            int indexPerson = cur.getColumnIndex("person");
            int indexType = cur.getColumnIndex("type");
            // Prefers the "sub_id" column. Without it every branch falls back to "sim_id", and if
            // that column is missing too, the last lookup throws into the outer catch.
            int subidColumn = 0;
            try {
                subidColumn = cur.getColumnIndexOrThrow("sub_id");
            } catch (Exception ne) {
                try {
                    subidColumn = cur.getInt(cur.getColumnIndexOrThrow("sim_id"));
                } catch (Exception ne1) {
                    try {
                        subidColumn = cur.getColumnIndexOrThrow("sim_id");
                    } catch (IllegalArgumentException ie) {
                        try {
                            subidColumn = cur.getInt(cur.getColumnIndexOrThrow("sim_id"));
                        } catch (IllegalArgumentException ie1) {
                            subidColumn = cur.getColumnIndexOrThrow("sim_id");
                        }
                    }
                }
            }
            SubscriptionManager subscriptionManager = SubscriptionManager.from(activity);
            AppLogger.error("count ", "" + cur.getColumnCount());
            while (cur.moveToNext()) {
                String addressData = cur.getString(indexAddress);
                String bodyData = cur.getString(indexBody);
                String dateData = cur.getString(indexDate);
                String personData = cur.getString(indexPerson);

                AppLogger.debug("TRAI", "---------------------------");

                // A type of 1 is the provider's inbox type, the only one kept below.
                int type = cur.getInt(indexType);
                int simNumber = -1;
                String operatorName = "unknown";
                // The subscription id is read from whichever column was chosen above and looked up
                // as an active subscription.
                if (subidColumn >= 0) {
                    SubscriptionInfo subscriptionInfo = subscriptionManager
                            .getActiveSubscriptionInfo(cur.getInt(subidColumn));
                    if (subscriptionInfo != null) {
                        try {
                            simNumber = subscriptionInfo.getSimSlotIndex() + 1;
                            operatorName = subscriptionInfo.getDisplayName().toString();
                            iccId = subscriptionInfo.getIccId();

                        } catch (NullPointerException ne) {
                            AppLogger.error(ne.toString());
                        }
                    }
                }

                try {
                    // Fall back to the slot mapping known to TraiInterface
                    if (simNumber < 0) {
                        simNumber = -1;
                        try {
                            // The map is keyed by the row's subscription id. A missing entry
                            // unboxes null, and the catch leaves simNumber at -1.
                            simNumber = TraiInterface.HM.get(cur.getInt(subidColumn));
                        } catch (NullPointerException ne) {
                            // no slot mapped for this id
                        }

                        // A value found in the map is raised by one, so 0 reports as 1. Otherwise
                        // "sim_slot" plus one is tried, and if that column is absent simNumber
                        // stays -1.
                        if (simNumber != -1) {
                            simNumber = simNumber + 1;
                        } else {
                            try {
                                simNumber = cur.getInt(cur.getColumnIndexOrThrow("sim_slot")) + 1;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Only slots 1 and 2 take an operator name and ICC id from TraiInterface;
                        // any other number keeps "unknown" and the current iccId.
                        if (simNumber == 1) {
                            operatorName = TraiInterface.SIM1Operator;
                            iccId = TraiInterface.mIccIdSim1;
                        } else if (simNumber == 2) {
                            operatorName = TraiInterface.SIM2Operator;
                            iccId = TraiInterface.mIccIdSim2;
                        }
                    }
                    // A bad or null date here throws, and the catch below discards every row
                    // already collected, not just this one.
                    Date dataItem = new Date(Long.valueOf(dateData));

                    Date now = Calendar.getInstance().getTime();
                    long longTime = Long.valueOf(dateData);
                    if ((finalContactFilter.equalsIgnoreCase("unknown") && !ContactHelper.contactExists(activity, addressData)) || finalContactFilter.equalsIgnoreCase("ALL")) {
                        if (type == 1) {
                            boolean checkIt = false;
                            String simICC = ((AppDataManager) preferences).getStringPreference("sim_icc", "");
                            // Stripped to digits and dots so it compares with the stored
                            // preference.
                            if (iccId != null) {
                                iccId = iccId.replaceAll("[^\\d.]", "");
                            }
                            // A message is kept when its ICC id equals the preference, when no
                            // preference is stored, or when no ICC id is known.
                            if (simICC.equalsIgnoreCase(iccId) || simICC.isEmpty() || iccId == null) {
                                checkIt = true;
                            }
                            if (checkIt) {
                                JSONObject obj = new JSONObject();
                                try {
                                    obj.put("number", addressData);
                                    obj.put("body", bodyData);
                                    obj.put("time", dataItem);
                                    // Stored as a long under "longTime", unlike the call log's
                                    // string "longtime".
                                    obj.put("longTime", longTime);
                                    obj.put("simNumber", simNumber);
                                    obj.put("operatorName", operatorName);
                                    listArr.put(obj);
                                } catch (JSONException e) {
                                    AppLogger.error(e.toString());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLogger.error(e.toString());
                    return new JSONArray();
                }
            }
            cur.close();
            return listArr;
        } catch (Exception e) {
            AppLogger.error(e.toString());
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return new JSONArray();
    }

    @Override
    public void onPostExecute(JSONArray jsonObject) {
        super.onPostExecute(jsonObject);
        // Skips delivery when the activity is closing, so the listener is not called on a finished
        // screen.
        if (!this.activity.isFinishing()) {
            this.callback.onSMSReceived(jsonObject);
        }
    }
}
