/*
 * Drives a screen that checks a one-time password sent to a mobile number. onCreate reads the
 * number, OTP type, retry budget and timeout from the launching Intent, starts the Play services
 * SMS Retriever, registers a receiver so an incoming message can fill the OTP field, and starts a
 * countdown timer. Public methods here request a new OTP by SMS or voice call, verify an entered
 * code, and show, hide or disable the retry options; the listener and timer objects built in
 * initViews each receive this activity. After a verified response, saveLoginData stores the token
 * and profile sections and opens MainActivity as a fresh task.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.common.core.listeners.IvrOtpResponseListener;
import app.common.core.listeners.DeviceInfoResponseListener;
import app.common.core.listeners.SmsRetrieverSuccessListener;
import app.common.core.listeners.SmsRetrieverFailureListener;
import app.common.core.listeners.AttemptsExhaustedClickListener;
import app.common.core.listeners.MobileDescClickListener;
import app.common.core.listeners.NextButtonClickListener;
import app.common.core.listeners.ResendOptionClickListener;
import app.common.core.listeners.IvrOptionClickListener;
import app.common.core.listeners.ResendCountDownTimer;
import app.common.core.listeners.OtpTextWatcher;
import app.common.core.listeners.VerifyOtpResponseListener;
import app.common.core.listeners.ResendOtpResponseListener;
import app.main.core.receivers.SmsReceiver;
import app.main.core.receivers.SmsListener;
import app.common.base.tasks.DeviceInfoTask;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.CountDownTimerBase;

import org.json.JSONObject;

/**
 * Implements SmsListener so the SmsReceiver registered in onCreate can hand message bodies to
 * onSmsReceived.
 */
public class ValidateOTPNewActivity extends BaseActivity implements SmsListener {

    public String TAG = ValidateOTPNewActivity.class.getName();
    /**
     * Taken from the otp_type and mobileNumberStr extras; every request built here sends them as
     * ort and mno.
     */
    public String otpType, mobileNumber;
    public PrefManager prefs;
    public IntentFilter smsFilter;
    public SmsReceiver smsReceiver;
    public TextView otpTimerText, otpCountText, ivrCallText, ivrCountText, resendText;
    public ProgressBar progressBar;
    public CountDownTimerBase countDownTimer;
    /**
     * Raw Intent extras: retryText is parsed by AppUtils for both attempt counts, timeOutText must
     * be an integer count of seconds, and manualFlag shows the manual-entry hint only when it
     * equals TRUE, ignoring case.
     */
    public String retryText, manualFlag, timeOutText, waitMessage, timeoutMessage;
    /**
     * requestInProgress is set once verification starts; otpFilled lets a code from SMS be written
     * into the field at most once.
     */
    public boolean requestInProgress, otpFilled;
    public EditText otpEditText;
    public ImageView ivrIcon, resendIcon;
    public TextView waitingOtpText, nextText, manualEntryText, attemptsExhaustedText;
    public View separatorView;
    public LoadingDialog otpClient;
    /**
     * Time the OTP was requested, from the currentTimeInMillis extra; an inbox message must be
     * newer than this to be used.
     */
    public long currentTimeMillis;
    /**
     * Remaining SMS resend and voice-call attempts; the exhausted message appears only when both
     * reach zero.
     */
    public int otpAttemptsLeft;
    public int ivrAttemptsLeft;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_otpnew);

        // Starts the SMS Retriever session whose SMS_RETRIEVED broadcasts the receiver below
        // handles.
        startSmsRetriever();
        AppUtils.trackScreen(this, "Validate OTP Screen");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar; the up arrow is handled in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);

        prefs = new PrefManager(this);

        smsReceiver=new SmsReceiver(this);
        smsFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Integer.MAX_VALUE is the highest priority an IntentFilter accepts.
        smsFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(smsReceiver, smsFilter);

        // Reset before any SMS can arrive, so the first extracted code is the one used.
        otpFilled = false;

        otpType = getIntent().getStringExtra("otp_type");
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        retryText = getIntent().getStringExtra("retryStr");
        timeOutText = getIntent().getStringExtra("timeOutStr");
        manualFlag = getIntent().getStringExtra("manualStr");
        waitMessage = getIntent().getStringExtra("waitMsgStr");
        timeoutMessage = getIntent().getStringExtra("timeoutMsgStr");
        // Defaults to 0 when the extra is missing, so any inbox message with a positive timestamp
        // then passes the age check.
        currentTimeMillis = getIntent().getLongExtra("currentTimeInMillis", 0);

        // Must run after the extras are read, because initViews parses timeOutText to start the
        // countdown.
        initViews();

        // Runs after initViews, which hides manualEntryText by default, so this choice wins. The
        // manualStr extra must be present, since equalsIgnoreCase is called on it.
        if (manualFlag.equalsIgnoreCase("TRUE")) {
            manualEntryText.setVisibility(View.VISIBLE);
        } else {
            manualEntryText.setVisibility(View.GONE);
        }

        // The number is prefixed with +91-, and the formatted resource is rendered through
        // Html.fromHtml so markup in it shows as styled text.
        String message = getResources().getString(R.string.otp_send_to_change, "+91-" + mobileNumber);
        ((TextView) findViewById(R.id.tv_mob_desc)).setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE);

        // Both counts come from the same retry string; a non-numeric result makes parseInt throw
        // and onCreate fail.
        otpAttemptsLeft = Integer.parseInt(AppUtils.getOtpRetryCount(retryText));
        ivrAttemptsLeft = Integer.parseInt(AppUtils.getIvrRetryCount(retryText));

        // Replaces the empty text set in initViews; with 3 attempts the label reads "(3 " plus the
        // attempts_left string plus ")".
        otpCountText.setText("(" + otpAttemptsLeft + " " + getResources().getString(R.string.attempts_left) +")");
        ivrCountText.setText("(" + ivrAttemptsLeft + " " + getResources().getString(R.string.attempts_left) +")");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initViews always creates the timer, so it is non-null once onCreate has completed.
        countDownTimer.cancel();
        // onSmsReceived unregisters the receiver after a match, so unregistering again can throw;
        // that exception is ignored.
        try {
            if (smsReceiver !=null)
                unregisterReceiver(smsReceiver);
        } catch (Exception ex) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void requestNewOtp() {
        // Clears any earlier entry before the resend goes out.
        otpEditText.setText("");
        JSONObject jo = null;
        try {
            // Base request fields plus mno and ort; if building fails the JSON is nulled and no
            // request is sent.
            jo = AppUtils.getBaseRequestJson(this);
            jo.put("mno", mobileNumber);
            jo.put("ort", otpType);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
            jo = null;
        }
        if (jo != null) {
            // The response is handled asynchronously by ResendOtpResponseListener, which holds
            // this activity.
            ResendOtpTask rot = new ResendOtpTask(new ResendOtpResponseListener(this), jo, this);
            rot.execute();
        }
    }

    private void startSmsRetriever() {
        SmsRetrieverClient smsRetrieverClient = SmsRetriever.getClient(this);
        Task<Void> task = smsRetrieverClient.startSmsRetriever();
        // Success and failure are reported asynchronously to listeners holding this activity;
        // nothing here waits for them.
        task.addOnSuccessListener(new SmsRetrieverSuccessListener(this));
        task.addOnFailureListener(new SmsRetrieverFailureListener(this));
    }

    private void initViews() {

        // Starts false; verifyOtp sets it to true.
        requestInProgress = false;

        otpTimerText = (TextView) findViewById(R.id.otp_timer_txt);
        progressBar = (ProgressBar) findViewById(R.id.progressBar4);
        otpCountText = (TextView) findViewById(R.id.otp_count_txt);
        // The count labels are filled in by onCreate after initViews returns.
        otpCountText.setText("");
        ivrCountText = (TextView) findViewById(R.id.ivr_count_txt);
        ivrCountText.setText("");
        attemptsExhaustedText = (TextView) findViewById(R.id.retry_attempts_exhausted_txt);
        attemptsExhaustedText.setVisibility(View.GONE);
        separatorView = findViewById(R.id.view6);
        // Stays hidden until hideOtpOptionsIfExhausted finds both budgets at zero.
        attemptsExhaustedText.setOnClickListener(new AttemptsExhaustedClickListener(this));

        waitingOtpText = (TextView) findViewById(R.id.waiting_otp_txt);

        resendIcon = (ImageView) findViewById(R.id.iv_resend_icon);
        resendText = (TextView) findViewById(R.id.tv_resend_otp);
        ivrIcon = (ImageView) findViewById(R.id.iv_ivr_icon);
        ivrCallText = (TextView) findViewById(R.id.tv_ivr_call);

        // Both retry groups start hidden; showResendOptions and showIvrOptions reveal them.
        hideResendOptions();
        hideIvrOptions();

        manualEntryText = (TextView) findViewById(R.id.enter_otp_manual_txt);
        manualEntryText.setVisibility(View.GONE);
        otpEditText = (EditText) findViewById(R.id.et_otp);

        findViewById(R.id.tv_mob_desc).setOnClickListener(new MobileDescClickListener(this));

        nextText = (TextView) findViewById(R.id.next_txt);
        // The Next button starts with the grey background.
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);
        nextText.setOnClickListener(new NextButtonClickListener(this));

        // One listener per group, so the icon, label and count text of a group all trigger the
        // same action.
        View.OnClickListener resendClickListener = new ResendOptionClickListener(this);
        View.OnClickListener ivrClickListener = new IvrOptionClickListener(this);

        ivrCountText.setOnClickListener(ivrClickListener);
        ivrIcon.setOnClickListener(ivrClickListener);
        ivrCallText.setOnClickListener(ivrClickListener);

        resendIcon.setOnClickListener(resendClickListener);
        resendText.setOnClickListener(resendClickListener);
        otpCountText.setOnClickListener(resendClickListener);

        // Holds milliseconds despite the name: timeOutText "30" gives 30000 ms, counted down in
        // 1000 ms ticks.
        int timerSecs = Integer.parseInt(timeOutText) * 1000;

        // The maximum is in seconds, one unit per tick, e.g. 30 for a 30 s timeout.
        progressBar.setMax(Integer.parseInt(timeOutText));
        countDownTimer = new ResendCountDownTimer(this, timerSecs, 1000);
        countDownTimer.start();

        // Every text change, including one made by SMS autofill, reaches OtpTextWatcher.
        otpEditText.addTextChangedListener(new OtpTextWatcher(this));
    }

    public void hideOtpOptionsIfExhausted() {
        // Acts only when both budgets are zero; while one channel has attempts left, nothing
        // changes.
        if (otpAttemptsLeft == 0 && ivrAttemptsLeft == 0) {
            hideIvrOptions();
            hideResendOptions();
            attemptsExhaustedText.setVisibility(View.VISIBLE);
        }
    }

    private void hideIvrOptions() {
        ivrIcon.setVisibility(View.GONE);
        ivrCallText.setVisibility(View.GONE);
        ivrCountText.setVisibility(View.GONE);
        // The separator belongs to the IVR group and is hidden and shown with it.
        separatorView.setVisibility(View.GONE);
    }

    private void hideResendOptions() {
        resendIcon.setVisibility(View.GONE);
        resendText.setVisibility(View.GONE);
        otpCountText.setVisibility(View.GONE);
    }

    public void requestIvrOtp() {
        JSONObject jsonObject = null;
        try {
            jsonObject = AppUtils.getBaseRequestJson(this);
            jsonObject.put("mno", mobileNumber);
            jsonObject.put("ort", otpType);
            // Same body as requestNewOtp plus chnl=ivr, posted through ApiRequestTask to the IVR
            // endpoint.
            jsonObject.put("chnl", "ivr");
        } catch (Exception ex) {
            ErrorLogger.log(ex);
            jsonObject = null;
        }
        if (jsonObject != null) {
            ApiRequestTask apiTask = new ApiRequestTask(new IvrOtpResponseListener(this), "https://app.norbelix.gov.in/umang/coreapi/ws2/ivrotp", jsonObject, this);
            apiTask.execute();
        }
    }


    public void verifyOtp(final String otpValue) {

        try {
            // The countdown stops before verifying; a failure to cancel is logged and does not
            // block the request.
            countDownTimer.cancel();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }

        // Set before the JSON is built, so it stays true even if building fails and no request is
        // sent.
        requestInProgress = true;

        JSONObject jsonObject = null;

        waitingOtpText.setVisibility(View.VISIBLE);

        try {
            jsonObject = AppUtils.getBaseRequestJson(this);
            jsonObject.put("mno", mobileNumber);
            // The code to check is sent as otp next to mno and ort.
            jsonObject.put("otp", otpValue);
            jsonObject.put("ort", otpType);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
            jsonObject = null;
        }
        if (jsonObject != null) {
            // The result is handled asynchronously by VerifyOtpResponseListener.
            ApiRequestTask rot = new ApiRequestTask(new VerifyOtpResponseListener(this), "https://app.norbelix.gov.in/umang/coreapi/ws2/valotpu2", jsonObject, this);
            rot.execute();
        }
    }


    private void sendDeviceInfo(Context context) {

        // Runs only for a registered user; saveLoginData sets IS_REGISTERED to true just before
        // calling this, so that call always passes.
        if (prefs.getString(PrefManager.IS_REGISTERED, "").equalsIgnoreCase("true")) {
            JSONObject jsonObject = null;
            try {
                jsonObject = AppUtils.getBaseRequestJson(context);
                // Uses the stored mobile number and gcmid from preferences, not the mobileNumber
                // field; missing values become empty strings.
                jsonObject.put("mno", prefs.getString(PrefManager.MOBILE_NUMBER, ""));
                jsonObject.put("gcmid", prefs.getString(PrefManager.GCM_ID, ""));
            } catch (Exception ex) {
                ErrorLogger.log(ex);
                jsonObject = null;
            }
            if (jsonObject != null) {
                DeviceInfoTask dit = new DeviceInfoTask(new DeviceInfoResponseListener(this), jsonObject, this);
                dit.execute();
            }
        }
    }


    @Override
    public void onSmsReceived(String msgBody) {
        // Any exception from parsing or updating the views is logged and the message is dropped.
        try {
            try {

                String otp = AppUtils.extractOtp(msgBody);

                // The event is logged for every message, including one without a code.
                AppUtils.trackEvent(this, null, "Verify OTP", "clicked", "On Validate OTP Screen");

                // Only a non-empty extracted code is used.
                if (otp.length() > 0) {

                    // The receiver is dropped on the first message with a code, before the
                    // otpFilled check, so no later broadcasts arrive.
                    unregisterReceiver(smsReceiver);

                    // Shares otpFilled with checkInboxForOtp, so whichever source comes first
                    // fills the field and the other returns.
                    if(otpFilled){
                        return;
                    }else{
                        otpFilled=true;
                    }
                    // Setting the text notifies OtpTextWatcher; the cursor is then placed after
                    // the last digit.
                    otpEditText.setText(otp);
                    otpEditText.setSelection(otpEditText.getText().length());

                    AppUtils.hideKeyboard(this);

                    waitingOtpText.setVisibility(View.VISIBLE);

                    // A code has arrived, so the timer progress is hidden and the countdown
                    // stopped.
                    progressBar.setVisibility(View.GONE);

                    try {
                        countDownTimer.cancel();
                    } catch (Exception ex) {
                        ErrorLogger.log(ex);
                    }
                }
            } catch (Exception ex) {
                ErrorLogger.log(ex);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    // Fills in the OTP from the newest inbox SMS if it came from the OTP sender after the OTP was requested.
    private void checkInboxForOtp() {
        String msgBody = "";
        String msgFrom = "";
        String msgTime = "";
        long timeInMillis = 0;

        ArrayList<String> smsList = new ArrayList<>();

        // Returns sender, body and date in that order, or an empty list.
        smsList = readLatestSms(this);

        // With an empty list get(0) throws; timeInMillis then stays 0, so the age check below
        // fails whenever currentTimeMillis is 0 or more.
        try {
            msgFrom = smsList.get(0);
            msgBody = smsList.get(1);
            msgTime = smsList.get(2);

            timeInMillis = Long.parseLong(msgTime);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
            msgFrom = "";
            msgBody = "";
        }

        try {
            // The date column holds epoch milliseconds; e.g. a message dated 1000 passes against a
            // request time of 900.
            if (timeInMillis > currentTimeMillis) {
                // Only messages whose sender address contains the fixed tag are used.
                if (msgFrom.contains("iUMANG")) {
                    try {

                        String otp = AppUtils.extractOtp(msgBody);

                        AppUtils.trackEvent(this, null, "Verify OTP", "clicked", "On Validate OTP Screen");

                        if (otp.length() > 0) {
                            if(otpFilled){
                                return;
                            }else{
                                otpFilled=true;
                            }

                            otpEditText.setText(otp);
                            otpEditText.setSelection(otpEditText.getText().length());

                            AppUtils.hideKeyboard(this);

                            waitingOtpText.setVisibility(View.VISIBLE);

                            progressBar.setVisibility(View.GONE);

                            try {
                                countDownTimer.cancel();
                            } catch (Exception ex) {
                                ErrorLogger.log(ex);
                            }
                        }
                    } catch (Exception ex) {
                        ErrorLogger.log(ex);
                    }
                }
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    private ArrayList<String> readLatestSms(Context context) {

        ArrayList<String> smsList = new ArrayList<>();
        Uri uri = Uri.parse("content://sms/inbox");
        String address = "";
        String body = "";
        String date = "";
        Cursor c = null;

        try {
            // No projection, filter or sort order is given, so all columns come back in the
            // provider's default order.
            c = context.getContentResolver().query(uri, null, null,
                    null, null);
            // On an empty inbox moveToFirst returns false, the getString calls throw, and the
            // catch returns an empty list.
            c.moveToFirst();
            address = c.getString(c.getColumnIndex("address"));
            body = c.getString(c.getColumnIndex("body"));
            date = c.getString(c.getColumnIndex("date"));
            // Callers read index 0 as sender, 1 as body and 2 as date.
            smsList.add(address);
            smsList.add(body);
            smsList.add(date);
            // Closed here on success; the catch closes it on failure.
            c.close();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (c != null) {
                c.close();
            }
        }
        return smsList;
    }

    /**
     * Stores the session from a successful verification and opens MainActivity. pd must contain
     * tkn, aadharpd, generalpd, socialpd and aadharpdlbl. If any is missing,
     * getJSONObject/getString throws and the rest is skipped. The token may already be written,
     * but the session flags are not set, MainActivity is not started and an error is shown.
     */
    public void saveLoginData(JSONObject responseData) {

        try {
            JSONObject pdObject = responseData.getJSONObject("pd");
            String token = pdObject.getString("tkn");
            // Written before the profile sections are read, so it stays stored even if a later
            // getJSONObject throws.
            prefs.putString(PrefManager.TOKEN, token);

            try {
                // optString yields an empty string for an absent key, so these three values never
                // stop the rest.
                prefs.putString(PrefManager.MPIN_FLAG, pdObject.optString("mpinflag"));
            } catch (Exception ex) {
                ErrorLogger.log(ex);
            }

            try {
                prefs.putString(PrefManager.MPIN_MANDATORY, pdObject.optString("mpinmand"));
            } catch (Exception ex) {
                ErrorLogger.log(ex);
            }

            try {
                prefs.putString(PrefManager.MPIN_DIAL, pdObject.optString("mpindial"));
            } catch (Exception ex) {
                ErrorLogger.log(ex);
            }

            JSONObject aadharpd = pdObject.getJSONObject("aadharpd");
            JSONObject generalpd = pdObject.getJSONObject("generalpd");
            JSONObject socialpd = pdObject.getJSONObject("socialpd");

            UserSession userSession = new UserSession(this);

            if (aadharpd != null) {
                userSession.setAadhaar(aadharpd.getString("aadhr"));
                userSession.setAadhaarPd(aadharpd.toString());

                // The label object is stored as its JSON text.
                userSession.setAadhaarLabel(pdObject.getJSONObject("aadharpdlbl").toString());
            }
            userSession.setGeneralPd(generalpd.toString());
            userSession.setSocialPd(socialpd.toString());

            // Set only after every section was stored; sendDeviceInfo below relies on
            // IS_REGISTERED.
            prefs.putString(PrefManager.IS_REGISTERED, "true");
            prefs.putString(PrefManager.IS_PROFILE_SAVED, "true");
            prefs.putString(PrefManager.IS_SESSION_ACTIVE, "true");

            sendDeviceInfo(this);

            try {
                // Stores today's date as day/month/four-digit year; a failure here is logged and
                // does not stop the launch.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());

                prefs.putString(PrefManager.LAST_LOGIN_DATE, dateFormat.format(cal.getTime()));
            } catch (Exception ex) {
                ErrorLogger.log(ex);
            }

            Intent mainIntent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes this and earlier activities from the task, so back
            // from MainActivity does not return here.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);

        } catch (Exception ex) {
           ErrorLogger.log(ex);
           Toast.makeText(this, getString(R.string.generic_error), Toast.LENGTH_LONG).show();
        }

    }

    public void disableResendOptions() {
        // Disabled views stop taking clicks and are greyed, unlike hideResendOptions, which
        // removes them from the layout.
        resendIcon.setEnabled(false);
        resendText.setEnabled(false);
        otpCountText.setEnabled(false);

        resendText.setTextColor(ContextCompat.getColor(this,R.color.primaryTextGreyDisabled));
        otpCountText.setTextColor(ContextCompat.getColor(this,R.color.primaryTextGreyDisabled));
        resendIcon.setImageResource(R.drawable.resend_otp_disabled);
    }

    public void disableIvrOptions() {
        // Same as disableResendOptions for the call-me group; the separator is left as it is.
        ivrIcon.setEnabled(false);
        ivrCallText.setEnabled(false);
        ivrCountText.setEnabled(false);

        ivrCallText.setTextColor(ContextCompat.getColor(this,R.color.primaryTextGreyDisabled));
        ivrCountText.setTextColor(ContextCompat.getColor(this,R.color.primaryTextGreyDisabled));
        ivrIcon.setImageResource(R.drawable.call_me_disabled);
    }

    /**
     * Asks the input method manager to toggle the soft keyboard with an implicit show request.
     */
    private void showKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Counterpart of hideResendOptions; only visibility changes, so options disabled earlier stay
     * disabled.
     */
    public void showResendOptions() {
        resendIcon.setVisibility(View.VISIBLE);
        resendText.setVisibility(View.VISIBLE);
        otpCountText.setVisibility(View.VISIBLE);
    }

    public void showIvrOptions() {
        ivrIcon.setVisibility(View.VISIBLE);
        ivrCallText.setVisibility(View.VISIBLE);
        ivrCountText.setVisibility(View.VISIBLE);
        // Shown together with the IVR group, matching hideIvrOptions.
        separatorView.setVisibility(View.VISIBLE);
    }
}
