/*
 * Drives the screen where the user enters a one-time code sent to an alternate mobile number or
 * email address. onCreate reads the intent extras and starts the Play services SMS Retriever.
 * Unless the channel is email, it registers an SmsReceiver for the SMS_RETRIEVED broadcast. It
 * then starts a countdown timer sized from the timeout extra. The code arrives either by typing
 * into six boxes and a full-code field, or automatically through onSmsReceived, with otpFilled
 * stopping a second fill. requestOtp, requestIvrCall and submitOtp each build parameters from the
 * same fields and post them through ApiRequestTask, handing the response to a listener object
 * constructed with this activity.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import listeners.OtpBox2Watcher;
import listeners.OtpBox3Watcher;
import listeners.OtpBox4Watcher;
import listeners.OtpBox5Watcher;
import listeners.OtpBox6Watcher;
import listeners.OtpCompleteWatcher2;
import listeners.BackClickListener4;
import listeners.RetryExhaustedClickListener3;
import listeners.SubmitOtpClickListener2;
import listeners.VerifiedDialogListener2;
import listeners.ValidateOtpResponseListener;
import listeners.ResendOtpResponseListener4;
import listeners.IvrResponseListener;
import listeners.OtpKeyListener3;
import listeners.ResendOtpClickListener2;
import listeners.SmsRetrieverSuccessListener2;
import listeners.SmsRetrieverFailureListener2;
import listeners.CallMeClickListener3;
import listeners.SeekBarTouchListener2;
import listeners.OtpCountdownTimer;
import listeners.OtpBox1Watcher;
import app.main.core.receivers.SmsReceiver;
import app.main.core.receivers.SmsListener;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.CountDownTimerBase;

import org.json.JSONObject;

/**
 * Implements SmsListener so that SmsReceiver, constructed with this activity, can pass the message
 * body to onSmsReceived.
 */
public class AltMobileOTPActivity extends BaseActivity implements SmsListener {

    public String TAG = "AltMobileOTPActivity";
    public EditText otpBox1, otpBox2, otpBox3, otpBox4, otpBox5, otpBox6, otpEditComplete;
    public LinearLayout resendOtpLayout, callMeLayout, otpInputContainer, submitOtpBtn;
    public RelativeLayout retryOptionsContainer;
    /**
     * Set to true by submitOtp just before the validation request is built; initViews resets it to
     * false.
     */
    public boolean verifying;
    /**
     * String extras copied from the launching intent in onCreate. recType selects email or mobile
     * behaviour everywhere by a case-insensitive comparison with "email". timeOutSecs and
     * retryInfo are parsed as numbers, so they must be present and numeric or onCreate throws.
     */
    public String mobileNumber, altMobileNumber, retryInfo, timeOutSecs, manualEnabled, recType, email;
    public String waitMessage, timeoutMessage;
    /**
     * Time the code was requested, in epoch milliseconds from the intent, or 0 if absent;
     * checkIncomingSms only accepts inbox messages dated after it.
     */
    public long requestTimeMillis;
    public TextView otpTimerTxt, otpCountTxt, ivrCountTxt, retryExhaustedTxt, waitingOtpTxt, enterOtpManualTxt, didntReceiveOtpTxt, nextTxt;
    public ImageView nextImg;
    public SeekBar otpSeekBar;
    public CountDownTimerBase otpTimer;
    public SweetAlertDialog dialog;
    /**
     * The initial 1 is replaced in onCreate by counts parsed from retryInfo; showRetryOptions
     * treats both reaching 0 as exhausted.
     */
    public int smsAttemptsLeft = 1, ivrAttemptsLeft = 1;
    public PrefManager otpHelper;
    /**
     * otpFilled makes the automatic fill happen at most once, even if both the inbox check and the
     * broadcast deliver a code.
     */
    public boolean otpFilled, fromAccountSetting;
    /**
     * Registered only for the mobile channel; both onSmsReceived and onDestroy unregister it.
     */
    public SmsReceiver smsReceiver;
    public IntentFilter smsIntentFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alt_mobile_otp);

        startSmsRetriever2();

        // recType must be non-null, because it is dereferenced below and again in onDestroy,
        // requestOtp, requestIvrCall and submitOtp.
        recType = getIntent().getStringExtra("rectype");
        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        // A failure in the shared UI setup is logged nowhere and swallowed, so the screen still
        // opens.
        try {
            AppUtils.setupUi(this, findViewById(R.id.parent));
        } catch (Exception e) {
            // ignored
        }

        AppUtils.trackScreen(this, "Validate Forgot MPIN OTP Screen");


        otpHelper = new PrefManager(this);

        smsReceiver = new SmsReceiver(this);
        smsIntentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Highest possible priority, so this receiver comes first if the broadcast is delivered as
        // an ordered one.
        smsIntentFilter.setPriority(Integer.MAX_VALUE);
        // Email codes never arrive by SMS, so the receiver is registered only for the mobile
        // channel; onDestroy repeats the same check before unregistering.
        if(!recType.equalsIgnoreCase("email")) {
            registerReceiver(smsReceiver, smsIntentFilter);
        }
        otpFilled = false;

        // Views must be bound before the extras below are applied to them; initViews also hides
        // the manual-entry fields that the next blocks may show again.
        initViews();

        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        retryInfo = getIntent().getStringExtra("retryStr");
        timeOutSecs = getIntent().getStringExtra("timeOutStr");
        manualEnabled = getIntent().getStringExtra("manualStr");
        waitMessage = getIntent().getStringExtra("waitMsgStr");
        timeoutMessage = getIntent().getStringExtra("timeoutMsgStr");
        requestTimeMillis = getIntent().getLongExtra("currentTimeInMillis", 0);
        email = getIntent().getStringExtra("email");
        altMobileNumber = getIntent().getStringExtra("amno");
        TextView headingTxt = (TextView) findViewById(R.id.headeing_txt);
        // For email, the heading shows the address, and the SMS waiting text, manual-entry hint
        // and call option are hidden; otherwise the heading shows the alternate number.
        if(recType.equalsIgnoreCase("email")) {
            headingTxt.setText(getResources().getString(R.string.otp_send_to_alternative, email));
            ((TextView) findViewById(R.id.tv_alt_title)).setText(getResources().getString(R.string.email));
            findViewById(R.id.enter_otp_manual_txt).setVisibility(View.GONE);
            findViewById(R.id.waiting_otp_txt).setVisibility(View.GONE);
            findViewById(R.id.callMeLay).setVisibility(View.GONE);
        }
        else {
            headingTxt.setText(getResources().getString(R.string.otp_send_to_alternative, altMobileNumber));
        }

        // Manual entry is shown only when manualStr equals TRUE ignoring case. For email this
        // block is skipped, so the input container keeps the GONE state set in initViews.
        if(!recType.equalsIgnoreCase("email")) {
            if (manualEnabled.equalsIgnoreCase("TRUE")) {
                enterOtpManualTxt.setVisibility(View.VISIBLE);
                otpInputContainer.setVisibility(View.VISIBLE);
            } else {
                enterOtpManualTxt.setVisibility(View.GONE);
                otpInputContainer.setVisibility(View.GONE);
            }
        }

        // AppUtils pulls the SMS and IVR counts out of the retry string; each must parse as an int
        // or NumberFormatException ends onCreate.
        smsAttemptsLeft = Integer.parseInt(AppUtils.getOtpRetryCount(retryInfo));
        ivrAttemptsLeft = Integer.parseInt(AppUtils.getIvrRetryCount(retryInfo));

        // For example, smsAttemptsLeft of 3 gives the label "(3 attempts left)".
        otpCountTxt.setText(new StringBuilder().append("(").append(smsAttemptsLeft).append(" attempts left)").toString());
        ivrCountTxt.setText(new StringBuilder().append("(").append(ivrAttemptsLeft).append(" attempts left)").toString());

        resendOtpLayout.setOnClickListener(new ResendOtpClickListener2(this));

        callMeLayout.setOnClickListener(new CallMeClickListener3(this));

        // The bar is not clickable, and its touch events go first to SeekBarTouchListener2.
        otpSeekBar.setClickable(false);
        otpSeekBar.setOnTouchListener(new SeekBarTouchListener2(this));

        // The seek bar range is in seconds and the timer in milliseconds with a one-second
        // interval. For example, timeOutStr "120" gives a bar maximum of 120 and a 120000 ms timer
        // ticking every 1000 ms.
        int timeoutSeconds = Integer.parseInt(timeOutSecs);

        otpSeekBar.setMax(Integer.parseInt(timeOutSecs));
        otpTimer = new OtpCountdownTimer(this, timeoutSeconds * 1000, 1000);
        otpTimer.start();

        // Each box gets its own watcher; boxes 2 to 6 start disabled in initViews.
        otpBox1.addTextChangedListener(new OtpBox1Watcher(this));
        otpBox2.addTextChangedListener(new OtpBox2Watcher(this));
        otpBox3.addTextChangedListener(new OtpBox3Watcher(this));
        otpBox4.addTextChangedListener(new OtpBox4Watcher(this));
        otpBox5.addTextChangedListener(new OtpBox5Watcher(this));
        otpBox6.addTextChangedListener(new OtpBox6Watcher(this));

        // otpEditComplete holds the whole code, and both automatic fill paths write into it.
        otpEditComplete.addTextChangedListener(new OtpCompleteWatcher2(this));
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener4(this));
    }

    /**
     * Cancels the timer so it stops ticking once the activity is gone, then unregisters the SMS
     * receiver for the mobile channel. The unregister is wrapped because onSmsReceived may already
     * have removed it. Unregistering a receiver that is not registered throws
     * IllegalArgumentException, which is only logged here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        otpTimer.cancel();
        if(!recType.equalsIgnoreCase("email")) {
            try {
                if (smsReceiver != null) {
                    unregisterReceiver(smsReceiver);
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Binds views and sets the starting state: only the first box enabled; retry options,
     * manual-entry text, input container and didn't-receive text hidden; submit disabled.
     * otpKeyListener is already non-null here because field initialisers run before onCreate.
     */
    private void initViews() {
        verifying = false;
        otpBox1 = (EditText) findViewById(R.id.otpEdit1);
        otpBox2 = (EditText) findViewById(R.id.otpEdit2);
        otpBox3 = (EditText) findViewById(R.id.otpEdit3);
        otpBox4 = (EditText) findViewById(R.id.otpEdit4);
        otpBox5 = (EditText) findViewById(R.id.otpEdit5);
        otpBox6 = (EditText) findViewById(R.id.otpEdit6);

        resendOtpLayout = (LinearLayout) findViewById(R.id.resendOtpLay);
        callMeLayout = (LinearLayout) findViewById(R.id.callMeLay);

        otpTimerTxt = (TextView) findViewById(R.id.otp_timer_txt);
        otpSeekBar = (SeekBar) findViewById(R.id.otp_seekbar);

        otpCountTxt = (TextView) findViewById(R.id.otp_count_txt);
        otpCountTxt.setText("");

        ivrCountTxt = (TextView) findViewById(R.id.ivr_count_txt);
        ivrCountTxt.setText("");

        retryExhaustedTxt = (TextView) findViewById(R.id.retry_attempts_exhausted_txt);
        retryExhaustedTxt.setVisibility(View.GONE);
        retryExhaustedTxt.setOnClickListener(new RetryExhaustedClickListener3(this));

        otpEditComplete = (EditText) findViewById(R.id.otpEditComplete);

        waitingOtpTxt = (TextView) findViewById(R.id.waiting_otp_txt);

        // Only box 1 accepts input when the screen opens.
        otpBox2.setEnabled(false);
        otpBox3.setEnabled(false);
        otpBox4.setEnabled(false);
        otpBox5.setEnabled(false);
        otpBox6.setEnabled(false);

        otpBox2.setOnKeyListener(otpKeyListener);
        otpBox3.setOnKeyListener(otpKeyListener);
        otpBox4.setOnKeyListener(otpKeyListener);
        otpBox5.setOnKeyListener(otpKeyListener);
        otpBox6.setOnKeyListener(otpKeyListener);

        retryOptionsContainer = (RelativeLayout) findViewById(R.id.retry_options_container);
        retryOptionsContainer.setVisibility(View.GONE);

        enterOtpManualTxt = (TextView) findViewById(R.id.enter_otp_manual_txt);
        enterOtpManualTxt.setVisibility(View.GONE);

        otpInputContainer = (LinearLayout) findViewById(R.id.otp_input_flds_container);
        otpInputContainer.setVisibility(View.GONE);

        didntReceiveOtpTxt = (TextView) findViewById(R.id.didnt_recvd_otp_txt);
        didntReceiveOtpTxt.setVisibility(View.GONE);

        // Submit starts disabled, with the grey next image and grey button background.
        submitOtpBtn = (LinearLayout) findViewById(R.id.submit_otp_btn);
        submitOtpBtn.setEnabled(false);

        nextImg = (ImageView) findViewById(R.id.next_img);
        nextTxt = (TextView) findViewById(R.id.next_txt);

        nextImg.setImageResource(R.drawable.next_grey);
        nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);

        submitOtpBtn.setOnClickListener(new SubmitOtpClickListener2(this));
    }

    /**
     * Disables the resend row, greys the text of every TextView child and swaps every ImageView
     * child's icon for the disabled one; children of other types are left unchanged.
     */
    public void disableResendLayout() {
        resendOtpLayout.setEnabled(false);
        for (int i = 0; i < resendOtpLayout.getChildCount(); i++) {
            resendOtpLayout.getChildAt(i).getClass().getName();
            if (resendOtpLayout.getChildAt(i) instanceof TextView) {
                ((TextView) resendOtpLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.primaryTextGreyDisabled));
            }
            if (resendOtpLayout.getChildAt(i) instanceof ImageView) {
                ((ImageView) resendOtpLayout.getChildAt(i)).setImageResource(R.drawable.resend_otp_disabled);
            }
        }
    }

    /**
     * Same pattern as disableResendLayout, applied to the call-me row with the disabled call icon.
     */
    public void disableCallMe() {
        callMeLayout.setEnabled(false);
        for (int i = 0; i < callMeLayout.getChildCount(); i++) {
            callMeLayout.getChildAt(i).getClass().getName();
            if (callMeLayout.getChildAt(i) instanceof TextView) {
                ((TextView) callMeLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.primaryTextGreyDisabled));
            }
            if (callMeLayout.getChildAt(i) instanceof ImageView) {
                ((ImageView) callMeLayout.getChildAt(i)).setImageResource(R.drawable.call_me_disabled);
            }
        }
    }

    /**
     * Reads the latest inbox SMS and fills in the OTP if it came from iUMANG after the request time.
     */
    private void checkIncomingSms() {
        // If readLatestSms returns an empty list, get(0) throws and is logged, and msgTimeStamp
        // stays 0. The time check below then fails for any positive request time.
        long msgTimeStamp = 0;
        String msgFrom = "", msgBody = "";
        ArrayList<String> messageInfo = new ArrayList<>();

        messageInfo = readLatestSms(this);
        try {
            msgFrom = messageInfo.get(0);
            msgBody = messageInfo.get(1);
            msgTimeStamp = Long.parseLong(messageInfo.get(2));
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

        try {

            // The SMS date column is in epoch milliseconds, the same unit as requestTimeMillis, so
            // a message from before the request is ignored.
            if (msgTimeStamp > requestTimeMillis && msgFrom.contains("iUMANG")) {

                try {
                    String otp = AppUtils.extractOtp(msgBody);

                    // Fill the otp here

                    if (otp.length() > 0 && !otpFilled) {
                        otpFilled = true;
                        // After filling, the cursor moves to the end of the text, and the timer is
                        // cancelled because there is no longer a code to wait for.
                        otpEditComplete.setText(otp);
                        otpEditComplete.setSelection(otpEditComplete.getText().length());
                        AppUtils.hideKeyboard(this);
                        waitingOtpTxt.setVisibility(View.INVISIBLE);
                        try {
                            otpTimer.cancel();
                        } catch (Exception e) {
                            ErrorLogger.logException(e);
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Shows a dialog with the verified title and success text; the confirm action is handled by
     * VerifiedDialogListener2.
     */
    @SuppressWarnings("unused")
    private void showVerifiedDialog() {
        new SweetAlertDialog(this, 2).setTitleText(getResources().getString(R.string.verified))
                .setContentText(getResources().getString(R.string.number_verified_success))
                .setConfirmClickListener(new VerifiedDialogListener2(this))
                .show();
    }

    /**
     * Acts only when both counts are 0: it hides the retry options and shows the exhausted text.
     * With any attempt left, nothing changes, so this never makes the options visible.
     */
    public void showRetryOptions() {
        if (smsAttemptsLeft == 0 && ivrAttemptsLeft == 0) {
            retryOptionsContainer.setVisibility(View.GONE);
            retryExhaustedTxt.setVisibility(View.VISIBLE);

        }
    }

    /**
     * toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
     */
    public void toggleSoftInput2() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Queries the SMS inbox with no sort order and reads only the first row's address, body and
     * date, returning them as strings in that order. The three values are added only after all are
     * read, so the list holds either all three or nothing. It is empty on any failure, such as a
     * null cursor, an empty inbox or a missing read permission.
     */
    private ArrayList<String> readLatestSms(Context context) {

        ArrayList<String> messagesInfo = new ArrayList<>();
        Cursor c = null;

        try {
            c = context.getContentResolver().query(Uri.parse("content://sms/inbox"), null,
                    null, null, null);
            // On an empty inbox there is no first row, so the getString calls throw and the catch
            // block closes the cursor.
            c.moveToFirst();

            //fetch the latest message
            String msgFrom = c.getString(c.getColumnIndex("address"));
            String msgBody = c.getString(c.getColumnIndex("body"));
            String timestamp = c.getString(c.getColumnIndex("date"));

            messagesInfo.add(msgFrom);
            messagesInfo.add(msgBody);
            messagesInfo.add(timestamp);
            c.close();
        } catch (Exception e) {
            ErrorLogger.logException(e);
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }

        return messagesInfo;
    }

    /**
     * Re-enables the resend row and each of its children.
     */
    private void enableResendLayout() {

        resendOtpLayout.setEnabled(true);
        for (int i = 0; i < resendOtpLayout.getChildCount(); i++) {
            resendOtpLayout.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Starting the retriever only arms it. A matching message later arrives as the SMS_RETRIEVED
     * broadcast handled by smsReceiver, while these two listeners learn only whether starting
     * succeeded.
     */
    private void startSmsRetriever2() {

        SmsRetrieverClient client = SmsRetriever.getClient(AltMobileOTPActivity.this);
        // Starts SmsRetriever; a matching SMS is delivered through the SMS_RETRIEVED broadcast.
        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(new SmsRetrieverSuccessListener2(this));

        task.addOnFailureListener(new SmsRetrieverFailureListener2(this));
    }

    /**
     * Asks the server to deliver the code by voice call. The parameters carry the primary number,
     * a fixed request type and E or M for the channel. The destination goes under the email key,
     * which for the mobile channel holds the alternate number. Nothing is sent if building the
     * parameters throws; the response goes to IvrResponseListener.
     */
    public void requestIvrCall() {

        JSONObject params = null;
        try {
            params = AppUtils.getCommonParams(this);
            params.put("mno", mobileNumber);
            params.put("ort", "frgtmpnamem");
            if(recType.equalsIgnoreCase("email")) {
                params.put("amemflag", "E");
                params.put("email", email);
            }
            else {
                params.put("amemflag", "M");
                params.put("email", altMobileNumber);
            }

            // chnl set to ivr is the only field that differs from the parameters requestOtp sends.
            params.put("chnl", "ivr");
        } catch (Exception e) {
            ErrorLogger.logException(e);
            params = null;
        }

        if (params != null) {
            ApiRequestTask requestTask = new ApiRequestTask(new IvrResponseListener(this), "https://api.example/coreapi/ws2/initotpamem", params, AltMobileOTPActivity.this);
            requestTask.execute();
        }

    }

    /**
     * Clears any code already entered, then sends the same request as requestIvrCall without the
     * chnl field. The response goes to ResendOtpResponseListener4.
     */
    public void requestOtp() {

        otpEditComplete.setText("");

        JSONObject params = null;
        try {
            params = AppUtils.getCommonParams(this);
            params.put("mno", mobileNumber);
            params.put("ort", "frgtmpnamem");
            if(recType.equalsIgnoreCase("email")) {
                params.put("amemflag", "E");
                params.put("email", email);
            }
            else {
                params.put("amemflag", "M");
                params.put("email", altMobileNumber);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            params = null;
        }

        if (params != null) {
            ApiRequestTask requestTask = new ApiRequestTask(new ResendOtpResponseListener4(this), "https://api.example/coreapi/ws2/initotpamem", params, AltMobileOTPActivity.this);
            requestTask.execute();
        }

    }

    /**
     * Cancels the countdown, marks verifying, hides the waiting text and posts the code for
     * validation. Unlike the two request methods, the mobile channel here sends the alternate
     * number under amno rather than email. If building the parameters fails, verifying stays true
     * and no request is sent.
     */
    public void submitOtp(final String otp) {
        try {
            otpTimer.cancel();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        verifying = true;
        waitingOtpTxt.setVisibility(View.INVISIBLE);

        JSONObject params = null;
        try {
            params = AppUtils.getCommonParams(this);
            params.put("mno", mobileNumber);

            params.put("otp", otp);
            params.put("ort", "frgtmpnamem");
            if(recType.equalsIgnoreCase("email")) {
                params.put("amemflag", "E");
                params.put("email", email);
            }
            else {
                params.put("amemflag", "M");
                params.put("amno", altMobileNumber);
            }

        } catch (Exception e) {
            ErrorLogger.logException(e);
            params = null;
        }

        if (params != null) {
            ApiRequestTask requestTask = new ApiRequestTask(new ValidateOtpResponseListener(this), "https://api.example/coreapi/ws2/valotpamem", params, AltMobileOTPActivity.this);
            requestTask.execute();
        }


    }

    /**
     * Shared by boxes 2 to 6, and initialised as a field so it exists before initViews assigns it.
     */
    public View.OnKeyListener otpKeyListener = new OtpKeyListener3(this);


    // SmsListener callback


    @Override
    public void onSmsReceived(String msgBody) {

        // Called by SmsReceiver with the message body. Once a non-empty code is extracted, the
        // receiver is unregistered so no later message is handled. The code is written only if
        // otpFilled is still false. An empty code leaves the receiver registered for a later
        // message.
        try {

            try {
                String otp = AppUtils.extractOtp(msgBody);

                // Fill the otp here

                if (otp.length() > 0) {
                    // Because of this unregister, the later call in onDestroy throws and is caught
                    // there.
                    unregisterReceiver(smsReceiver);
                    if(!otpFilled) {
                        otpFilled = true;
                        otpEditComplete.setText(otp);
                        otpEditComplete.setSelection(otpEditComplete.getText().length());
                        AppUtils.hideKeyboard(this);
                        waitingOtpTxt.setVisibility(View.INVISIBLE);
                        try {
                            otpTimer.cancel();
                        } catch (Exception e) {
                            ErrorLogger.logException(e);
                        }
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }
}
