package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.trai.CallDetectorService;
import in.gov.norbelix.negd.g2c.ui.base.trai.ReadCallsLogAsync;
import in.gov.norbelix.negd.g2c.ui.base.trai.ReadSmsAsync;
import in.gov.norbelix.negd.g2c.ui.base.trai.call_logs_screen.TraiCallLogsActivity;
import in.gov.norbelix.negd.g2c.ui.base.trai.sms_screen.TraiSmsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.AppLogger;

/**
 * The TRAI (call and SMS quality) page's bridge, registered as "TRAI". Each call from the page
 * keeps its arguments on the web screen (pendingPhoneNumber, otpSessionId), asks for the
 * permissions it needs with its own request code and, once they are granted (here or in the
 * screen's onRequestPermissionsResult), does its work and answers the page through sendLogs
 * (sendBase64Logs for SMS texts) as JSON {"status": "s"|"f", ...}.
 *
 * The arguments the page passes as "options" are JSON: for the call log {"hours": 72,
 * "callType": ["INCOMING","OUTGOING","MISSED"], "userType": "ALL"|"unknown"}, for SMS {"day":
 * "yyyy-MM-dd", "messageType": "ALL"|"unknown"}, for the call detector {"status": "true"|"false",
 * "time": minutes between prompts ("-1" off), "promptType": "dialog"|"notification"|"both",
 * "redirectUrl": ...}.
 */
public class TraiInterface {

    /** Carrier names and ICC ids of the SIMs in slot 1 and 2 (filled by getOperatorList). */
    public static String SIM1Operator = "";
    public static String SIM2Operator = "";
    public static String mIccIdSim1 = "";
    public static String mIccIdSim2 = "";

    /** Subscription id to zero-based SIM slot. */
    public static final HashMap<Integer, Integer> HM = new HashMap<>();

    public static final int REQUEST_CALL_STATUS = 1148;
    public static final int REQUEST_OTP_READ = 113499;
    public static final int REQUEST_REGISTERED_NUMBER = 1150;
    public static final int REQUEST_CALL_LOGS = 1128;
    public static final int REQUEST_SMS_LOGS = 1129;
    public static final int REQUEST_SEND_SMS = 1130;
    public static final int REQUEST_OTP_PERMISSION = 1131;
    public static final int REQUEST_OPERATORS = 1135;
    public static final int REQUEST_CALL_LOG_PICK = 1140;
    public static final int REQUEST_SMS_PICK = 1141;
    /** Result codes of the pick screens (their "message" goes to the page). */
    public static final int RESULT_CALL_LOG_PICK = 1138;
    public static final int RESULT_SMS_PICK = 1139;

    private final CommonWebViewActivity mActivity;

    public TraiInterface(CommonWebViewActivity activity) {
        this.mActivity = activity;
    }

    // ---------------------------------------------------------------- the page's calls

    /** Turns the post-call rating prompt on or off: options as in the class comment. */
    @JavascriptInterface
    public void setMyCalls(String options, String sessionId) {
        request(options, sessionId, REQUEST_CALL_STATUS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
    }

    /** The calls of the last hours, straight to the page. */
    @JavascriptInterface
    public void readCallLogs(String options, String sessionId) {
        request(options, sessionId, REQUEST_CALL_LOGS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
    }

    /** The received SMS of a day, straight to the page. */
    @JavascriptInterface
    public void readSMSLogs(String options, String sessionId) {
        request(options, sessionId, REQUEST_SMS_LOGS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
    }

    /** The user picks one call from the list screen; the pick goes to the page. */
    @JavascriptInterface
    public void pickCallLog(String options, String sessionId) {
        request(options, sessionId, REQUEST_CALL_LOG_PICK, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
    }

    /** The user picks one SMS from the list screen; the pick goes to the page. */
    @JavascriptInterface
    public void pickSMSLog(String options, String sessionId) {
        request(options, sessionId, REQUEST_SMS_PICK, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
    }

    /** Whether the number is one of the device's SIM numbers. */
    @JavascriptInterface
    public void isRegisteredNumber(String mobileNumber) {
        request(mobileNumber, mActivity.otpSessionId, REQUEST_REGISTERED_NUMBER, Manifest.permission.READ_PHONE_STATE);
    }

    /** The SIMs in use and their operators. */
    @JavascriptInterface
    public void operatorList(String options) {
        request(options, mActivity.otpSessionId, REQUEST_OPERATORS, Manifest.permission.READ_PHONE_STATE);
    }

    /** Sends an SMS: options {"number": ..., "message": ...}. */
    @JavascriptInterface
    public void sendMessage(String options, String sessionId) {
        request(options, sessionId, REQUEST_SEND_SMS, Manifest.permission.SEND_SMS);
    }

    /** Whether the app may read the OTP SMS. */
    @JavascriptInterface
    public void otpReadPermission(String options) {
        request(options, mActivity.otpSessionId, REQUEST_OTP_PERMISSION, Manifest.permission.READ_SMS);
    }

    /** Waits for the OTP SMS of this session (its length in options, default 6). */
    @JavascriptInterface
    public void readOTP(String options, String sessionId) {
        request(options, sessionId, REQUEST_OTP_READ, Manifest.permission.READ_SMS);
    }

    private void request(String options, String sessionId, int requestCode, String... permissions) {
        CommonWebViewActivity.pendingPhoneNumber = options != null ? options : "";
        mActivity.otpSessionId = sessionId;
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            ActivityCompat.requestPermissions(mActivity, permissions, requestCode);
            return;
        }
        mActivity.runOnUiThread(() -> {
            switch (requestCode) {
                case REQUEST_CALL_STATUS:
                    setMyCallsStatus(sessionId, options);
                    break;
                case REQUEST_CALL_LOGS:
                    getCallLogs(options, sessionId);
                    break;
                case REQUEST_SMS_LOGS:
                    getSMSLogs(options, sessionId);
                    break;
                case REQUEST_CALL_LOG_PICK:
                    getCallLogNumber(options, sessionId);
                    break;
                case REQUEST_SMS_PICK:
                    getSMSLogDetail(options, sessionId);
                    break;
                case REQUEST_REGISTERED_NUMBER:
                    checkRegisteredNumber(options);
                    break;
                case REQUEST_OPERATORS:
                    getOperatorList(options);
                    break;
                case REQUEST_SEND_SMS:
                    sendSMS(options, sessionId);
                    break;
                case REQUEST_OTP_PERMISSION:
                    hasOTPReadPermission(options);
                    break;
                case REQUEST_OTP_READ:
                    startOTPAutoRead(options, sessionId);
                    break;
                default:
                    break;
            }
        });
    }

    // ---------------------------------------------------------------- the work, once permitted

    /** Stores the prompt settings and starts (or stops) the call detector service. */
    public void setMyCallsStatus(String sessionId, String options) {
        try {
            JSONObject json = new JSONObject(options);
            AppDataManager dataManager = (AppDataManager) mActivity.getViewModel().getDataManager();
            String status = json.optString("status", "true");
            dataManager.writeStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_STATUS, status);
            dataManager.writeStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_TIME, json.optString("time", "0"));
            dataManager.writeStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_PROMPT_TYPE, json.optString("promptType", "dialog"));
            dataManager.writeStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_REDIRECT_URL, json.optString("redirectUrl", ""));
            Intent service = new Intent(mActivity, CallDetectorService.class);
            service.setAction("in.gov.norbelix.negd.g2c.action.startforeground");
            if (status.equalsIgnoreCase("true")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mActivity.startForegroundService(service);
                } else {
                    mActivity.startService(service);
                }
            } else {
                mActivity.stopService(service);
            }
            reply("s", "status", status, sessionId);
        } catch (Exception e) {
            AppLogger.e("TraiInterface", "setMyCallsStatus", e);
            reply("f", "message", "invalid_request", sessionId);
        }
    }

    public void getCallLogs(String options, String sessionId) {
        JSONObject json = parse(options);
        new ReadCallsLogAsync(callLogs -> reply("s", "data", callLogs, sessionId), mActivity,
                json.optInt("hours", 72), types(json), json.optString("userType", "ALL"),
                (AppDataManager) mActivity.getViewModel().getDataManager()).execute();
    }

    public void getSMSLogs(String options, String sessionId) {
        JSONObject json = parse(options);
        String day = json.optString("day", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        new ReadSmsAsync(smsList -> {
            JSONObject answer = answer("s", "data", smsList, sessionId);
            mActivity.sendBase64Logs(answer.toString());
        }, mActivity, day, json.optString("messageType", "ALL"),
                (AppDataManager) mActivity.getViewModel().getDataManager()).execute();
    }

    public void getCallLogNumber(String options, String sessionId) {
        JSONObject json = parse(options);
        Intent intent = new Intent(mActivity, TraiCallLogsActivity.class);
        intent.putExtra("callType", types(json));
        intent.putExtra("timeinHours", json.optInt("hours", 72));
        intent.putExtra("userType", json.optString("userType", "ALL"));
        mActivity.startActivityForResult(intent, RESULT_CALL_LOG_PICK);
    }

    public void getSMSLogDetail(String options, String sessionId) {
        JSONObject json = parse(options);
        Intent intent = new Intent(mActivity, TraiSmsActivity.class);
        intent.putExtra("messageType", json.optString("messageType", "ALL"));
        intent.putExtra("time", json.optInt("hours", 72));
        mActivity.startActivityForResult(intent, RESULT_SMS_PICK);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public void checkRegisteredNumber(String mobileNumber) {
        boolean registered = false;
        String wanted = digits(mobileNumber);
        try {
            for (SubscriptionInfo info : subscriptions()) {
                String number = digits(info.getNumber());
                if (!number.isEmpty() && !wanted.isEmpty() && (number.endsWith(wanted) || wanted.endsWith(number))) {
                    registered = true;
                }
            }
        } catch (SecurityException e) {
            AppLogger.e("TraiInterface", "checkRegisteredNumber", e);
        }
        reply("s", "registered", registered, mActivity.otpSessionId);
    }

    /** Fills SIM1Operator/SIM2Operator, the ICC ids and HM, and answers with the list. */
    @SuppressLint("MissingPermission")
    public void getOperatorList(String options) {
        JSONArray operators = new JSONArray();
        HM.clear();
        try {
            for (SubscriptionInfo info : subscriptions()) {
                int slot = info.getSimSlotIndex();
                String carrier = info.getCarrierName() != null ? info.getCarrierName().toString() : "";
                HM.put(info.getSubscriptionId(), slot);
                if (slot == 0) {
                    SIM1Operator = carrier;
                    mIccIdSim1 = info.getIccId() != null ? info.getIccId() : "";
                } else if (slot == 1) {
                    SIM2Operator = carrier;
                    mIccIdSim2 = info.getIccId() != null ? info.getIccId() : "";
                }
                JSONObject sim = new JSONObject();
                sim.put("simNumber", slot + 1);
                sim.put("operatorName", carrier);
                sim.put("subscriptionId", info.getSubscriptionId());
                operators.put(sim);
            }
        } catch (Exception e) {
            AppLogger.e("TraiInterface", "getOperatorList", e);
        }
        reply("s", "data", operators, mActivity.otpSessionId);
    }

    public void sendSMS(String options, String sessionId) {
        JSONObject json = parse(options);
        String number = json.optString("number", "");
        String message = json.optString("message", "");
        if (number.isEmpty() || message.isEmpty()) {
            reply("f", "message", "invalid_request", sessionId);
            return;
        }
        try {
            SmsManager smsManager = mActivity.getSystemService(SmsManager.class);
            if (smsManager == null) {
                smsManager = SmsManager.getDefault();
            }
            smsManager.sendTextMessage(number, null, message, null, null);
            reply("s", "message", "sent", sessionId);
        } catch (Exception e) {
            AppLogger.e("TraiInterface", "sendSMS", e);
            reply("f", "message", "not_sent", sessionId);
        }
    }

    public void hasOTPReadPermission(String options) {
        boolean granted = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED;
        reply(granted ? "s" : "f", "permission", granted, mActivity.otpSessionId);
    }

    /** Starts the SMS retriever; the OTP goes to the page through the screen's SMS receiver. */
    public void startOTPAutoRead(String options, String sessionId) {
        JSONObject json = parse(options);
        mActivity.startSmsReceiver(json.optString("length", ""));
        reply("s", "message", "listening", sessionId);
    }

    // ---------------------------------------------------------------- helpers

    private List<SubscriptionInfo> subscriptions() {
        SubscriptionManager manager = (SubscriptionManager) mActivity.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> list = null;
        if (manager != null && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            list = manager.getActiveSubscriptionInfoList();
        }
        return list != null ? list : new java.util.ArrayList<>();
    }

    private static String[] types(JSONObject json) {
        JSONArray array = json.optJSONArray("callType");
        if (array == null || array.length() == 0) {
            return new String[]{"INCOMING", "OUTGOING", "MISSED"};
        }
        String[] types = new String[array.length()];
        for (int i = 0; i < array.length(); i++) {
            types[i] = array.optString(i).toUpperCase(Locale.ROOT);
        }
        return types;
    }

    private static JSONObject parse(String options) {
        try {
            return options != null && options.trim().startsWith("{") ? new JSONObject(options) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("\\D", "");
    }

    private static JSONObject answer(String status, String key, Object value, String sessionId) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put(key, value);
            if (sessionId != null) {
                json.put("sessionId", sessionId);
            }
        } catch (JSONException e) {
            // Keys are plain strings.
        }
        return json;
    }

    private void reply(String status, String key, Object value, String sessionId) {
        mActivity.sendLogs(answer(status, key, value, sessionId).toString());
    }
}
