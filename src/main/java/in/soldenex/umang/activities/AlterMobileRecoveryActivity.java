/*
 * Runs a screen where the user types a one-time password sent either by email or to an alternate
 * mobile number, then submits it for validation. onCreate reads the launch extras (recovery type,
 * numbers, retry string, timeout), binds the views, attaches the separate listener classes and
 * starts a countdown timer whose length comes from the timeout extra. Those listener classes reach
 * the activity's private state and private actions only through the static accessor, setter and
 * call-through methods. The SMS retriever is started on every create, and for the mobile type a
 * receiver is registered so an incoming code is filled in automatically. Verify, resend and IVR
 * requests each build a JSON body on top of AppUtils' base request and post it through
 * ApiRequestTask to a response listener that holds this activity.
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

import app.main.core.receivers.SmsListener;
import app.main.core.listeners.AlterMobileIvrClickListener;
import app.main.core.listeners.AlterMobileNextClickListener;
import app.main.core.listeners.AlterMobileOtpCountDownTimer;
import app.main.core.listeners.AlterMobileOtpTextWatcher;
import app.main.core.listeners.AlterMobileProgressTouchListener;
import app.main.core.listeners.AlterMobileResendOtpClickListener;
import app.main.core.listeners.AlterMobileResendOtpResponseListener;
import app.main.core.listeners.AlterMobileRetryExhaustedClickListener;
import app.main.core.listeners.AlterMobileSmsRetrieverFailureListener;
import app.main.core.listeners.AlterMobileSmsRetrieverSuccessListener;
import app.main.core.listeners.AlterMobileValidateOtpResponseListener;
import app.shared.core.network.ApiRequestTask;
import app.main.core.receivers.SmsReceiver;
import app.shared.core.util.AppUtils;
import app.shared.core.util.CountDownTimerBase;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import org.json.JSONObject;

/**
 * Implements SmsListener so the SmsReceiver created in onCreate can hand a received message back
 * through onSmsReceived.
 */
public class AlterMobileRecoveryActivity extends BaseActivity implements SmsListener {

    public String TAG = AlterMobileRecoveryActivity.class.getSimpleName();
    public String recType, amNumber;
    public Toolbar toolbar;
    /**
     * Both counters start at 1 but onCreate replaces them with values parsed from retryStr;
     * hideOptionsIfExhausted acts only when both are zero.
     */
    public int otpAttemptsLeft = 1, ivrAttemptsLeft = 1;
    public TextView otpTimerText, resendText, ivrText, nextText, retryExhaustedText, otpCountText, ivrCountText, waitingOtpText, manualOtpText;
    public ImageView resendIcon, ivrIcon;
    public EditText otpInput;
    public PrefManager requestHelper;
    public LoadingDialog listener;
    /**
     * otpFilled stops the input from being filled twice by the SMS paths; waitingOtp becomes true
     * once verifyOtp runs; fromAccountSetting comes from the launch extra and defaults to false.
     */
    public boolean otpFilled, waitingOtp, fromAccountSetting = false;
    public CountDownTimerBase countDownTimer;
    public SmsReceiver smsReceiver;
    public IntentFilter smsIntentFilter;
    public ProgressBar progressBar;
    /**
     * Taken from the launch extra; autoFillOtpFromSms accepts only messages dated after this
     * value.
     */
    public long currentTimeMillis;
    public String email, mobileNumber, timeoutStr, manualStr, timeoutMsgStr, waitMsgStr, retryStr;
    public View divider;

    // Accessors used by the screen's listener classes.
    public static TextView getOtpTimerText(AlterMobileRecoveryActivity activity) {
        return activity.otpTimerText;
    }

    public static boolean isWaitingOtp(AlterMobileRecoveryActivity activity) {
        return activity.waitingOtp;
    }

    public static int getOtpAttemptsLeft(AlterMobileRecoveryActivity activity) {
        return activity.otpAttemptsLeft;
    }

    /**
     * The call wrappers let listener classes run private methods, e.g. a resend click listener can
     * call callResendOtp(activity) to reach resendOtp.
     */
    public static void callResendOtp(AlterMobileRecoveryActivity activity) {
        activity.resendOtp();
    }

    public static String getRecType(AlterMobileRecoveryActivity activity) {
        return activity.recType;
    }

    public static void callShowIvrOptions(AlterMobileRecoveryActivity activity) {
        activity.showIvrOptions();
    }

    public static void callShowResendOption(AlterMobileRecoveryActivity activity) {
        activity.showResendOption();
    }

    public static TextView getWaitingOtpText(AlterMobileRecoveryActivity activity) {
        return activity.waitingOtpText;
    }

    public static EditText getOtpInput(AlterMobileRecoveryActivity activity) {
        return activity.otpInput;
    }

    public static TextView getNextText(AlterMobileRecoveryActivity activity) {
        return activity.nextText;
    }

    public static void callToggleKeyboard(AlterMobileRecoveryActivity activity) {
        activity.toggleKeyboard();
    }

    public static LoadingDialog getListener(AlterMobileRecoveryActivity activity) {
        return activity.listener;
    }

    public static String getLogTag(AlterMobileRecoveryActivity activity) {
        return activity.TAG;
    }

    public static void callDisableResendOption(AlterMobileRecoveryActivity activity) {
        activity.disableResendOption();
    }

    public static String getMobileNumber(AlterMobileRecoveryActivity activity) {
        return activity.mobileNumber;
    }

    public static boolean isFromAccountSetting(AlterMobileRecoveryActivity activity) {
        return activity.fromAccountSetting;
    }

    public static CountDownTimerBase getCountDownTimer(AlterMobileRecoveryActivity activity) {
        return activity.countDownTimer;
    }

    public static SmsReceiver getSmsReceiver(AlterMobileRecoveryActivity activity) {
        return activity.smsReceiver;
    }

    public static IntentFilter getSmsIntentFilter(AlterMobileRecoveryActivity activity) {
        return activity.smsIntentFilter;
    }

    public static void callHideIvrOptions(AlterMobileRecoveryActivity activity) {
        activity.hideIvrOptions();
    }

    public static void callHideResendOption(AlterMobileRecoveryActivity activity) {
        activity.hideResendOption();
    }

    public static TextView getOtpCountText(AlterMobileRecoveryActivity activity) {
        return activity.otpCountText;
    }

    public static void callHideOptionsIfExhausted(AlterMobileRecoveryActivity activity) {
        activity.hideOptionsIfExhausted();
    }

    public static TextView getIvrCountText(AlterMobileRecoveryActivity activity) {
        return activity.ivrCountText;
    }

    public static int getIvrAttemptsLeft(AlterMobileRecoveryActivity activity) {
        return activity.ivrAttemptsLeft;
    }

    public static void callRequestIvrCall(AlterMobileRecoveryActivity activity) {
        activity.requestIvrCall();
    }

    public static void callDisableIvrOptions(AlterMobileRecoveryActivity activity) {
        activity.disableIvrOptions();
    }

    public static ProgressBar getProgressBar(AlterMobileRecoveryActivity activity) {
        return activity.progressBar;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression, e.g. setOtpAttemptsLeft(a, n - 1) both stores and yields n - 1.
     */
    public static int setOtpAttemptsLeft(AlterMobileRecoveryActivity activity, int otpAttemptsLeft) {
        activity.otpAttemptsLeft = otpAttemptsLeft;
        return otpAttemptsLeft;
    }

    public static int setIvrAttemptsLeft(AlterMobileRecoveryActivity activity, int ivrAttemptsLeft) {
        activity.ivrAttemptsLeft = ivrAttemptsLeft;
        return ivrAttemptsLeft;
    }

    public static void callVerifyOtp(AlterMobileRecoveryActivity activity, String otp) {
        activity.verifyOtp(otp);
    }

    public static boolean setWaitingOtp(AlterMobileRecoveryActivity activity, boolean waitingOtp) {
        activity.waitingOtp = waitingOtp;
        return waitingOtp;
    }

    public static LoadingDialog setListener(AlterMobileRecoveryActivity activity, LoadingDialog listener) {
        activity.listener = listener;
        return listener;
    }

    public static boolean setOtpFilled(AlterMobileRecoveryActivity activity, boolean otpFilled) {
        activity.otpFilled = otpFilled;
        return otpFilled;
    }

    public static long setCurrentTimeMillis(AlterMobileRecoveryActivity activity, long currentTimeMillis) {
        activity.currentTimeMillis = currentTimeMillis;
        return currentTimeMillis;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is created in onCreate, so it is non-null for any activity that finished
        // creation.
        countDownTimer.cancel();
        // The receiver is registered only for the non-email type. onSmsReceived may already have
        // unregistered it, and a second unregisterReceiver throws IllegalArgumentException, hence
        // the catch.
        if (!recType.equalsIgnoreCase("email")) {
            try {
                if (smsReceiver != null) {
                    unregisterReceiver(smsReceiver);
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_mobile_recovery);
        // Started before any extra is read and for both recovery types; results go to the
        // retriever success and failure listener classes.
        requestSmsRetriever();
        // recType must not be null: every later equalsIgnoreCase call in this class is made on it.
        recType = getIntent().getStringExtra("rectype");
        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        try {
            // Any failure while setting up the root view is ignored so the screen still opens.
            AppUtils.setupUi(this, findViewById(R.id.parent));
        } catch (Exception e) {
        }
        AppUtils.trackScreen(this, "Validate Forgot MPIN OTP Screen");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView titleTextView = (TextView) findViewById(R.id.title_text);
        // The title starts with the email text and is replaced just below when the type is not
        // email.
        titleTextView.setText(getResources().getString(R.string.email_address));
        requestHelper = new PrefManager(this);
        smsReceiver = new SmsReceiver(this);
        smsIntentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        smsIntentFilter.setPriority(Integer.MAX_VALUE);

        if (!recType.equalsIgnoreCase("email")) {
            // The receiver gets the SMS_RETRIEVED broadcast from the retriever started above; the
            // filter priority was set to the maximum just before this.
            registerReceiver(smsReceiver, smsIntentFilter);
            titleTextView.setText(getResources().getString(R.string.alt_mobile_num));
        }

        otpFilled = false;
        // Must run before the code below, which uses manualOtpText, otpCountText, ivrCountText,
        // progressBar and otpInput, all assigned in initViews.
        initViews();
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        retryStr = getIntent().getStringExtra("retryStr");
        timeoutStr = getIntent().getStringExtra("timeOutStr");
        manualStr = getIntent().getStringExtra("manualStr");
        waitMsgStr = getIntent().getStringExtra("waitMsgStr");
        timeoutMsgStr = getIntent().getStringExtra("timeoutMsgStr");
        // Defaults to 0 when the extra is absent, so any message with a later date passes the date
        // check in autoFillOtpFromSms.
        currentTimeMillis = getIntent().getLongExtra("currentTimeInMillis", 0);
        email = getIntent().getStringExtra("email");
        amNumber = getIntent().getStringExtra("amno");
        TextView tv_otp_msg = (TextView) findViewById(R.id.tv_altermob_desc);
        // For email there is no SMS to wait for, so the manual-entry hint is hidden and the
        // waiting text shown; otherwise the message is built as HTML around amNumber.
        if (recType.equalsIgnoreCase("email")) {
            tv_otp_msg.setText(getResources().getString(R.string.otp_send_to_alternative, email));
            findViewById(R.id.enter_otp_manual_txt).setVisibility(View.GONE);
            findViewById(R.id.waiting_otp_txt).setVisibility(View.VISIBLE);
       }
        else
            tv_otp_msg.setText(Html.fromHtml(getResources().getString(R.string.otp_send_to,amNumber)));
        if (!recType.equalsIgnoreCase("email")) {
            // manualStr must be non-null for the mobile type; any casing of "TRUE" shows the
            // manual-entry hint.
            if (manualStr.equalsIgnoreCase("TRUE"))
                manualOtpText.setVisibility(View.VISIBLE);
            else
                manualOtpText.setVisibility(View.GONE);
        }
        // AppUtils pulls each count out of retryStr as text; Integer.parseInt throws if the result
        // is not a plain integer, which would abort onCreate.
        otpAttemptsLeft = Integer.parseInt(AppUtils.getOtpRetryCount(retryStr));
        ivrAttemptsLeft = Integer.parseInt(AppUtils.getIvrRetryCount(retryStr));
        // For example, a parsed count of 3 shows "(3 attempts left)".
        otpCountText.setText("(" + otpAttemptsLeft + " attempts left)");
        ivrCountText.setText("(" + ivrAttemptsLeft + " attempts left)");

        // The count texts are clickable too, so tapping the attempts label acts like tapping the
        // icon or label beside it.
        View.OnClickListener resendOtpListener = new AlterMobileResendOtpClickListener(this);

        View.OnClickListener ivrListener = new AlterMobileIvrClickListener(this);
        ivrCountText.setOnClickListener(ivrListener);
        ivrIcon.setOnClickListener(ivrListener);
        ivrText.setOnClickListener(ivrListener);
        resendIcon.setOnClickListener(resendOtpListener);
        resendText.setOnClickListener(resendOtpListener);
        otpCountText.setOnClickListener(resendOtpListener);

        // Touches on the bar go to AlterMobileProgressTouchListener rather than a click handler.
        progressBar.setClickable(false);

        progressBar.setOnTouchListener(new AlterMobileProgressTouchListener(this));
        // timeoutStr is in seconds: "120" gives a bar maximum of 120 and a 120000 ms timer ticking
        // every 1000 ms.
        int timeInSeconds = Integer.parseInt(timeoutStr);
        progressBar.setMax(Integer.parseInt(timeoutStr));
        countDownTimer = new AlterMobileOtpCountDownTimer(this, timeInSeconds * 1000, 1000);
        countDownTimer.start();


        // The watcher is added after all views are bound, since it receives the whole activity.
        otpInput.addTextChangedListener(new AlterMobileOtpTextWatcher(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar's up arrow behaves exactly like the system back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void hideOptionsIfExhausted() {
        // Options stay while either counter is above zero, e.g. 0 OTP and 1 IVR attempts still
        // shows both groups.
        if (otpAttemptsLeft == 0 && ivrAttemptsLeft == 0) {
            hideResendOption();
            hideIvrOptions();
            retryExhaustedText.setVisibility(View.VISIBLE);
        }
    }

    private void disableIvrOptions() {

        // Greys out and disables the IVR controls but leaves them visible, unlike hideIvrOptions.
        ivrIcon.setImageResource(R.drawable.call_me_disabled);
        ivrText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextGreyDisabled));
        ivrCountText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextGreyDisabled));
        ivrIcon.setEnabled(false);
        ivrText.setEnabled(false);
        ivrCountText.setEnabled(false);
    }


    private void verifyOtp(final String otp) {
        try {
            // The countdown stops so it does not keep ticking and changing the screen while
            // validation is pending.
            countDownTimer.cancel();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Marks the screen as awaiting the server reply; listener classes read it through
        // isWaitingOtp.
        waitingOtp = true;
        waitingOtpText.setVisibility(View.VISIBLE);
        otpTimerText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        JSONObject body = null;
        try {
            body = AppUtils.getBaseRequestJson(this);
            body.put("mno", mobileNumber);
            body.put("otp", otp);
            body.put("ort", "frgtmpnamem");
            // The email type sends flag E with the email address; otherwise flag M with amNumber
            // under "amno".
            if (recType.equalsIgnoreCase("email")) {
                body.put("amemflag", "E");
                body.put("email", email);
            } else {
                body.put("amemflag", "M");
                body.put("amno", amNumber);
            }
        } catch (final Exception e) {
            ErrorLogger.log(e);
            body = null;
        }
        if (body != null) {
            // The reply goes to AlterMobileValidateOtpResponseListener, which receives this
            // activity and its accessors.
            ApiRequestTask apiReqTask = new ApiRequestTask(new AlterMobileValidateOtpResponseListener(this), "https://api.service.example/app/coreapi/ws2/valotpamem", body, this);
            apiReqTask.execute();
        }


    }

    private void hideIvrOptions() {
        ivrIcon.setVisibility(View.GONE);
        ivrText.setVisibility(View.GONE);
        ivrCountText.setVisibility(View.GONE);
        // The divider belongs to the IVR group and is hidden and shown with it.
        divider.setVisibility(View.GONE);
    }

    private void hideResendOption() {
        resendIcon.setVisibility(View.GONE);
        resendText.setVisibility(View.GONE);
        otpCountText.setVisibility(View.GONE);
    }


    private void requestSmsRetriever() {
        // Asks Google Play services to start listening for a matching SMS; the result is reported
        // only through the two listener objects.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();

        task.addOnSuccessListener(new AlterMobileSmsRetrieverSuccessListener(this));
        task.addOnFailureListener(new AlterMobileSmsRetrieverFailureListener(this));
    }

    private void autoFillOtpFromSms() {

        ArrayList<String> smsArray = new ArrayList<String>();
        // Empty defaults mean a failed read can never match the sender check below.
        String msgFrom = "", msgData = "";
        long sms_from = 0;
        try {
            smsArray = readLatestSms(this);
            msgFrom = smsArray.get(0);
            msgData = smsArray.get(1);
            sms_from = Long.parseLong(smsArray.get(2));

        } catch (Exception e) {
            ErrorLogger.log(e);
            msgFrom = "";
            msgData = "";
            sms_from = 0;
        }
        try {
            // Messages that arrived before the recorded start time are ignored, e.g. a start of
            // 1000 skips a message dated 900.
            if (sms_from > currentTimeMillis) {

                // The sender address must contain a fixed tag before the body is searched for a
                // code.
                if (msgFrom.contains("iUMANG")) {

                    try {
                        String strOTP = "";
                        strOTP = AppUtils.extractOtp(msgData);
                        // Fills the input only once and only when a non-empty code was extracted;
                        // later matches are ignored.
                        if (strOTP.length() > 0 && !otpFilled) {
                            otpFilled = true;
                            otpInput.setText(strOTP);
                            otpInput.setSelection(otpInput.getText().length());
                            AppUtils.hideKeyboard(this);

                            waitingOtpText.setVisibility(View.VISIBLE);
                            otpTimerText.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            try {
                                // The timer is stopped once a code is in place, as in
                                // onSmsReceived.
                                countDownTimer.cancel();
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                            }
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                }

            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    private void requestIvrCall() {
        JSONObject body = null;
        try {
            body = AppUtils.getBaseRequestJson(this);
            body.put("mno", mobileNumber);
            body.put("ort", "frgtmpnamem");
            // Built like resendOtp's body with the same endpoint; the extra "chnl" field is the
            // only difference.
            if (recType.equalsIgnoreCase("email")) {
                body.put("amemflag", "E");
                body.put("email", email);
            } else {
                body.put("amemflag", "M");
                body.put("email", amNumber);
            }
            body.put("chnl", "ivr");
        } catch (final Exception e) {
            ErrorLogger.log(e);
            body = null;
        }
        if (body != null) {

            // Both IVR and plain resend replies go to AlterMobileResendOtpResponseListener.
            ApiRequestTask apiReqTask = new ApiRequestTask(new AlterMobileResendOtpResponseListener(this), "https://api.service.example/app/coreapi/ws2/initotpamem", body, this);
            apiReqTask.execute();
        }
    }

    private void resendOtp() {
        // Clears any previous code so the new one is typed into an empty field.
        otpInput.setText("");
        JSONObject body = null;
        try {
            body = AppUtils.getBaseRequestJson(this);
            body.put("mno", mobileNumber);
            body.put("ort", "frgtmpnamem");
            if (recType.equalsIgnoreCase("email")) {
                body.put("amemflag", "E");
                body.put("email", email);
            } else {
                body.put("amemflag", "M");
                body.put("email", amNumber);
            }
        } catch (final Exception e) {
            ErrorLogger.log(e);
            body = null;
        }
        if (body != null) {


            ApiRequestTask apiReqTask = new ApiRequestTask(new AlterMobileResendOtpResponseListener(this), "https://api.service.example/app/coreapi/ws2/initotpamem", body, this);
            apiReqTask.execute();

        }
    }

    private void initViews() {

        // Reset here so a fresh screen does not start in the waiting state.
        waitingOtp = false;
        otpInput = (EditText) findViewById(R.id.et_otp);

        otpTimerText = (TextView) findViewById(R.id.otp_timer_txt);
        progressBar = (ProgressBar) findViewById(R.id.progressBar4);


        otpCountText = (TextView) findViewById(R.id.otp_count_txt);
        otpCountText.setText("");
        ivrCountText = (TextView) findViewById(R.id.ivr_count_txt);
        ivrCountText.setText("");
        retryExhaustedText = (TextView) findViewById(R.id.retry_attempts_exhausted_txt);
        retryExhaustedText.setVisibility(View.GONE);

        divider = findViewById(R.id.view6);
        // Tapping the exhausted-retries text is handled by its own listener class.
        retryExhaustedText.setOnClickListener(new AlterMobileRetryExhaustedClickListener(this));
        waitingOtpText = (TextView) findViewById(R.id.waiting_otp_txt);


        resendIcon = (ImageView) findViewById(R.id.iv_resend_icon);
        resendText = (TextView) findViewById(R.id.tv_resend_otp);

        ivrIcon = (ImageView) findViewById(R.id.iv_ivr_icon);
        ivrText = (TextView) findViewById(R.id.tv_ivr_call);

        // Resend and IVR controls start hidden; listener classes show them later through
        // callShowResendOption and callShowIvrOptions.
        hideResendOption();
        hideIvrOptions();


        manualOtpText = (TextView) findViewById(R.id.enter_otp_manual_txt);
        manualOtpText.setVisibility(View.GONE);
        nextText = (TextView) findViewById(R.id.next_txt);
        // The next button starts with the grey background.
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);
        nextText.setOnClickListener(new AlterMobileNextClickListener(this));


    }


    private void showIvrOptions() {

        // IVR is offered only for the mobile type; for email this does nothing.
        if (!recType.equalsIgnoreCase("email")) {
            ivrIcon.setVisibility(View.VISIBLE);
            ivrText.setVisibility(View.VISIBLE);
            ivrCountText.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

    }


    private void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if hidden and hides it if shown, so repeated calls
        // alternate.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Returns the sender, body and date of the first inbox row as three strings, in that order.
     */
    private ArrayList<String> readLatestSms(Context context) {
        ArrayList<String> smsArray = new ArrayList<String>();
        Cursor cursor = null;
        try {
            Uri mSmsQueryUri = Uri.parse("content://sms/inbox");
            // No projection, selection or sort order is passed, so the provider's default order
            // decides which row comes first.
            cursor = context.getContentResolver().query(mSmsQueryUri, null, null, null, null);
            // Read the sms data and store it in the list
            cursor.moveToFirst();

            String sender = cursor.getString(cursor.getColumnIndex("address"));
            String body = cursor.getString(cursor.getColumnIndex("body"));
            String time = cursor.getString(cursor.getColumnIndex("date"));

            smsArray.add(sender);
            smsArray.add(body);
            smsArray.add(time);

            // Closed on the success path here and in the catch on failure, so the cursor is
            // released either way.
            cursor.close();

        } catch (Exception e) {

            // On failure the list may hold fewer than three entries; callers detect this when
            // indexing it.
            ErrorLogger.log(e);
            if (cursor != null) {
                cursor.close();
            }
        }

        return smsArray;
    }

    private void showResendOption() {
        // No recovery-type check here, so the resend group can appear for email as well.
        resendIcon.setVisibility(View.VISIBLE);

        resendText.setVisibility(View.VISIBLE);
        otpCountText.setVisibility(View.VISIBLE);

    }

    private void disableResendOption() {
        // Greys out and disables the resend controls while leaving them visible.
        resendIcon.setImageResource(R.drawable.resend_otp_disabled);
        resendText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextGreyDisabled));
        otpCountText.setTextColor(ContextCompat.getColor(this, R.color.primaryTextGreyDisabled));
        resendIcon.setEnabled(false);
        resendText.setEnabled(false);
        otpCountText.setEnabled(false);
    }

    @Override
    public void onSmsReceived(String sms) {
        try {
            String strOTP = "";
            strOTP = AppUtils.extractOtp(sms);
            if (strOTP.length() > 0) {
                // The receiver is unregistered as soon as a code is found, even if the input was
                // already filled, so later messages are not handled.
                unregisterReceiver(smsReceiver);
                // Same fill steps as autoFillOtpFromSms: set the code, move the cursor to its end,
                // hide the keyboard and stop the timer.
                if (!otpFilled) {
                    otpFilled = true;
                    otpInput.setText(strOTP);
                    otpInput.setSelection(otpInput.getText().length());
                    AppUtils.hideKeyboard(this);

                    waitingOtpText.setVisibility(View.VISIBLE);
                    otpTimerText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    try {
                        countDownTimer.cancel();
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                }

            }
        } catch (Exception e) {
            // Logging is wrapped again so an error while logging cannot escape the broadcast
            // callback.
            try {
                ErrorLogger.log(e);
            } catch (Exception logError) {
                ErrorLogger.log(logError);
            }
        }
    }
}
