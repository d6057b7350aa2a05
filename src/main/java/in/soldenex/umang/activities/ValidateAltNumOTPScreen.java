/*
 * Runs the screen that verifies a one-time password sent to an alternate mobile number. onCreate
 * starts the Play Services SMS Retriever and registers an SmsReceiver for its broadcast. It reads
 * the number, retry counts, timeout, manual-entry flag and start time from the launching Intent,
 * starts a countdown timer, and wires the six entry fields and a combined field to separate
 * watcher and listener classes. Those classes reach the screen's state and private methods through
 * the static get*, set* and call* helpers. A received OTP is written into otpEditComplete once,
 * guarded by otpFilled. Verification, resend and voice-call requests are sent by network tasks
 * whose results go to callback classes.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.core.base.listeners.AltNumBackClickListener;
import app.core.base.listeners.AltNumCallMeClickListener;
import app.core.base.listeners.AltNumIvrOtpCallback;
import app.core.base.listeners.AltNumNextClickListener;
import app.core.base.listeners.AltNumOtpCompleteWatcher;
import app.core.base.listeners.AltNumOtpCountDownTimer;
import app.core.base.listeners.AltNumOtpEdit1Watcher;
import app.core.base.listeners.AltNumOtpEdit2Watcher;
import app.core.base.listeners.AltNumOtpEdit3Watcher;
import app.core.base.listeners.AltNumOtpEdit4Watcher;
import app.core.base.listeners.AltNumOtpEdit5Watcher;
import app.core.base.listeners.AltNumOtpEdit6Watcher;
import app.core.base.listeners.AltNumOtpKeyListener;
import app.core.base.listeners.AltNumResendOtpCallback;
import app.core.base.listeners.AltNumResendOtpClickListener;
import app.core.base.listeners.AltNumRetrieverFailureListener;
import app.core.base.listeners.AltNumRetrieverSuccessListener;
import app.core.base.listeners.AltNumRetryExhaustedClickListener;
import app.core.base.listeners.AltNumSeekBarTouchListener;
import app.core.base.listeners.AltNumSubmitClickListener;
import app.core.base.listeners.AltNumVerifiedDialogListener;
import app.core.base.listeners.AltNumVerifyOtpCallback;
import app.main.core.receivers.SmsReceiver;
import app.main.core.receivers.SmsListener;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.network.VerifyOtpTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.CountDownTimerBase;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

/**
 * Implements SmsListener so that the SmsReceiver created in onCreate can pass message bodies to
 * onSmsReceived.
 */
public class ValidateAltNumOTPScreen extends BaseActivity implements SmsListener {
    /**
     * Six separate OTP entry fields. initViews leaves only the first one enabled and gives the
     * other five the shared key listener.
     */
    public EditText otpEdit1, otpEdit2, otpEdit3, otpEdit4, otpEdit5, otpEdit6;
    /**
     * These start at 1 but are always overwritten in onCreate with counts parsed from the retryStr
     * extra. Listener classes lower them through the static setters.
     */
    public int otpAttemptsLeft = 1, ivrAttemptsLeft = 1;
    public LinearLayout resendOtpLayout, callMeLayout;
    public TextView otpCountTxt, ivrCountTxt;
    /**
     * All of these come from Intent extras in onCreate. timeOutText must parse as an int, because
     * it becomes the seek bar maximum and, multiplied by 1000, the timer length.
     */
    public String mobileNumber, retryText, timeOutText, manualText, waitMsgText, timeoutMsgText;
    /**
     * Taken from the currentTimeInMillis extra, defaulting to 0 when the extra is absent. Listener
     * classes can replace it through setStartTimeMillis.
     */
    public long startTimeMillis;
    public TextView otpTimerTxt;
    public SeekBar timerSeekBar;
    public CountDownTimerBase otpTimer;
    public EditText otpEditComplete;
    public TextView waitingOtpTxt, enterOtpManualTxt, retryAttemptsExhaustedTxt;
    public LinearLayout otpInputFieldsContainer;
    public RelativeLayout retryOptionsContainer;
    public TextView didntReceiveOtpTxt;
    public LinearLayout submitOtpBtn;
    /**
     * isSubmitting becomes true when verifyOtp runs. otpFilled stops a second incoming SMS from
     * overwriting an OTP that has already been filled in.
     */
    public boolean isSubmitting, otpFilled;
    public TextView nextTxt;
    public ImageView nextImg;
    /**
     * This class never assigns the dialog itself; listener classes store one here through
     * setDialogBuilder and read it back with getDialogBuilder.
     */
    public SweetAlertDialog dialogBuilder;
    public String TAG = "ValidateAltNumOTP";
    // Sms Listner
    public SmsReceiver smsReceiver;
    public IntentFilter smsFilter;
    /**
     * The only use of this code in this class is to expose it through getSmsRequestCode.
     */
    public int smsRequestCode = 1001;


    /**
     * Created when the instance initializes, before onCreate, so a single instance already exists
     * when initViews attaches it to fields 2 to 6.
     */
    public View.OnKeyListener otpKeyListener = new AltNumOtpKeyListener(this);

    // Accessors used by the listener classes of this screen
    public static int getIvrAttemptsLeft(ValidateAltNumOTPScreen screen) {
        return screen.ivrAttemptsLeft;
    }

    /**
     * Sends the voice-call OTP request; the outcome goes to AltNumIvrOtpCallback.
     */
    public static void callRequestIvrOtp(ValidateAltNumOTPScreen screen) {
        screen.requestIvrOtp();
    }

    /**
     * Greys out the call-me option.
     */
    public static void callDisableCallMe(ValidateAltNumOTPScreen screen) {
        screen.disableCallMe();
    }

    /**
     * The listener classes use this seek bar and the timer text to show countdown progress.
     */
    public static SeekBar getTimerSeekBar(ValidateAltNumOTPScreen screen) {
        return screen.timerSeekBar;
    }

    public static TextView getOtpTimerTxt(ValidateAltNumOTPScreen screen) {
        return screen.otpTimerTxt;
    }

    /**
     * Lets listeners check whether a verification has already been started.
     */
    public static boolean getIsSubmitting(ValidateAltNumOTPScreen screen) {
        return screen.isSubmitting;
    }

    public static int getOtpAttemptsLeft(ValidateAltNumOTPScreen screen) {
        return screen.otpAttemptsLeft;
    }

    /**
     * Clears the combined field, then asks the server to send the OTP again.
     */
    public static void callRequestOtpResend(ValidateAltNumOTPScreen screen) {
        screen.requestOtpResend();
    }

    public static TextView getDidntReceiveOtpTxt(ValidateAltNumOTPScreen screen) {
        return screen.didntReceiveOtpTxt;
    }

    public static RelativeLayout getRetryOptionsContainer(ValidateAltNumOTPScreen screen) {
        return screen.retryOptionsContainer;
    }

    public static TextView getWaitingOtpTxt(ValidateAltNumOTPScreen screen) {
        return screen.waitingOtpTxt;
    }

    public static EditText getOtpEdit1(ValidateAltNumOTPScreen screen) {
        return screen.otpEdit1;
    }

    public static EditText getOtpEdit2(ValidateAltNumOTPScreen screen) {
        return screen.otpEdit2;
    }

    public static EditText getOtpEdit3(ValidateAltNumOTPScreen screen) {
        return screen.otpEdit3;
    }

    public static EditText getOtpEdit4(ValidateAltNumOTPScreen screen) {
        return screen.otpEdit4;
    }

    public static EditText getOtpEdit5(ValidateAltNumOTPScreen screen) {
        return screen.otpEdit5;
    }

    public static EditText getOtpEdit6(ValidateAltNumOTPScreen screen) {
        return screen.otpEdit6;
    }

    public static LinearLayout getSubmitOtpBtn(ValidateAltNumOTPScreen screen) {
        return screen.submitOtpBtn;
    }

    /**
     * Greys out the resend option.
     */
    public static void callDisableResendOtp(ValidateAltNumOTPScreen screen) {
        screen.disableResendOtp();
    }

    public static TextView getNextTxt(ValidateAltNumOTPScreen screen) {
        return screen.nextTxt;
    }

    public static ImageView getNextImg(ValidateAltNumOTPScreen screen) {
        return screen.nextImg;
    }

    /**
     * Toggles the soft keyboard for listeners that move focus between fields.
     */
    public static void callShowKeyboard(ValidateAltNumOTPScreen screen) {
        screen.showKeyboard();
    }

    public static EditText getOtpEditComplete(ValidateAltNumOTPScreen screen) {
        return screen.otpEditComplete;
    }

    public static int getSmsRequestCode(ValidateAltNumOTPScreen screen) {
        return screen.smsRequestCode;
    }

    public static SweetAlertDialog getDialogBuilder(ValidateAltNumOTPScreen screen) {
        return screen.dialogBuilder;
    }

    public static String getTag(ValidateAltNumOTPScreen screen) {
        return screen.TAG;
    }

    /**
     * Exposes the countdown timer so listeners can cancel or restart it.
     */
    public static CountDownTimerBase getOtpTimer(ValidateAltNumOTPScreen screen) {
        return screen.otpTimer;
    }

    public static SmsReceiver getSmsReceiver(ValidateAltNumOTPScreen screen) {
        return screen.smsReceiver;
    }

    /**
     * Swaps the retry options for the exhausted message, but only when both counts have reached
     * zero.
     */
    public static void callShowRetryExhausted(ValidateAltNumOTPScreen screen) {
        screen.showRetryExhausted();
    }

    public static IntentFilter getSmsFilter(ValidateAltNumOTPScreen screen) {
        return screen.smsFilter;
    }

    public static TextView getOtpCountTxt(ValidateAltNumOTPScreen screen) {
        return screen.otpCountTxt;
    }

    public static TextView getIvrCountTxt(ValidateAltNumOTPScreen screen) {
        return screen.ivrCountTxt;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("ALT_NUM_VERIFY", "false");
        setResult(2, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews and AppUtils.setupParentView look up views by
        // id.
        setContentView(R.layout.validate_alt_otp_screen);
        // Starts the retriever before the receiver is registered. Its broadcast arrives
        // asynchronously, so the receiver is in place well before a message can be delivered.
        startSmsRetriever5();
        try {
            // Any failure in the parent-view setup is ignored so that the screen still opens.
            AppUtils.setupParentView(this, findViewById(R.id.parent));
        } catch (Exception e) {

        }
        AppUtils.trackScreen(this, "Validate Alternate Mobile OTP Screen");
        smsReceiver = new SmsReceiver(this);
        // This action is the SMS Retriever broadcast action, so the receiver only gets messages
        // delivered through the retriever API.
        smsFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        smsFilter.setPriority(Integer.MAX_VALUE);
        // This registration is removed in one of two places: onSmsReceived, once a message yields
        // a non-empty OTP, or onDestroy.
        this.registerReceiver(smsReceiver, smsFilter);
        otpFilled = false;
        // initViews must run before the extras are applied, because the code below changes the
        // visibility and text of the views it finds.
        initViews();
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        retryText = getIntent().getStringExtra("retryStr");
        timeOutText = getIntent().getStringExtra("timeOutStr");
        manualText = getIntent().getStringExtra("manualStr");
        waitMsgText = getIntent().getStringExtra("waitMsgStr");
        timeoutMsgText = getIntent().getStringExtra("timeoutMsgStr");
        startTimeMillis = getIntent().getLongExtra("currentTimeInMillis", 0);
        // The manualStr extra must be present. "TRUE" in any letter case shows the manual entry
        // fields; any other value hides them, and the user then depends on the SMS autofill.
        if (manualText.equalsIgnoreCase("TRUE")) {
            enterOtpManualTxt.setVisibility(View.VISIBLE);
            otpInputFieldsContainer.setVisibility(View.VISIBLE);
        } else {
            enterOtpManualTxt.setVisibility(View.GONE);
            otpInputFieldsContainer.setVisibility(View.GONE);
        }
        // AppUtils pulls both counts out of the same retry text. A value that is not numeric
        // throws NumberFormatException from onCreate.
        otpAttemptsLeft = Integer.parseInt(AppUtils.getOtpRetryCount(retryText));
        ivrAttemptsLeft = Integer.parseInt(AppUtils.getIvrRetryCount(retryText));
        // With 3 attempts the label reads "(3 " followed by the attempts_left string and ")".
        otpCountTxt.setText(new StringBuilder("(").append(otpAttemptsLeft).append(" ")
                .append(getResources().getString(R.string.attempts_left)).append(")").toString());
        ivrCountTxt.setText(new StringBuilder("(").append(ivrAttemptsLeft).append(" ")
                .append(getResources().getString(R.string.attempts_left)).append(")").toString());
        resendOtpLayout.setOnClickListener(new AltNumResendOtpClickListener(this));
        callMeLayout.setOnClickListener(new AltNumCallMeClickListener(this));
        // The seek bar only shows progress. It is not clickable, and its touches go to
        // AltNumSeekBarTouchListener.
        timerSeekBar.setClickable(false);
        timerSeekBar.setOnTouchListener(new AltNumSeekBarTouchListener(this));
        // For example, a timeout extra of "120" sets the seek bar maximum to 120 and builds a
        // timer of 120000 with a tick every 1000.
        int timeMs = Integer.parseInt(timeOutText);
        timerSeekBar.setMax(timeMs);
        otpTimer = new AltNumOtpCountDownTimer(this, timeMs * 1000, 1000);
        otpTimer.start();
        // Each field has its own watcher class. The combined field's watcher reacts to text from
        // typing and from SMS autofill alike, because setText fires TextWatchers.
        otpEdit1.addTextChangedListener(new AltNumOtpEdit1Watcher(this));
        otpEdit2.addTextChangedListener(new AltNumOtpEdit2Watcher(this));
        otpEdit3.addTextChangedListener(new AltNumOtpEdit3Watcher(this));
        otpEdit4.addTextChangedListener(new AltNumOtpEdit4Watcher(this));
        otpEdit5.addTextChangedListener(new AltNumOtpEdit5Watcher(this));
        otpEdit6.addTextChangedListener(new AltNumOtpEdit6Watcher(this));
        otpEditComplete.addTextChangedListener(new AltNumOtpCompleteWatcher(this));
        findViewById(R.id.iv_back).setOnClickListener(new AltNumBackClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its ticks no longer touch this activity's views. If onSmsReceived
        // has already unregistered the receiver, unregistering again throws; the catch logs that.
        otpTimer.cancel();
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * The static setters return the value they assign, so a caller can assign and use it in one
     * expression.
     */
    public static int setOtpAttemptsLeft(ValidateAltNumOTPScreen screen, int otpAttemptsLeft) {
        screen.otpAttemptsLeft = otpAttemptsLeft;
        return otpAttemptsLeft;
    }

    public static int setIvrAttemptsLeft(ValidateAltNumOTPScreen screen, int ivrAttemptsLeft) {
        screen.ivrAttemptsLeft = ivrAttemptsLeft;
        return ivrAttemptsLeft;
    }

    private void showRetryExhausted() {
        // A count of zero on only one channel leaves the retry options showing.
        if (otpAttemptsLeft == 0 && ivrAttemptsLeft == 0) {
            retryOptionsContainer.setVisibility(View.GONE);
            retryAttemptsExhaustedTxt.setVisibility(View.VISIBLE);
        }
    }

    private void disableCallMe() {
        // Disables the layout, then greys every direct TextView child and swaps the icon of every
        // direct ImageView child. Nested views are not changed.
        callMeLayout.setEnabled(false);
        for (int i = 0; i < callMeLayout.getChildCount(); i++) {
            if (callMeLayout.getChildAt(i) instanceof TextView) {
                ((TextView) callMeLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.primaryTextGreyDisabled));
            }
            if (callMeLayout.getChildAt(i) instanceof ImageView) {
                ((ImageView) callMeLayout.getChildAt(i)).setImageResource(R.drawable.call_me_disabled);
            }
        }
    }

    private void verifyOtp(String otp) {
        try {
            // The timer is stopped before the request goes out, so a countdown ending cannot
            // interrupt a verification already in progress.
            otpTimer.cancel();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        waitingOtpTxt.setVisibility(View.INVISIBLE);
        // Set before the request is built, so listeners that read getIsSubmitting see the
        // submission as started.
        isSubmitting = true;
        JSONObject jsonObject = null;
        try {
            // The request carries the base fields from AppUtils plus the number, the OTP and the
            // same ort value used by the resend and voice-call requests.
            jsonObject = AppUtils.getBaseRequestJson(this);
            jsonObject.put("mno", mobileNumber);
            jsonObject.put("otp", otp);
            jsonObject.put("ort", "altmno");
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }
        // If building the JSON fails, the error is logged and no request is sent.
        if (jsonObject != null) {
            new VerifyOtpTask(new AltNumVerifyOtpCallback(this), jsonObject, this).execute();
        }
    }

    private void enableResendOtp() {
        resendOtpLayout.setEnabled(true);
        for (int i = 0; i < resendOtpLayout.getChildCount(); i++) {
            resendOtpLayout.getChildAt(i).setEnabled(true);
        }
    }

    private void startSmsRetriever5() {
        // The Play Services task runs asynchronously. Its success and failure outcomes are handled
        // by the retriever listener classes, not here.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new AltNumRetrieverSuccessListener(this));
        task.addOnFailureListener(new AltNumRetrieverFailureListener(this));
    }

    private void listenForSms() {
        ArrayList<String> smsData = new ArrayList<>();
        smsData = readLastSms(this);
        String msgFrom = "", msgData = "";
        long msgTime = 0;
        try {
            msgFrom = smsData.get(0);
            msgData = smsData.get(1);
            msgTime = Long.parseLong(smsData.get(2));
        } catch (Exception e) {
            ErrorLogger.log(e);
            msgFrom = "";
            msgData = "";
            msgTime = 0;
        }
        try {
            if (msgTime > startTimeMillis && msgFrom.contains("iUMANG")) {
                try {
                    String otpString = AppUtils.extractOtp(msgData);
                    AppUtils.trackEvent(this, null, "Verify OTP", "clicked", "On Validate Alternate Mobile OTP Screen");
                    if (otpString.length() > 0) {
                        if (otpFilled) {
                            return;
                        }
                        otpFilled = true;
                        otpEditComplete.setText(otpString);
                        otpEditComplete.setSelection(otpEditComplete.getText().length());
                        AppUtils.hideKeyboard(this);
                        waitingOtpTxt.setVisibility(View.INVISIBLE);
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    return;
                }
                try {
                    otpTimer.cancel();
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    private void requestIvrOtp() {
        // Builds the same base request as the resend request, adds chnl set to "ivr", and posts it
        // through ApiRequestTask to a fixed endpoint. The response goes to AltNumIvrOtpCallback.
        JSONObject jsonObject = null;
        try {
            jsonObject = AppUtils.getBaseRequestJson(this);
            jsonObject.put("mno", mobileNumber);
            jsonObject.put("ort", "altmno");
            jsonObject.put("chnl", "ivr");
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }
        if (jsonObject != null) {
            new ApiRequestTask(new AltNumIvrOtpCallback(this), "https://api.service.example/coreapi/ws2/ivrotp", jsonObject, this).execute();
        }
    }

    private void requestOtpResend() {
        // The combined field is cleared first, so an old OTP is not left showing while a new one
        // is requested.
        otpEditComplete.setText("");
        JSONObject jsonObject = null;
        try {
            jsonObject = AppUtils.getBaseRequestJson(this);
            jsonObject.put("mno", mobileNumber);
            jsonObject.put("ort", "altmno");
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }
        // As in the other request builders, a JSON failure means nothing is sent and the callback
        // never runs.
        if (jsonObject != null) {
            new ResendOtpTask(new AltNumResendOtpCallback(this), jsonObject, this).execute();
        }
    }

    private void initViews() {
        // Sets the starting state: only the first entry field is enabled; the retry options,
        // manual-entry text, input container and "didn't receive" text are hidden; and the submit
        // and next controls are disabled and grey. onCreate then shows the manual controls only
        // when the manualStr extra asks for them.
        isSubmitting = false;
        otpEdit1 = (EditText) findViewById(R.id.otpEdit1);
        otpEdit2 = (EditText) findViewById(R.id.otpEdit2);
        otpEdit3 = (EditText) findViewById(R.id.otpEdit3);
        otpEdit4 = (EditText) findViewById(R.id.otpEdit4);
        otpEdit5 = (EditText) findViewById(R.id.otpEdit5);
        otpEdit6 = (EditText) findViewById(R.id.otpEdit6);
        resendOtpLayout = (LinearLayout) findViewById(R.id.resendOtpLay);
        callMeLayout = (LinearLayout) findViewById(R.id.callMeLay);
        otpTimerTxt = (TextView) findViewById(R.id.otp_timer_txt);
        timerSeekBar = (SeekBar) findViewById(R.id.otp_seekbar);
        otpCountTxt = (TextView) findViewById(R.id.otp_count_txt);
        otpCountTxt.setText("");
        ivrCountTxt = (TextView) findViewById(R.id.ivr_count_txt);
        ivrCountTxt.setText("");
        waitingOtpTxt = (TextView) findViewById(R.id.waiting_otp_txt);
        otpEditComplete = (EditText) findViewById(R.id.otpEditComplete);
        retryAttemptsExhaustedTxt = (TextView) findViewById(R.id.retry_attempts_exhausted_txt);
        retryAttemptsExhaustedTxt.setVisibility(View.GONE);
        retryAttemptsExhaustedTxt.setOnClickListener(new AltNumRetryExhaustedClickListener(this));
        // Fields 2 to 6 start disabled, which leaves the first field as the only place to type
        // until a watcher enables the next one.
        otpEdit2.setEnabled(false);
        otpEdit3.setEnabled(false);
        otpEdit4.setEnabled(false);
        otpEdit5.setEnabled(false);
        otpEdit6.setEnabled(false);
        // The first field gets no key listener; the shared listener is attached only to fields 2
        // to 6.
        otpEdit2.setOnKeyListener(otpKeyListener);
        otpEdit3.setOnKeyListener(otpKeyListener);
        otpEdit4.setOnKeyListener(otpKeyListener);
        otpEdit5.setOnKeyListener(otpKeyListener);
        otpEdit6.setOnKeyListener(otpKeyListener);
        retryOptionsContainer = (RelativeLayout) findViewById(R.id.retry_options_container);
        retryOptionsContainer.setVisibility(View.GONE);
        enterOtpManualTxt = (TextView) findViewById(R.id.enter_otp_manual_txt);
        enterOtpManualTxt.setVisibility(View.GONE);
        otpInputFieldsContainer = (LinearLayout) findViewById(R.id.otp_input_flds_container);
        otpInputFieldsContainer.setVisibility(View.GONE);
        didntReceiveOtpTxt = (TextView) findViewById(R.id.didnt_recvd_otp_txt);
        didntReceiveOtpTxt.setVisibility(View.GONE);
        submitOtpBtn = (LinearLayout) findViewById(R.id.submit_otp_btn);
        submitOtpBtn.setEnabled(false);
        nextImg = (ImageView) findViewById(R.id.next_img);
        nextImg.setImageResource(R.drawable.next_grey);
        nextTxt = (TextView) findViewById(R.id.next_txt);
        nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);
        nextTxt.setEnabled(false);
        submitOtpBtn.setOnClickListener(new AltNumSubmitClickListener(this));
        nextTxt.setOnClickListener(new AltNumNextClickListener(this));
    }

    private void showKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void showVerifiedDialog() {
        // The dialog cannot be cancelled, so the user can only close it through its confirm
        // button, which is handled by AltNumVerifiedDialogListener.
        Dialog errorDialog = new SweetAlertDialog(this, 2).setTitleText(getResources().getString(R.string.verified))
                .setContentText(getResources().getString(R.string.number_verified_success)).setConfirmClickListener(new AltNumVerifiedDialogListener(this));
        errorDialog.setCancelable(false);
        errorDialog.show();
    }

    /**
     * Lets a listener start verification, for example from the submit button or the combined-field
     * watcher.
     */
    public static void callVerifyOtp(ValidateAltNumOTPScreen screen, String otp) {
        screen.verifyOtp(otp);
    }

    public static boolean setIsSubmitting(ValidateAltNumOTPScreen screen, boolean isSubmitting) {
        screen.isSubmitting = isSubmitting;
        return isSubmitting;
    }

    public static SweetAlertDialog setDialogBuilder(ValidateAltNumOTPScreen screen, SweetAlertDialog dialogBuilder) {
        screen.dialogBuilder = dialogBuilder;
        return dialogBuilder;
    }

    public static boolean setOtpFilled(ValidateAltNumOTPScreen screen, boolean otpFilled) {
        screen.otpFilled = otpFilled;
        return otpFilled;
    }

    public static long setStartTimeMillis(ValidateAltNumOTPScreen screen, long startTimeMillis) {
        screen.startTimeMillis = startTimeMillis;
        return startTimeMillis;
    }

    private ArrayList<String> readLastSms(Context context) {
        ArrayList<String> sms = new ArrayList<String>();
        Cursor cur = null;
        try {
            Uri uriSMSURI = Uri.parse("content://sms/inbox");
            cur = context.getContentResolver().query(uriSMSURI, null, null, null, null);
            cur.moveToFirst();
            String address = cur.getString(cur.getColumnIndex("address"));
            String body = cur.getString(cur.getColumnIndex("body"));
            String date = cur.getString(cur.getColumnIndex("date"));
            sms.add(address);
            sms.add(body);
            sms.add(date);
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return sms;
    }

    private void disableResendOtp() {
        // Works like disableCallMe, but with the resend icon. It greys only the direct TextView
        // and ImageView children of the resend layout.
        resendOtpLayout.setEnabled(false);
        for (int i = 0; i < resendOtpLayout.getChildCount(); i++) {
            if (resendOtpLayout.getChildAt(i) instanceof TextView) {
                ((TextView) resendOtpLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.primaryTextGreyDisabled));
            }
            if (resendOtpLayout.getChildAt(i) instanceof ImageView) {
                ((ImageView) resendOtpLayout.getChildAt(i)).setImageResource(R.drawable.resend_otp_disabled);
            }
        }
    }

    @Override
    public void onSmsReceived(String msgBody) {

        try {
            try {
                String otpString = AppUtils.extractOtp(msgBody);
                AppUtils.trackEvent(this, null, "Verify OTP", "clicked", "On Validate Alternate Mobile OTP Screen");
                // If no OTP is found, the method returns early and the receiver stays registered,
                // so a later message can still supply the code.
                if (otpString.length() > 0) {
                    // The receiver is unregistered before the otpFilled check, so once any message
                    // yields an OTP, no more broadcasts reach this screen.
                    this.unregisterReceiver(smsReceiver);
                    if (otpFilled) {
                        return;
                    }
                    otpFilled = true;
                    // Writing the code into the combined field fires AltNumOtpCompleteWatcher. The
                    // cursor is then moved to the end of the text, and the keyboard and waiting
                    // message are hidden.
                    otpEditComplete.setText(otpString);
                    otpEditComplete.setSelection(otpEditComplete.getText().length());
                    AppUtils.hideKeyboard(this);
                    waitingOtpTxt.setVisibility(View.INVISIBLE);
                } else {
                    return;
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
                return;
            }
            try {
                // The timer is cancelled only after an OTP has been filled in. Messages without an
                // OTP, and duplicates after the first, leave the countdown running.
                otpTimer.cancel();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }

        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

}
