/*
 * Verifies a one-time code for a new mobile number, sending the registered number, the new number
 * and an encrypted mpin to a server. On creation it starts the SMS Retriever, registers a receiver
 * for the retrieved-SMS broadcast, reads its settings from the launching intent and starts a
 * countdown sized from the timeout extra. A code taken from an SMS fills completeOtpEdit, stops
 * the timer and hides the waiting text. Listener classes built with this activity reach its fields
 * and private actions through the static accessor methods. Initiate, verify and call-me requests
 * are built as JSON and handed to ApiRequestTask with a response listener that holds this
 * activity.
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
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.core.common.listeners.OtpSeekBarTouchListener;
import app.core.common.listeners.ResendCountDownTimer;
import app.core.common.listeners.OtpEdit1Watcher;
import app.core.common.listeners.OtpEdit2Watcher;
import app.core.common.listeners.OtpEdit3Watcher;
import app.core.common.listeners.OtpEdit4Watcher;
import app.core.common.listeners.OtpEdit5Watcher;
import app.core.common.listeners.OtpEdit6Watcher;
import app.core.common.listeners.CompleteOtpWatcher;
import app.core.common.listeners.BackClickListener5;
import app.core.common.listeners.RetryExhaustedClickListener4;
import app.core.common.listeners.SubmitOtpClickListener3;
import app.core.common.listeners.NextClickListener5;
import app.core.common.listeners.VerifiedDialogClickListener;
import app.core.common.listeners.OtpVerifyResponseListener;
import app.core.common.listeners.InitiateOtpResponseListener;
import app.core.common.listeners.IvrOtpResponseListener4;
import app.core.common.listeners.ResendClickListener3;
import app.core.common.listeners.OtpKeyListener4;
import app.core.common.listeners.SmsRetrieverSuccessListener3;
import app.core.common.listeners.SmsRetrieverFailureListener3;
import app.core.common.listeners.CallMeClickListener4;

import app.main.core.receivers.SmsReceiver;
import app.main.core.receivers.SmsListener;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.Encryptor;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.CountDownTimerBase;

import org.json.JSONObject;

public class ValidateNewMobOTP extends BaseActivity implements SmsListener {

    /**
     * Exposed to the helper listeners through getTag.
     */
    public String TAG = "ValidateNewMobOTP";

    /**
     * Objects or Views
     */
    public EditText otpEdit1, otpEdit2, otpEdit3, otpEdit4, otpEdit5, otpEdit6;
    public LinearLayout resendOtpLayout, callMeLayout;
    public ImageView nextImage;
    public TextView otpTimerText, otpCountText, ivrCountText, waitingOtpText, retryExhaustedText;
    public CountDownTimerBase countDownTimer;
    public SeekBar otpSeekBar;
    public EditText completeOtpEdit;
    public LinearLayout submitOtpLayout;
    public TextView nextText;
    public SmsReceiver smsReceiver;
    public IntentFilter smsIntentFilter;
    public SweetAlertDialog dialog;

    /**
     * Data Variables
     */
    public int otpAttemptsLeft = 1, ivrAttemptsLeft = 1;
    /**
     * otpAutoFilled lets only the first code extracted from an SMS be written into
     * completeOtpEdit, because onSmsReceived and readIncomingOtp both check it and then set it;
     * otpInProgress is cleared in initViews and set by sendOtpVerification just before the verify
     * request goes out.
     */
    public boolean  otpAutoFilled, otpInProgress;
    /**
     * Filled from intent extras in onCreate: retryText is parsed by AppUtils into the OTP and IVR
     * attempt counts, timeOutText must hold a whole number of seconds, and manualText is compared
     * with "TRUE" ignoring case.
     */
    public String mpin, mobileNumber, retryText, timeOutText, manualText, waitMessage, timeoutMessage;
    /**
     * Taken from the "currentTimeInMillis" extra, default 0; readIncomingOtp ignores inbox
     * messages whose date is not later than this value.
     */
    public long startTimeMillis;

    /**
     * Manual Entry Specific objects
     */
    public TextView enterOtpManualText, didntReceiveOtpText;
    public LinearLayout otpInputsLayout;
    public RelativeLayout retryOptionsLayout;

    /**
     * Read by other code through getRequestCode; nothing in this class uses it directly.
     */
    public int requestCode = 1025;

    /**
     * Static accessors for this screen's state and actions
     */
    public static TextView getIvrCountText(ValidateNewMobOTP otp) {
        // Each static method below takes the activity as an argument so that listener classes can
        // read or write its state and call its private methods; the set methods return the value
        // they store.
        return otp.ivrCountText;
    }

    public static int getIvrAttemptsLeft(ValidateNewMobOTP otp) {
        return otp.ivrAttemptsLeft;
    }

    public static void accessSendIvrRequest(ValidateNewMobOTP otp) {
        otp.sendIvrRequest();
    }

    public static void accessDisableCallMeLayout(ValidateNewMobOTP otp) {
        otp.disableCallMeLayout();
    }

    public static SeekBar getOtpSeekBar(ValidateNewMobOTP otp) {
        return otp.otpSeekBar;
    }

    public static TextView getOtpTimerText(ValidateNewMobOTP otp) {
        return otp.otpTimerText;
    }

    public static boolean isOtpInProgress(ValidateNewMobOTP otp) {
        return otp.otpInProgress;
    }

    public static int getOtpAttemptsLeft(ValidateNewMobOTP otp) {
        return otp.otpAttemptsLeft;
    }

    public static void accessSendInitiateRequest(ValidateNewMobOTP otp) {
        otp.sendInitiateRequest();
    }

    public static TextView getDidntReceiveOtpText(ValidateNewMobOTP otp) {
        return otp.didntReceiveOtpText;
    }

    public static RelativeLayout getRetryOptionsLayout(ValidateNewMobOTP otp) {
        return otp.retryOptionsLayout;
    }

    public static TextView getWaitingOtpText(ValidateNewMobOTP otp) {
        return otp.waitingOtpText;
    }

    public static EditText getOtpEdit1(ValidateNewMobOTP otp) {
        return otp.otpEdit1;
    }

    public static EditText getOtpEdit2(ValidateNewMobOTP otp) {
        return otp.otpEdit2;
    }

    public static EditText getOtpEdit3(ValidateNewMobOTP otp) {
        return otp.otpEdit3;
    }

    public static EditText getOtpEdit4(ValidateNewMobOTP otp) {
        return otp.otpEdit4;
    }

    public static EditText getOtpEdit5(ValidateNewMobOTP otp) {
        return otp.otpEdit5;
    }

    public static EditText getOtpEdit6(ValidateNewMobOTP otp) {
        return otp.otpEdit6;
    }

    public static LinearLayout getSubmitOtpLayout(ValidateNewMobOTP otp) {
        return otp.submitOtpLayout;
    }

    public static void accessDisableResendLayout(ValidateNewMobOTP otp) {
        otp.disableResendLayout();
    }

    public static TextView getNextText(ValidateNewMobOTP otp) {
        return otp.nextText;
    }

    public static ImageView getNextImage(ValidateNewMobOTP otp) {
        return otp.nextImage;
    }

    public static void accessToggleSoftInput(ValidateNewMobOTP otp) {
        otp.toggleSoftInput3();
    }

    public static EditText getCompleteOtpEdit(ValidateNewMobOTP otp) {
        return otp.completeOtpEdit;
    }

    public static int getRequestCode(ValidateNewMobOTP otp) {
        return otp.requestCode;
    }

    public static SweetAlertDialog getDialog(ValidateNewMobOTP otp) {
        return otp.dialog;
    }

    public static String getTag(ValidateNewMobOTP otp) {
        return otp.TAG;
    }

    public static String getMobileNumber(ValidateNewMobOTP otp) {
        return otp.mobileNumber;
    }

    public static CountDownTimerBase getCountDownTimer(ValidateNewMobOTP otp) {
        return otp.countDownTimer;
    }

    public static void accessShowRetryExhausted(ValidateNewMobOTP otp) {
        otp.showRetryExhausted();
    }

    public static SmsReceiver getSmsReceiver(ValidateNewMobOTP otp) {
        return otp.smsReceiver;
    }

    public static IntentFilter getSmsIntentFilter(ValidateNewMobOTP otp) {
        return otp.smsIntentFilter;
    }

    public static TextView getOtpCountText(ValidateNewMobOTP otp) {
        return otp.otpCountText;
    }

    /**
     * Only the field changes; otpCountText keeps its old label until a caller rewrites it. The
     * same holds for setIvrAttemptsLeft.
     */
    public static int setOtpAttemptsLeft(ValidateNewMobOTP otp, int attemptsLeft) {
        otp.otpAttemptsLeft = attemptsLeft;
        return attemptsLeft;
    }

    public static int setIvrAttemptsLeft(ValidateNewMobOTP otp, int attemptsLeft) {
        otp.ivrAttemptsLeft = attemptsLeft;
        return attemptsLeft;
    }

    public static void accessSendOtpVerification(ValidateNewMobOTP otp, String otpValue) {
        otp.sendOtpVerification(otpValue);
    }

    public static boolean setOtpInProgress(ValidateNewMobOTP otp, boolean inProgress) {
        otp.otpInProgress = inProgress;
        return inProgress;
    }

    public static SweetAlertDialog setDialog(ValidateNewMobOTP otp, SweetAlertDialog dialog) {
        otp.dialog = dialog;
        return dialog;
    }

    public static boolean setOtpAutoFilled(ValidateNewMobOTP otp, boolean autoFilled) {
        otp.otpAutoFilled = autoFilled;
        return autoFilled;
    }

    public static long setStartTimeMillis(ValidateNewMobOTP otp, long timeMillis) {
        otp.startTimeMillis = timeMillis;
        return timeMillis;
    }

    @Override
    public void onBackPressed() {
        // The caller gets result code 2 with NEW_NUM_VERIFY as the string "false", not a boolean,
        // so the caller must compare strings.
        Intent intent = new Intent();
        intent.putExtra("NEW_NUM_VERIFY", "false");
        setResult(2, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_otp_screen);
        // Asks Play services to watch for the next matching SMS. The outcome of the start call
        // goes to the two retriever listeners, while the message itself arrives through the
        // broadcast registered below.
        startSmsRetriever8();
        try {
            // A failure in setupParentView is swallowed so the screen still opens.
            AppUtils.setupParentView(ValidateNewMobOTP.this, findViewById(R.id.parent));
        }catch (Exception e){

        }
        AppUtils.trackScreen(ValidateNewMobOTP.this, "Validate New Mobile OTP Screen");

        // The receiver is built with this activity as its SmsListener, which is how onSmsReceived
        // is reached.
        smsReceiver = new SmsReceiver(this);
        // This is the same action string as SmsRetriever.SMS_RETRIEVED_ACTION; the maximum
        // priority only matters if the broadcast is delivered in order.
        smsIntentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        smsIntentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(smsReceiver, smsIntentFilter);

        // Cleared before any SMS can arrive, so the first extracted code is accepted.
        otpAutoFilled = false;

        // Must run before the extras below, since they set text and visibility on the views that
        // initViews finds.
        initViews();
        // The intent must carry manualStr, retryStr and timeOutStr: manualText is dereferenced and
        // the others are parsed as integers below.
        mpin = getIntent().getStringExtra("mpin");
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        retryText = getIntent().getStringExtra("retryStr");
        timeOutText = getIntent().getStringExtra("timeOutStr");
        manualText = getIntent().getStringExtra("manualStr");
        waitMessage = getIntent().getStringExtra("waitMsgStr");
        timeoutMessage = getIntent().getStringExtra("timeoutMsgStr");
        startTimeMillis = getIntent().getLongExtra("currentTimeInMillis", 0);


        // Any value other than "TRUE" in any case keeps manual entry hidden, leaving only the
        // full-code field.
        if (manualText.equalsIgnoreCase("TRUE")) {
            enterOtpManualText.setVisibility(View.VISIBLE);
            otpInputsLayout.setVisibility(View.VISIBLE);
        }
        else{
            enterOtpManualText.setVisibility(View.GONE);
            otpInputsLayout.setVisibility(View.GONE);
        }

        // If AppUtils returns "3" for the OTP count, otpCountText shows "(3 " followed by the
        // attempts_left string and ")".
        otpAttemptsLeft = Integer.parseInt(AppUtils.getOtpRetryCount(retryText));
        ivrAttemptsLeft = Integer.parseInt(AppUtils.getIvrRetryCount(retryText));
        otpCountText.setText("(" + otpAttemptsLeft + " " + getResources().getString(R.string.attempts_left) + ")");
        ivrCountText.setText("(" + ivrAttemptsLeft + " " + getResources().getString(R.string.attempts_left) + ")");

        resendOtpLayout.setOnClickListener(new ResendClickListener3(this));

        callMeLayout.setOnClickListener(new CallMeClickListener4(this));

        // The seek bar shows progress only, so taps are turned off and touches go to
        // OtpSeekBarTouchListener.
        otpSeekBar.setClickable(false);
        otpSeekBar.setOnTouchListener(new OtpSeekBarTouchListener(this));

        /**
         * Resend countdown timer and seekbar start
         */

        int timerTime = Integer.parseInt(timeOutText);
        // The bar gets one step per second, and the timer gets timerTime × 1000 and 1000. For
        // example, timeOutStr "30" gives a bar maximum of 30 and a timer built with 30000 and
        // 1000.
        otpSeekBar.setMax(timerTime);
        countDownTimer = new ResendCountDownTimer(this, (timerTime * 1000), 1000);
        countDownTimer.start();

        // Each box has its own watcher; boxes 2 to 6 start disabled in initViews.
        otpEdit1.addTextChangedListener(new OtpEdit1Watcher(this));
        otpEdit2.addTextChangedListener(new OtpEdit2Watcher(this));
        otpEdit3.addTextChangedListener(new OtpEdit3Watcher(this));
        otpEdit4.addTextChangedListener(new OtpEdit4Watcher(this));
        otpEdit5.addTextChangedListener(new OtpEdit5Watcher(this));
        otpEdit6.addTextChangedListener(new OtpEdit6Watcher(this));

        // This watcher also sees codes written here by onSmsReceived, because setText fires
        // TextWatcher callbacks.
        completeOtpEdit.addTextChangedListener(new CompleteOtpWatcher(this));


        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener5(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is created in onCreate, so it exists here whenever onCreate finished.
        countDownTimer.cancel();
        // onSmsReceived already unregisters the receiver once it finds a code, and a second
        // unregisterReceiver throws IllegalArgumentException, which is caught and logged here.
        try{
            if(smsReceiver!=null){
                unregisterReceiver(smsReceiver);
            }
        }catch (Exception e){
            ErrorLogger.logError(e);
        }

    }

    /**
     * This method will be called from the broadcast receiver, it receives sms and validates it
     *
     * @param message message received
     */
    @Override
    public void onSmsReceived(String message) {
        try {
            // An empty result means the message held no code, and the receiver then stays
            // registered.
            String otp = AppUtils.extractOtp(message);
            AppUtils.trackEvent(ValidateNewMobOTP.this, null, "Verify OTP", "clicked", "On Validate New Mobile OTP Screen");
            if (otp.length() > 0) {
                // Unregistered before the flag check, so no further broadcasts arrive even when a
                // code was already filled.
                unregisterReceiver(smsReceiver);
                if (otpAutoFilled) {
                    return;
                }
                otpAutoFilled = true;
                // Writing the code fires CompleteOtpWatcher, and the cursor is then moved to the
                // end of the text.
                completeOtpEdit.setText(otp);
                completeOtpEdit.setSelection(completeOtpEdit.getText().length());
                AppUtils.hideKeyboard(ValidateNewMobOTP.this);
                waitingOtpText.setVisibility(View.INVISIBLE);
                try {
                    // Stops the resend countdown so its remaining ticks no longer run.
                    countDownTimer.cancel();
                }catch (Exception e){
                    ErrorLogger.logError(e);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    private void initViews() {
        // Reset here so that a fresh screen never starts in the verifying state.
        otpInProgress = false;
        otpEdit1 = (EditText) findViewById(R.id.otpEdit1);
        otpEdit2 = (EditText) findViewById(R.id.otpEdit2);
        otpEdit3 = (EditText) findViewById(R.id.otpEdit3);
        otpEdit4 = (EditText) findViewById(R.id.otpEdit4);
        otpEdit5 = (EditText) findViewById(R.id.otpEdit5);
        otpEdit6 = (EditText) findViewById(R.id.otpEdit6);
        resendOtpLayout = (LinearLayout) findViewById(R.id.resendOtpLay);
        callMeLayout = (LinearLayout) findViewById(R.id.callMeLay);
        otpTimerText = (TextView) findViewById(R.id.otp_timer_txt);
        otpSeekBar = (SeekBar) findViewById(R.id.otp_seekbar);
        otpCountText = (TextView) findViewById(R.id.otp_count_txt);
        otpCountText.setText("");
        ivrCountText = (TextView) findViewById(R.id.ivr_count_txt);
        ivrCountText.setText("");
        waitingOtpText = (TextView) findViewById(R.id.waiting_otp_txt);
        completeOtpEdit = (EditText) findViewById(R.id.otpEditComplete);
        retryExhaustedText = (TextView) findViewById(R.id.retry_attempts_exhausted_txt);
        retryExhaustedText.setVisibility(View.GONE);
        retryExhaustedText.setOnClickListener(new RetryExhaustedClickListener4(this));
        /**
         * Manual Entry Specific objects
         */
        otpEdit2.setEnabled(false);
        otpEdit3.setEnabled(false);
        otpEdit4.setEnabled(false);
        otpEdit5.setEnabled(false);
        otpEdit6.setEnabled(false);

        // otpKeyListener is a field initializer, so it is already set when onCreate calls this
        // method. Box 1 gets no key listener.
        otpEdit2.setOnKeyListener(otpKeyListener);
        otpEdit3.setOnKeyListener(otpKeyListener);
        otpEdit4.setOnKeyListener(otpKeyListener);
        otpEdit5.setOnKeyListener(otpKeyListener);
        otpEdit6.setOnKeyListener(otpKeyListener);

        retryOptionsLayout = (RelativeLayout) findViewById(R.id.retry_options_container);
        retryOptionsLayout.setVisibility(View.GONE);

        enterOtpManualText = (TextView) findViewById(R.id.enter_otp_manual_txt);
        enterOtpManualText.setVisibility(View.GONE);

        otpInputsLayout = (LinearLayout) findViewById(R.id.otp_input_flds_container);
        otpInputsLayout.setVisibility(View.GONE);

        didntReceiveOtpText = (TextView) findViewById(R.id.didnt_recvd_otp_txt);
        didntReceiveOtpText.setVisibility(View.GONE);

        submitOtpLayout = (LinearLayout) findViewById(R.id.submit_otp_btn);
        // The submit button and the grey next button stay disabled until other listeners turn them
        // on.
        submitOtpLayout.setEnabled(false);

        nextImage = (ImageView) findViewById(R.id.next_img);
        nextText = (TextView) findViewById(R.id.next_txt);

        nextImage.setImageResource(R.drawable.next_grey);
        nextText.setEnabled(false);
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);

        /**
         * Manual Entry Specific objects
         */
        submitOtpLayout.setOnClickListener(new SubmitOtpClickListener3(this));
        nextText.setOnClickListener(new NextClickListener5(this));
    }

    private void enableResendLayout() {
        // The layout and each direct child are enabled; the grey text colours and disabled icon
        // set by disableResendLayout are not restored.
        resendOtpLayout.setEnabled(true);
        for (int i = 0; i < resendOtpLayout.getChildCount(); i++) {
            resendOtpLayout.getChildAt(i).setEnabled(true);
        }
    }

    private void disableResendLayout() {
        // Only the container is disabled. Its direct TextView children are greyed and its
        // ImageView children get the disabled icon, while the children themselves stay enabled.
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

    private void disableCallMeLayout() {
        // Mirrors disableResendLayout for the call-me row, using the call-me disabled icon.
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

    private void showRetryExhausted() {
        // Both counters must be zero. For example, with otpAttemptsLeft 0 and ivrAttemptsLeft 1
        // the retry options stay as they are.
        if (otpAttemptsLeft == 0 && ivrAttemptsLeft == 0) {
            retryOptionsLayout.setVisibility(View.GONE);
            retryExhaustedText.setVisibility(View.VISIBLE);
        }
    }

    private void startSmsRetriever8() {

        // The start task's success or failure is reported to the two listeners; this method does
        // not wait for it.
        SmsRetrieverClient client = SmsRetriever.getClient(this);

        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(new SmsRetrieverSuccessListener3(this));
        task.addOnFailureListener(new SmsRetrieverFailureListener3(this));

    }

    private void toggleSoftInput3() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public void showVerifiedDialog() {
        // The confirm action is handled by VerifiedDialogClickListener.
        Dialog verifiedDialog = new SweetAlertDialog(this, 2).setTitleText(getResources().getString(R.string.verified))
                .setContentText(getResources().getString(R.string.number_verified_success)).setConfirmClickListener(new VerifiedDialogClickListener(this));
        // With cancel turned off, back and outside taps cannot dismiss the dialog, so confirm is
        // the only way out.
        verifiedDialog.setCancelable(false);
        verifiedDialog.show();
    }

    private void sendInitiateRequest() {
        // Cleared first so that a code from an earlier message is not left in the field for the
        // new request.
        completeOtpEdit.setText("");
        JSONObject jsonObject = null;
        try {
            Encryptor encryptor = new Encryptor();
            jsonObject = AppUtils.getBaseParams(ValidateNewMobOTP.this);
            // The mpin goes through AppUtils.processMpin and is then encrypted. Any exception
            // while building the JSON is logged and no request is sent.
            jsonObject.put("mpin", encryptor.encrypt(AppUtils.processMpin(this, mpin)));
            jsonObject.put("mno", AppUtils.getRegisteredMobile(ValidateNewMobOTP.this));
            jsonObject.put("nmno", mobileNumber);
            jsonObject.put("type", "initiate");
            jsonObject.put("ort", "updtmob");
        } catch (Exception e) {
            ErrorLogger.logError(e);
            jsonObject = null;
        }

        if (jsonObject != null) {
            ApiRequestTask apiRequestTask = new ApiRequestTask(new InitiateOtpResponseListener(this), "https://app.portal.example/portal/coreapi/ws2/umobile", jsonObject, this);
            apiRequestTask.execute();
        }
    }

    private void sendOtpVerification(String otp) {
        try {
            // Stops the countdown before the request, and the waiting text is hidden too.
            countDownTimer.cancel();
        }catch (Exception e){
            ErrorLogger.logError(e);
        }
        waitingOtpText.setVisibility(View.INVISIBLE);
        // Set before the request so other listeners can see that a verification is running.
        otpInProgress = true;
        JSONObject jsonObject = null;
        try {
            Encryptor encryptor = new Encryptor();
            jsonObject = AppUtils.getBaseParams(ValidateNewMobOTP.this);
            jsonObject.put("otp", otp);
            jsonObject.put("mpin", encryptor.encrypt(AppUtils.processMpin(this, mpin)));
            jsonObject.put("mno", AppUtils.getRegisteredMobile(ValidateNewMobOTP.this));
            jsonObject.put("nmno", mobileNumber);
            // Sends the literal string "null", not a JSON null.
            jsonObject.put("type", "null");
            jsonObject.put("ort", "updtmob");
        } catch (Exception e) {
            ErrorLogger.logError(e);
            jsonObject = null;
        }

        if (jsonObject != null) {
            ApiRequestTask apiRequestTask = new ApiRequestTask(new OtpVerifyResponseListener(this), "https://app.portal.example/portal/coreapi/ws2/umobile", jsonObject, this);
            apiRequestTask.execute();
        }
    }

    private void sendIvrRequest() {
        JSONObject jsonObject = null;
        try {
            jsonObject = AppUtils.getBaseParams(ValidateNewMobOTP.this);
            // Unlike the other two requests, this one puts the new number under "mno", uses a
            // different "ort" value, sends no mpin and posts to a separate endpoint.
            jsonObject.put("mno", mobileNumber);
            jsonObject.put("ort", "altmno");
            jsonObject.put("chnl", "ivr");
        } catch (Exception e) {
            ErrorLogger.logError(e);
            jsonObject = null;
        }

        if (jsonObject != null) {
            ApiRequestTask apiRequestTask = new ApiRequestTask(new IvrOtpResponseListener4(this), "https://app.portal.example/portal/coreapi/ws2/ivrotp", jsonObject, this);
            apiRequestTask.execute();
        }
    }

    /**
     * Initialised when the activity is constructed and shared by boxes 2 to 6.
     */
    public View.OnKeyListener otpKeyListener = new OtpKeyListener4(this);

    /**
     * Reads the latest inbox message and fills in the OTP if it came from the expected sender after this screen was opened
     */
    private void readIncomingOtp() {
        // The empty strings and zero timestamp are fallbacks that stay in place when the inbox
        // read fails or returns fewer than three items.
        String msgFrom = "", msgBody = "";
        long timeStamp = 0;
        ArrayList<String> list = new ArrayList<String >();
        // An empty list makes list.get(0) throw, so the defaults above remain.
        list = readSmsInbox(this);
        try {
            msgFrom = list.get(0);
            msgBody = list.get(1);
            timeStamp = Long.parseLong(list.get(2));
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }


        try {
            // With timeStamp left at 0 and a positive startTimeMillis the check fails, so nothing
            // is filled. Otherwise the message must be newer than the screen start and its sender
            // address must contain the fixed sender text.
            if (timeStamp > startTimeMillis) {
                if(msgFrom.contains("iUMANG")){
                    try {
                        String otp = AppUtils.extractOtp(msgBody);
                        AppUtils.trackEvent(ValidateNewMobOTP.this, null, "Verify OTP", "clicked", "On Validate New Mobile OTP Screen");
                        if (otp.length() > 0) {
                            // Shares the otpAutoFilled guard with onSmsReceived, so whichever path
                            // finds a code first fills the field and the other returns.
                            if (otpAutoFilled) {
                                return;
                            }
                            otpAutoFilled = true;
                            completeOtpEdit.setText(otp);
                            completeOtpEdit.setSelection(completeOtpEdit.getText().length());
                            AppUtils.hideKeyboard(ValidateNewMobOTP.this);
                            waitingOtpText.setVisibility(View.INVISIBLE);
                            try {
                                countDownTimer.cancel();
                            }catch (Exception e){
                                ErrorLogger.logError(e);
                            }

                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(e);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }

    }

    /**
     * Reads address, body and date of the first message in the SMS inbox
     */
    private ArrayList<String> readSmsInbox(Context context) {
        // Returns the address, body and date of the first row, in that order. The list is empty
        // when the query, the move or a column read throws.
        ArrayList<String> finalList = new ArrayList<String>();
        Cursor phoneCursor = null;
        try {
            // No projection, selection or sort order is given, so the first row is whatever the
            // provider returns first.
            phoneCursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"), null, null,
                    null, null);
            //moving cursor to start of inbox messages
            phoneCursor.moveToFirst();
            //reading address
            String address = phoneCursor.getString(phoneCursor.getColumnIndex("address"));
            //reading body
            String body = phoneCursor.getString(phoneCursor.getColumnIndex("body"));
            //reading date
            String date = phoneCursor.getString(phoneCursor.getColumnIndex("date"));

            finalList.add(address);
            finalList.add(body);
            finalList.add(date);
            // The cursor is closed here on success and in the catch block on failure, guarded
            // against a null cursor.
            phoneCursor.close();
        } catch (Exception e) {
            ErrorLogger.logError(e);
            if (phoneCursor != null) {
                phoneCursor.close();
            }
        }

        return finalList;
    }
}
