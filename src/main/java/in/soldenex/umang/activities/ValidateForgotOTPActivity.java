/*
 * This activity lets a user confirm a one-time code sent to a mobile number during the
 * forgotten-MPIN flow. onCreate reads the number, retry counts, timeout and message settings from
 * the launching intent. It starts the SMS Retriever, registers an SmsReceiver and starts a
 * countdown shown on a progress bar. A code arriving by SMS is written into the field once,
 * guarded by otpFilled, and the countdown stops. Submit, resend and voice-call requests each build
 * a base request JSON with the number and the "frgtmpn" request type and pass it to an async task
 * with a callback. Listener and callback objects receive this activity and use the static methods
 * below to read and change its state.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import k.a.a.a.IvrOtpCallback;
import k.a.a.a.SmsRetrieveSuccessListener;
import k.a.a.a.SmsRetrieveFailureListener;
import k.a.a.a.ResendClickListener;
import k.a.a.a.IvrClickListener;
import k.a.a.a.OtpTouchListener;
import k.a.a.a.OtpCountDownTimer;
import k.a.a.a.OtpTextWatcher;
import k.a.a.a.RetryExhaustedClickListener;
import k.a.a.a.NextClickListener;
import k.a.a.a.OtpVerifyCallback;
import k.a.a.a.ResendOtpCallback;
import app.main.core.receivers.SmsReceiver;
import app.main.core.receivers.SmsListener;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.CountDownTimerBase;

import org.json.JSONObject;

/**
 * Implements SmsListener so the SmsReceiver built with this activity can hand each retrieved
 * message to onSmsReceived.
 */
public class ValidateForgotOTPActivity extends BaseActivity implements SmsListener {
    public TextView otpTimerText, otpCountText, enterManualText, waitingOtpText, nextText;
    public EditText otpEditText;
    public ProgressBar progressBar;
    /**
     * Raw string settings from the intent; timeOut is a whole number of seconds, and AppUtils
     * splits retryAttempts into separate OTP and IVR counts.
     */
    public String mobileNumber, retryAttempts, timeOut, timeoutMessage, waitMessage, manualEntry;
    /**
     * Both start at 1 and are overwritten in onCreate from retryAttempts; updateRetryState treats
     * zero on both as exhausted.
     */
    public int otpAttemptsLeft = 1, ivrAttemptsLeft = 1;
    public CountDownTimerBase countDownTimer;
    /**
     * otpFilled makes the first accepted code the only one written into the field;
     * fromAccountSetting stays false unless the intent extra sets it.
     */
    public boolean otpFilled, fromAccountSetting = false;
    public Toolbar toolbar;
    /**
     * Taken from the intent; checkInboxForOtp accepts an inbox message only if its date is later
     * than this value.
     */
    public long currentTimeMillis;

    /**
     * Set true when a code is submitted and reset to false in bindViews.
     */
    public boolean loading;

    public LoadingDialog loadingDialog;

    public PrefManager activityHelper;

    public String TAG = "ValidateForgotOTPActivity";

    /**
     * Registered in onCreate, then unregistered either by the first usable SMS in onSmsReceived or
     * in onDestroy.
     */
    public SmsReceiver receiver;
    public IntentFilter smsFilter;
    public TextView ivrCallText;
    public ImageView ivrIcon;
    public TextView ivrCountText;
    public View dividerView;
    public TextView retryExhaustedText;
    public TextView resendText;
    public ImageView resendIcon;

    // Accessors used by the listener and callback classes
    public static boolean isLoading(ValidateForgotOTPActivity activity) {
        return activity.loading;
    }

    public static int getOtpAttemptsLeft(ValidateForgotOTPActivity activity) {
        return activity.otpAttemptsLeft;
    }

    public static void resendOtp(ValidateForgotOTPActivity activity) {
        activity.requestResendOtp();
    }

    public static void showIvr(ValidateForgotOTPActivity activity) {
        activity.showIvrViews();
    }

    public static void showResend(ValidateForgotOTPActivity activity) {
        activity.showResendViewsState();
    }

    public static TextView getWaitingOtpText(ValidateForgotOTPActivity activity) {
        return activity.waitingOtpText;
    }

    public static EditText getOtpEditText(ValidateForgotOTPActivity activity) {
        return activity.otpEditText;
    }

    public static TextView getNextText(ValidateForgotOTPActivity activity) {
        return activity.nextText;
    }

    public static void toggleKeyboard(ValidateForgotOTPActivity activity) {
        activity.toggleSoftKeyboard();
    }

    public static LoadingDialog getLoadingDialog(ValidateForgotOTPActivity activity) {
        return activity.loadingDialog;
    }

    public static String getTag(ValidateForgotOTPActivity activity) {
        return activity.TAG;
    }

    public static String getMobileNumber(ValidateForgotOTPActivity activity) {
        return activity.mobileNumber;
    }

    public static void disableResendButton(ValidateForgotOTPActivity activity) {
        activity.disableResendButtonState();
    }

    public static boolean isFromAccountSetting(ValidateForgotOTPActivity activity) {
        return activity.fromAccountSetting;
    }

    public static CountDownTimerBase getCountDownTimer(ValidateForgotOTPActivity activity) {
        return activity.countDownTimer;
    }

    public static SmsReceiver getReceiver(ValidateForgotOTPActivity activity) {
        return activity.receiver;
    }

    public static IntentFilter getSmsFilter(ValidateForgotOTPActivity activity) {
        return activity.smsFilter;
    }

    public static void hideIvrViews(ValidateForgotOTPActivity activity) {
        activity.hideIvrViewsState();
    }

    public static void hideResendViews(ValidateForgotOTPActivity activity) {
        activity.hideResendViewsState();
    }

    public static TextView getOtpCountText(ValidateForgotOTPActivity activity) {
        return activity.otpCountText;
    }

    public static TextView getIvrCountText(ValidateForgotOTPActivity activity) {
        return activity.ivrCountText;
    }

    public static void updateRetry(ValidateForgotOTPActivity activity) {
        activity.updateRetryState();
    }

    public static int getIvrAttemptsLeft(ValidateForgotOTPActivity activity) {
        return activity.ivrAttemptsLeft;
    }

    public static void requestIvrOtp(ValidateForgotOTPActivity activity) {
        activity.requestIvrOtpState();
    }

    public static void disableIvrButton(ValidateForgotOTPActivity activity) {
        activity.disableIvrButtonState();
    }

    public static ProgressBar getProgressBar(ValidateForgotOTPActivity activity) {
        return activity.progressBar;
    }

    public static TextView getOtpTimerText(ValidateForgotOTPActivity activity) {
        return activity.otpTimerText;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use the value in one
     * expression.
     */
    public static int setOtpAttemptsLeft(ValidateForgotOTPActivity activity, int otpAttemptsLeft) {
        activity.otpAttemptsLeft = otpAttemptsLeft;
        return otpAttemptsLeft;
    }

    public static int setIvrAttemptsLeft(ValidateForgotOTPActivity activity, int ivrAttemptsLeft) {
        activity.ivrAttemptsLeft = ivrAttemptsLeft;
        return ivrAttemptsLeft;
    }

    public static void verifyOtp(ValidateForgotOTPActivity activity, String otpStr) {
        activity.submitOtp(otpStr);
    }

    public static boolean setLoading(ValidateForgotOTPActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static LoadingDialog setLoadingDialog(ValidateForgotOTPActivity activity, LoadingDialog loadingDialog) {
        activity.loadingDialog = loadingDialog;
        return loadingDialog;
    }

    public static boolean setOtpFilled(ValidateForgotOTPActivity activity, boolean otpFilled) {
        activity.otpFilled = otpFilled;
        return otpFilled;
    }

    public static long setCurrentTimeMillis(ValidateForgotOTPActivity activity, long currentTimeMillis) {
        activity.currentTimeMillis = currentTimeMillis;
        return currentTimeMillis;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_forgot_otp);
        // The retriever task reports success or failure to listener objects that hold this
        // activity.
        startSmsRetriever();
        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        // Errors from setupParentView are dropped so the screen still loads without that setup.
        try {
            AppUtils.setupParentView(this, findViewById(R.id.parent));
        } catch (Exception e) {
        }
        AppUtils.trackScreen(this, "Validate Forgot MPIN OTP Screen");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.title_text)).setText(getResources().getString(R.string.verify_otp_label));
        activityHelper = new PrefManager(ValidateForgotOTPActivity.this);
        receiver = new SmsReceiver(this);
        // Listens for the SMS Retriever broadcast action at the highest priority; it must stay
        // registered until a code arrives or the activity is destroyed.
        smsFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        smsFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(receiver, smsFilter);
        // Cleared so the first code that arrives can fill the field.
        otpFilled = false;
        // Views must be bound before the count texts, listeners and progress bar below are used.
        bindViews();
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        retryAttempts = getIntent().getStringExtra("retryStr");
        timeOut = getIntent().getStringExtra("timeOutStr");

        manualEntry = getIntent().getStringExtra("manualStr");
        waitMessage = getIntent().getStringExtra("waitMsgStr");
        timeoutMessage = getIntent().getStringExtra("timeoutMsgStr");
        // Defaults to 0 when the extra is absent, so any dated inbox message then passes the time
        // check.
        currentTimeMillis = getIntent().getLongExtra("currentTimeInMillis", 0);
        ((TextView) findViewById(R.id.tv_altermob_desc)).setText(Html.fromHtml(getResources().getString(R.string.otp_send_to, mobileNumber)));
        // manualEntry must be present; a missing extra leaves it null and this call throws
        // NullPointerException.
        if (manualEntry.equalsIgnoreCase("TRUE"))
            enterManualText.setVisibility(View.VISIBLE);
        else
            enterManualText.setVisibility(View.GONE);

        // logic for display send otp and call ivr options
        otpAttemptsLeft = Integer.parseInt(AppUtils.getOtpRetryCount(retryAttempts));
        // Integer.parseInt throws NumberFormatException if a helper returns a non-numeric string,
        // which would stop onCreate.
        ivrAttemptsLeft = Integer.parseInt(AppUtils.getIvrRetryCount(retryAttempts));

        // With 3 attempts the label reads "(3 attempts left)"; the text is set once here and later
        // changes go through the count-text accessors.
        otpCountText.setText(new StringBuilder("(").append(otpAttemptsLeft).append(" attempts left)").toString());
        ivrCountText.setText(new StringBuilder("(").append(ivrAttemptsLeft).append(" attempts left)").toString());

        // A single listener is shared by the icon, label and count of each option, so any of the
        // three starts the same action.
        ResendClickListener otpClickListener = new ResendClickListener(this);
        IvrClickListener ivrClickListener = new IvrClickListener(this);

        ivrCountText.setOnClickListener(ivrClickListener);
        ivrIcon.setOnClickListener(ivrClickListener);
        ivrCallText.setOnClickListener(ivrClickListener);
        resendIcon.setOnClickListener(otpClickListener);
        resendText.setOnClickListener(otpClickListener);
        otpCountText.setOnClickListener(otpClickListener);


        // set count down timer to progressbar
        progressBar.setClickable(false);
        progressBar.setOnTouchListener(new OtpTouchListener(ValidateForgotOTPActivity.this));
        // timeOut is in seconds; with "60" the bar maximum is 60 and the timer runs 60000 ms,
        // ticking every 1000 ms, one step per second.
        int milInSec = Integer.parseInt(timeOut);
        progressBar.setMax(milInSec);
        countDownTimer = new OtpCountDownTimer(ValidateForgotOTPActivity.this, milInSec * 1000, 1000);
        countDownTimer.start();

        // Typed or auto-filled digits both pass through this watcher, because setText in the SMS
        // paths also fires it.
        otpEditText.addTextChangedListener(new OtpTextWatcher(ValidateForgotOTPActivity.this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not tick against a destroyed screen.
        countDownTimer.cancel();
        // unregisterReceiver throws IllegalArgumentException when onSmsReceived has already
        // unregistered the receiver; that case is caught and logged here.
        try {
            if (receiver != null)
                unregisterReceiver(receiver);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

    }

    // verify the user otp
    private void submitOtp(String otpStr) {
        // The countdown is stopped first, so it cannot expire while the code is being checked.
        try {
            countDownTimer.cancel();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        loading = true;
        waitingOtpText.setVisibility(View.VISIBLE);

        // submit context and other get attributes
        JSONObject otpVerifyObj = null;
        // The body adds mno, otp and ort to the base request; if building it fails, no request is
        // sent.
        try {
            otpVerifyObj = AppUtils.getBaseRequestJson(ValidateForgotOTPActivity.this);
            otpVerifyObj.put("mno", mobileNumber);
            otpVerifyObj.put("otp", otpStr);
            otpVerifyObj.put("ort", "frgtmpn");
        } catch (Exception e) {
            ErrorLogger.log(e);
            otpVerifyObj = null;
        }

        // add callback listener
        if (otpVerifyObj != null)
            new ApiRequestTask(new OtpVerifyCallback(ValidateForgotOTPActivity.this), "https://app.backend.example/coreapi/ws2/valotpu2", otpVerifyObj, this).execute();

    }

    // bind activity views to class variables
    private void bindViews() {
        // Runs once from onCreate; this resets the flag before any request can start.
        loading = false;

        otpEditText = (EditText) findViewById(R.id.et_otp);
        otpTimerText = (TextView) findViewById(R.id.otp_timer_txt);
        progressBar = (ProgressBar) findViewById(R.id.progressBar4);
        otpCountText = (TextView) findViewById(R.id.otp_count_txt);
        // Count labels start empty and are filled by onCreate once the retry counts are parsed.
        otpCountText.setText("");
        ivrCountText = (TextView) findViewById(R.id.ivr_count_txt);
        ivrCountText.setText("");
        retryExhaustedText = (TextView) findViewById(R.id.retry_attempts_exhausted_txt);
        // Shown only by updateRetryState, after both kinds of attempt run out.
        retryExhaustedText.setVisibility(View.GONE);
        dividerView = findViewById(R.id.view6);
        retryExhaustedText.setOnClickListener(new RetryExhaustedClickListener(ValidateForgotOTPActivity.this));

        waitingOtpText = (TextView) findViewById(R.id.waiting_otp_txt);


        resendIcon = (ImageView) findViewById(R.id.iv_resend_icon);
        resendText = (TextView) findViewById(R.id.tv_resend_otp);
        ivrIcon = (ImageView) findViewById(R.id.iv_ivr_icon);
        ivrCallText = (TextView) findViewById(R.id.tv_ivr_call);

        // Resend and call options start hidden and appear later through showResend and showIvr.
        hideResendViewsState();
        hideIvrViewsState();

        enterManualText = (TextView) findViewById(R.id.enter_otp_manual_txt);
        enterManualText.setVisibility(View.GONE);

        // footer related attributes
        nextText = (TextView) findViewById(R.id.next_txt);
        // The Next button starts with the grey background.
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);
        nextText.setOnClickListener(new NextClickListener(this));

    }


    // Action for back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the system back button; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the three resend views together, keeping icon, label and count in step.
     */
    private void hideResendViewsState() {
        resendIcon.setVisibility(View.GONE);
        resendText.setVisibility(View.GONE);
        otpCountText.setVisibility(View.GONE);
    }

    /**
     * Also hides the divider, which is shown only when the call option is visible.
     */
    private void hideIvrViewsState() {
        ivrIcon.setVisibility(View.GONE);
        ivrCallText.setVisibility(View.GONE);
        ivrCountText.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
    }

    private void showIvrViews() {
        ivrIcon.setVisibility(View.VISIBLE);
        ivrCallText.setVisibility(View.VISIBLE);
        ivrCountText.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.VISIBLE);
    }

    /**
     * Both the look and the click handling are disabled, so the greyed views no longer react to
     * taps.
     */
    private void disableResendButtonState() {
        resendIcon.setImageResource(R.drawable.resend_otp_disabled);
        resendText.setTextColor(ContextCompat.getColor(ValidateForgotOTPActivity.this, R.color.primaryTextGreyDisabled));
        otpCountText.setTextColor(ContextCompat.getColor(ValidateForgotOTPActivity.this, R.color.primaryTextGreyDisabled));
        resendIcon.setEnabled(false);
        resendText.setEnabled(false);
        otpCountText.setEnabled(false);
    }


    private void showResendViewsState() {
        resendIcon.setVisibility(View.VISIBLE);
        resendText.setVisibility(View.VISIBLE);
        otpCountText.setVisibility(View.VISIBLE);
    }

    /**
     * Same treatment as the resend option, applied to the call option's icon, label and count.
     */
    private void disableIvrButtonState() {
        ivrIcon.setImageResource(R.drawable.call_me_disabled);
        ivrCallText.setTextColor(ContextCompat.getColor(ValidateForgotOTPActivity.this, R.color.primaryTextGreyDisabled));
        ivrCountText.setTextColor(ContextCompat.getColor(ValidateForgotOTPActivity.this, R.color.primaryTextGreyDisabled));

        ivrIcon.setEnabled(false);
        ivrCallText.setEnabled(false);
        ivrCountText.setEnabled(false);
    }


    /**
     * The field is cleared so the previous code cannot be submitted alongside the new one.
     */
    private void requestResendOtp() {
        otpEditText.setText("");
        // submit context and other get attributes
        JSONObject resendOtpObj = null;
        try {

            resendOtpObj = AppUtils.getBaseRequestJson(ValidateForgotOTPActivity.this);
            // Unlike verification, this body carries no otp field, only the number and request
            // type.
            resendOtpObj.put("mno", mobileNumber);

            resendOtpObj.put("ort", "frgtmpn");

        } catch (Exception e) {
            ErrorLogger.log(e);
            resendOtpObj = null;
        }
        if (resendOtpObj != null)
            new ResendOtpTask(new ResendOtpCallback(this), resendOtpObj, ValidateForgotOTPActivity.this).execute();


    }

    /**
     * Builds the same body as a resend plus chnl=ivr, and sends it through ApiRequestTask with an
     * IVR callback instead of ResendOtpTask.
     */
    private void requestIvrOtpState() {
        JSONObject ivrOtpObj = null;
        try {

            ivrOtpObj = AppUtils.getBaseRequestJson(ValidateForgotOTPActivity.this);
            ivrOtpObj.put("mno", mobileNumber);
            ivrOtpObj.put("ort", "frgtmpn");
            ivrOtpObj.put("chnl", "ivr");


        } catch (Exception e) {
            ErrorLogger.log(e);
            ivrOtpObj = null;
        }

        if (ivrOtpObj != null)
            new ApiRequestTask(new IvrOtpCallback(this), "https://app.backend.example/coreapi/ws2/ivrotp", ivrOtpObj, this).execute();
    }

    private void updateRetryState() {
        // Nothing changes while either count is above zero; with 0 and 0, both options are hidden
        // and the exhausted message appears.
        if (otpAttemptsLeft == 0 && ivrAttemptsLeft == 0) {
            hideResendViewsState();
            hideIvrViewsState();
            retryExhaustedText.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onSmsReceived(String message) {
        try {
            try {
                // An empty result means the message held no code; the method returns and the
                // receiver stays registered for the next message.
                String otp = AppUtils.extractOtp(message);
                if (otp.length() <= 0)
                    return;
                // Unregistered as soon as a code is found, so no later broadcast reaches this
                // screen.
                unregisterReceiver(receiver);
                // A code already in the field is kept; this second message is ignored.
                if (otpFilled)
                    return;
                // mark otp filled
                otpFilled = true;

                // The cursor is moved to the end so further typing continues after the code.
                otpEditText.setText(otp);
                otpEditText.setSelection(otpEditText.getText().length());

                // close softkeyboard
                AppUtils.hideKeyboard(ValidateForgotOTPActivity.this);
                // The waiting text and timer text stay visible while the progress bar is hidden
                // and the countdown stopped.
                waitingOtpText.setVisibility(View.VISIBLE);
                otpTimerText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                try {
                    countDownTimer.cancel();
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

    }

    /**
     * The listeners receive this activity; the retriever's broadcast arrives through the receiver
     * registered in onCreate.
     */
    private void startSmsRetriever() {
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new SmsRetrieveSuccessListener(this));
        task.addOnFailureListener(new SmsRetrieveFailureListener(this));
    }


    /**
     * Applies the same fill steps as onSmsReceived to the latest message from the SMS inbox.
     */
    private void checkInboxForOtp() {
        String msgFrom = "";
        String msgBody = "";
        long dateDescending = 0;
        ArrayList<String> inbox = new ArrayList<>();
        inbox = readLatestSms(this);
        // A short or failed read leaves empty strings and date 0, which fail the check below, so
        // no code is filled.
        try {
            msgFrom = inbox.get(0);
            msgBody = inbox.get(1);
            dateDescending = Long.parseLong(inbox.get(2));
        } catch (Exception e) {
            ErrorLogger.log(e);
            msgFrom = "";
            msgBody = "";
            dateDescending = 0;
        }
        try {
            // A message is used only if it is newer than the screen's start time and its sender
            // contains the fixed tag; for example, start 1000 and message date 900 means it is
            // ignored.
            if (dateDescending > currentTimeMillis && msgFrom.contains("iUMANG")) {
                try {
                    String otp = AppUtils.extractOtp(msgBody);
                    if (otp.length() <= 0)
                        return;

                    // Same guard as in onSmsReceived, so a code already in the field is never
                    // overwritten.
                    if (otpFilled)
                        return;
                    // mark otp filled
                    otpFilled = true;

                    otpEditText.setText(otp);
                    otpEditText.setSelection(otpEditText.getText().length());

                    // close softkeyboard
                    AppUtils.hideKeyboard(ValidateForgotOTPActivity.this);
                    waitingOtpText.setVisibility(View.VISIBLE);
                    otpTimerText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    try {
                        countDownTimer.cancel();
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    /**
     * Reads the first row returned by the SMS inbox provider and returns address, body and date in
     * that order; any failure returns an empty list. Reading this provider needs the READ_SMS
     * permission; without it the query throws SecurityException, which is caught here.
     */
    private ArrayList<String> readLatestSms(Context c) {
        Cursor cursor = null;
        ArrayList<String> list = new ArrayList<String>();
        try {
            Uri uri = Uri.parse("content://sms/inbox");
            cursor = c.getContentResolver().query(uri, null, null, null, null);
            // On an empty inbox the getString calls below throw, which sends control to the catch
            // block and gives an empty list.
            cursor.moveToFirst();
            String address = cursor.getString(cursor.getColumnIndex("address"));
            String smsBody = cursor.getString(cursor.getColumnIndex("body"));
            String date = cursor.getString(cursor.getColumnIndex("date"));
            list.add(address);
            list.add(smsBody);
            list.add(date);
            cursor.close();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
     */
    private void toggleSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

}
