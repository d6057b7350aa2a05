/*
 * Runs the OTP check step of the forgot-MPIN flow: it reads the mobile number, retry counts,
 * timeout and display flags from the launching intent, then waits for the code either typed into
 * six boxes or filled from an incoming SMS. onCreate starts the SMS Retriever, registers an
 * SmsReceiver that calls back onSmsReceived, and starts a countdown timer sized from the timeout.
 * Most behaviour lives in separate listener classes that are given this activity and work through
 * its public fields. resendOtp, requestIvrOtp and verifyOtp each build a base request JSON with
 * "mno" and "ort" set to "frgtmpn" and hand it to a background task whose response listener also
 * receives this activity.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.shared.core.listeners.BackClickListener2;
import app.shared.core.listeners.CallMeClickListener2;
import app.shared.core.listeners.IvrOtpResponseListener3;
import app.shared.core.listeners.Otp1Watcher;
import app.shared.core.listeners.Otp2Watcher;
import app.shared.core.listeners.Otp3Watcher;
import app.shared.core.listeners.Otp4Watcher;
import app.shared.core.listeners.Otp5Watcher;
import app.shared.core.listeners.Otp6Watcher;
import app.shared.core.listeners.OtpCompleteWatcher;
import app.shared.core.listeners.OtpCountDownTimer2;
import app.shared.core.listeners.OtpKeyListener2;
import app.shared.core.listeners.ResendOtpClickListener;
import app.shared.core.listeners.ResendOtpResponseListener3;
import app.shared.core.listeners.RetryExhaustedClickListener2;
import app.shared.core.listeners.SeekbarTouchListener;
import app.shared.core.listeners.SmsFailureListener;
import app.shared.core.listeners.SmsSuccessListener;
import app.shared.core.listeners.SubmitOtpClickListener;
import app.shared.core.listeners.VerifiedDialogListener;
import app.shared.core.listeners.VerifyOtpResponseListener2;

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
 * Implements SmsListener so the SmsReceiver created in onCreate can hand each retrieved message to
 * onSmsReceived.
 */
public class ValidateForgotmpinOTP extends BaseActivity implements SmsListener{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comomon_validate_otp_screen);

        // Starting the retriever only arms listening; a matching message later arrives as the
        // SMS_RETRIEVED broadcast caught by the receiver registered below.
        startSmsRetriever7();
        // Defaults to false when the launching intent has no such extra.
        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        // A failure in the root view setup is swallowed so the screen still loads.
        try {
            AppUtils.setupRootView(this, findViewById(R.id.parent));
        }catch (Exception e)
        {
        }
        AppUtils.trackScreen(ValidateForgotmpinOTP.this, "Validate Forgot MPIN OTP Screen");
        activityHelper = new PrefManager(this);

        // The receiver stays registered until an OTP is found in onSmsReceived or the activity is
        // destroyed.
        smsReceiver = new SmsReceiver(this);
        smsFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        smsFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(smsReceiver, smsFilter);
        // Cleared so the first OTP found, by broadcast or inbox scan, is the one that fills the
        // field.
        otpAutoFilled = false;

        // Must run before the code below, which changes the visibility and text of views that
        // initViews looks up; calling it later would hit null fields.
        initViews();

        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        retryText = getIntent().getStringExtra("retryStr");
        timeoutText = getIntent().getStringExtra("timeOutStr");
        manualText = getIntent().getStringExtra("manualStr");
        waitMsg = getIntent().getStringExtra("waitMsgStr");
        timeoutMsg = getIntent().getStringExtra("timeoutMsgStr");
        // Epoch milliseconds of the OTP request, or 0 when the extra is absent; checkSmsForOtp
        // only accepts messages dated after it.
        otpRequestTime = getIntent().getLongExtra("currentTimeInMillis", 0);

        // The "manualStr" extra must be present, since a null value would throw here; any casing
        // of "true" shows the manual entry fields.
        if(manualText.equalsIgnoreCase("TRUE")) {
            manualTxt.setVisibility(View.VISIBLE);
            otpInputFieldsContainer.setVisibility(View.VISIBLE);
        }else {
            manualTxt.setVisibility(View.GONE);
            otpInputFieldsContainer.setVisibility(View.GONE);
        }

        // The counts pulled from retryText must be plain integers, or parseInt throws and onCreate
        // stops here.
        otpAttemptsLeft = Integer.parseInt(AppUtils.getOtpRetryCount(retryText));
        ivrAttemptsLeft = Integer.parseInt(AppUtils.getIvrRetryCount(retryText));

        // For example, a count of 3 shows "(3 attempts left)".
        otpCountTxt.setText("(" + otpAttemptsLeft + " attempts left)");
        ivrCountTxt.setText("(" + ivrAttemptsLeft + " attempts left)");

        resendOtpLayout.setOnClickListener(new ResendOtpClickListener(this));
        callMeLayout.setOnClickListener(new CallMeClickListener2(this));

        // Clicks are turned off and touches go to SeekbarTouchListener instead.
        otpSeekbar.setClickable(false);
        otpSeekbar.setOnTouchListener(new SeekbarTouchListener(this));

        // timeoutText is a whole number of seconds; for "30" the bar max is 30 and the timer below
        // runs 30000 ms with a tick every 1000 ms.
        int sliderMax = Integer.parseInt(timeoutText);
        otpSeekbar.setMax(Integer.parseInt(timeoutText));

        int millisInFuture = sliderMax * 1000;

        // Kept in a field because onDestroy, onSmsReceived and verifyOtp all cancel it.
        countDownTimer = new OtpCountDownTimer2(this, millisInFuture, 1000);
        countDownTimer.start();


        // Each watcher gets the activity so it can reach the other boxes through the public
        // fields; boxes 2 to 6 start disabled in initViews.
        otpEdit1.addTextChangedListener(new Otp1Watcher(this));
        otpEdit2.addTextChangedListener(new Otp2Watcher(this));
        otpEdit3.addTextChangedListener(new Otp3Watcher(this));
        otpEdit4.addTextChangedListener(new Otp4Watcher(this));
        otpEdit5.addTextChangedListener(new Otp5Watcher(this));
        otpEdit6.addTextChangedListener(new Otp6Watcher(this));

        // Setting the whole code here, as the SMS autofill does, fires this watcher too.
        otpEditComplete.addTextChangedListener(new OtpCompleteWatcher(this));

        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener2(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled without a null check, so onCreate must have reached the timer start.
        countDownTimer.cancel();
        try{
            // The receiver may already have been unregistered in onSmsReceived; the second
            // unregister throws IllegalArgumentException, which is caught and logged here.
            if(smsReceiver!=null) {
                unregisterReceiver(smsReceiver);
            }
        }catch (Exception e)
        {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onSmsReceived(String message) {
        try{
            //parse and check whether this SMS contains an OTP
            try {

                String message1 = message;
                String otp = "";
                // A non-empty result counts as an OTP; an empty one leaves the receiver registered
                // for later messages.
                otp = AppUtils.extractOtp(message1);

                if(otp.length() > 0) {
                    // Unregistered before the otpAutoFilled check, so any message carrying a code
                    // stops further broadcasts, even when the field is already filled.
                    unregisterReceiver(smsReceiver);
                    // Only the first code found is written; later ones are ignored.
                    if(otpAutoFilled){
                        return;
                    }

                    otpAutoFilled = true;
                    otpEditComplete.setText(otp);
                    // Moves the cursor to the end of the filled code.
                    otpEditComplete.setSelection(otpEditComplete.getText().length());
                    AppUtils.hideKeyboard(ValidateForgotmpinOTP.this);
                    waitingOtpTxt.setVisibility(View.INVISIBLE);
                    try{
                        // Stops the countdown once the code is in, so it no longer runs toward
                        // timeout.
                        countDownTimer.cancel();
                    }catch (Exception e)
                    {
                        ErrorLogger.logException(e);
                    }
                }

            } catch (Exception e) {
                ErrorLogger.logException(e);
            }

        }catch (Exception e)
        {
            ErrorLogger.logException(e);
        }
    }

    /**
     * The fields below are public because the listener classes passed this activity read and
     * change them; they form the state shared across the whole screen.
     */
    public CountDownTimerBase countDownTimer;

    public SeekBar otpSeekbar;
    public TextView otpTimerTxt;
    public TextView otpCountTxt;
    public TextView ivrCountTxt;
    public TextView waitingOtpTxt;

    public TextView manualTxt;
    public LinearLayout otpInputFieldsContainer;

    public TextView didntRecvdOtpTxt;

    public TextView retryExhaustedTxt;

    public EditText otpEdit1;
    public EditText otpEdit2;
    public EditText otpEdit3;
    public EditText otpEdit4;
    public EditText otpEdit5;
    public EditText otpEdit6;

    public EditText otpEditComplete;

    public LinearLayout submitOtpBtn;
    public TextView nextTxt;
    public ImageView nextImg;

    public LinearLayout resendOtpLayout;
    public LinearLayout callMeLayout;

    public RelativeLayout retryOptionsContainer;

    public String mobileNumber;
    public String retryText;
    public String timeoutText;
    public String manualText;
    public String waitMsg;
    public String timeoutMsg;

    public long otpRequestTime;

    public SweetAlertDialog dialog;
    /**
     * These defaults are replaced in onCreate by the counts parsed from retryText.
     */
    public int otpAttemptsLeft = 1;
    public int ivrAttemptsLeft = 1;

    public PrefManager activityHelper;

    /**
     * False after initViews and set to true by verifyOtp before the request is built.
     */
    public boolean otpSubmitted;

    public String TAG = ValidateForgotmpinOTP.class.getSimpleName();

    public SmsReceiver smsReceiver;
    public IntentFilter smsFilter;
    /**
     * Shared guard for onSmsReceived and checkSmsForOtp so the field is filled at most once.
     */
    public boolean otpAutoFilled;

    public boolean fromAccountSetting = false;

    /**
     * Sets the starting state: only the first box is enabled, counts are blank, retry, manual,
     * exhausted and "didn't receive" views are hidden, and the submit button is disabled and grey.
     */
    private void initViews() {
        otpSubmitted = false;
        otpEdit1 = (EditText) findViewById(R.id.otpEdit1);
        otpEdit2 = (EditText) findViewById(R.id.otpEdit2);
        otpEdit3 = (EditText) findViewById(R.id.otpEdit3);
        otpEdit4 = (EditText) findViewById(R.id.otpEdit4);
        otpEdit5 = (EditText) findViewById(R.id.otpEdit5);
        otpEdit6 = (EditText) findViewById(R.id.otpEdit6);

        resendOtpLayout = (LinearLayout) findViewById(R.id.resendOtpLay);
        callMeLayout = (LinearLayout) findViewById(R.id.callMeLay);

        otpTimerTxt = (TextView) findViewById(R.id.otp_timer_txt);
        otpSeekbar = (SeekBar) findViewById(R.id.otp_seekbar);
        otpCountTxt = (TextView) findViewById(R.id.otp_count_txt); otpCountTxt.setText("");
        ivrCountTxt = (TextView) findViewById(R.id.ivr_count_txt); ivrCountTxt.setText("");

        retryExhaustedTxt = (TextView) findViewById(R.id.retry_attempts_exhausted_txt); retryExhaustedTxt.setVisibility(View.GONE);
        retryExhaustedTxt.setOnClickListener(new RetryExhaustedClickListener2(this));

        otpEditComplete = (EditText) findViewById(R.id.otpEditComplete);

        waitingOtpTxt = (TextView) findViewById(R.id.waiting_otp_txt);

        // Boxes 2 to 6 start disabled, so typing can only begin in the first box.
        otpEdit2.setEnabled(false);
        otpEdit3.setEnabled(false);
        otpEdit4.setEnabled(false);
        otpEdit5.setEnabled(false);
        otpEdit6.setEnabled(false);

        // The key listener is set on boxes 2 to 6 only; the first box has none.
        otpEdit2.setOnKeyListener(otpKeyListener);
        otpEdit3.setOnKeyListener(otpKeyListener);
        otpEdit4.setOnKeyListener(otpKeyListener);
        otpEdit5.setOnKeyListener(otpKeyListener);
        otpEdit6.setOnKeyListener(otpKeyListener);

        retryOptionsContainer = (RelativeLayout) findViewById(R.id.retry_options_container); retryOptionsContainer.setVisibility(View.GONE);

        manualTxt = (TextView) findViewById(R.id.enter_otp_manual_txt); manualTxt.setVisibility(View.GONE);
        otpInputFieldsContainer = (LinearLayout) findViewById(R.id.otp_input_flds_container); otpInputFieldsContainer.setVisibility(View.GONE);

        didntRecvdOtpTxt = (TextView) findViewById(R.id.didnt_recvd_otp_txt); didntRecvdOtpTxt.setVisibility(View.GONE);

        // Submit starts disabled with the grey arrow and background set just below.
        submitOtpBtn = (LinearLayout) findViewById(R.id.submit_otp_btn); submitOtpBtn.setEnabled(false);
        nextImg = (ImageView) findViewById(R.id.next_img);
        nextTxt = (TextView) findViewById(R.id.next_txt);

        nextImg.setImageResource(R.drawable.next_grey);
        nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);

        submitOtpBtn.setOnClickListener(new SubmitOtpClickListener(this));

    }

    /**
     * Field initializers run when the object is built, before onCreate, so this is already set
     * when initViews attaches it to the boxes.
     */
    public View.OnKeyListener otpKeyListener = new OtpKeyListener2(this);

    public void resendOtp(){
        // Clears any code already entered before asking for a new one.
        otpEditComplete.setText("");

        JSONObject json = null;
        try {
            // If building the JSON throws, json becomes null and no request is sent; the failure
            // only appears in the log.
            json = AppUtils.getBaseRequestJson(this);
            json.put("mno", mobileNumber);
            json.put("ort", "frgtmpn");
        } catch (Exception se) {
            ErrorLogger.logException(se);
            json = null;
        }
        if(json!=null){
            // The reply goes to ResendOtpResponseListener3, which receives this activity.
            ResendOtpTask resendOtpTask = new ResendOtpTask(new ResendOtpResponseListener3(this), json, this);
            resendOtpTask.execute();
        }
    }

    /**
     * Builds the same request as resendOtp plus "chnl" set to "ivr", but leaves the entered code
     * in place.
     */
    public void requestIvrOtp(){
        JSONObject json = null;
        try {
            json = AppUtils.getBaseRequestJson(this);
            json.put("mno", mobileNumber);
            json.put("ort", "frgtmpn");
            json.put("chnl", "ivr");
        } catch (Exception se) {
            ErrorLogger.logException(se);
            json = null;
        }
        if(json!=null){
            // ApiRequestTask posts the JSON and passes the reply to IvrOtpResponseListener3.
            ApiRequestTask apiRequestTask = new ApiRequestTask(new IvrOtpResponseListener3(this) , "https://api.backend.example/app/coreapi/ws2/ivrotp", json, this);
            apiRequestTask.execute();
        }
    }

    /**
     * The returned task only reports whether listening started; its outcome goes to
     * SmsSuccessListener or SmsFailureListener.
     */
    private void startSmsRetriever7(){
        SmsRetrieverClient client = SmsRetriever.getClient(this);

        // A matching SMS is delivered through the SMS_RETRIEVED broadcast.
        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(new SmsSuccessListener(this));

        task.addOnFailureListener(new SmsFailureListener(this));
    }

    /**
     * Reads only the first row of the inbox query, which has no sort order, and returns its
     * sender, body and date in that order; any failure, such as an empty inbox, gives an empty
     * list.
     */
    private ArrayList<String> readSmsInbox(Context context) {
        ArrayList<String> smsDetailsList = new ArrayList<>();
        Cursor cursor = null;
        try {
            Uri uriSms = Uri.parse("content://sms/inbox");
            cursor = context.getContentResolver().query(uriSms, null, null, null, null);
            // On an empty inbox moveToFirst returns false and the getString calls throw, which the
            // catch below logs.
            cursor.moveToFirst();
            String address = cursor.getString(cursor.getColumnIndex("address"));      //Sender Number
            String body = cursor.getString(cursor.getColumnIndex("body"));
            String date = cursor.getString(cursor.getColumnIndex("date"));
            smsDetailsList.add(address);
            smsDetailsList.add(body);
            smsDetailsList.add(date);
            cursor.close();
        } catch (Exception e) {
            ErrorLogger.logException(e);
            if (cursor != null) {
                cursor.close();
            }
        }
        return smsDetailsList;
    }

    /**
     * Checks the one message returned by readSmsInbox and fills the code the same way
     * onSmsReceived does.
     */
    private void checkSmsForOtp() {
        String msgFrom = "";
        String msgBody = "";
        //read otp from SMS
        ArrayList<String> inboxDetailsList;
        inboxDetailsList = readSmsInbox(this);
        long msgDate = 0;
        try {
            // An empty list throws here; the catch resets the date to 0 so the check below fails.
            String sender = inboxDetailsList.get(0);
            msgBody = inboxDetailsList.get(1);
            msgDate = Long.parseLong(inboxDetailsList.get(2));
            msgFrom = sender;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            msgDate = 0;
            msgBody = "";
        }

        try {
            //checkValidSms
            if(msgDate > otpRequestTime && msgFrom.contains("iUMANG")) {
                //get OTP
                try {
                    String otp = "";
                    otp = AppUtils.extractOtp(msgBody);
                    if(otp.length() > 0){
                        // Same single-fill guard as onSmsReceived, so the two paths never both
                        // write the field.
                        if(otpAutoFilled){
                            return;
                        }
                        otpAutoFilled = true;
                        otpEditComplete.setText(otp);
                        otpEditComplete.setSelection(otpEditComplete.getText().length());
                        AppUtils.hideKeyboard(ValidateForgotmpinOTP.this);
                        waitingOtpTxt.setVisibility(View.INVISIBLE);
                        try{
                            countDownTimer.cancel();
                        }catch (Exception e)
                        {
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
     * Acts only when both counts are zero; for example, 0 OTP and 1 IVR attempt left leaves the
     * screen unchanged.
     */
    public void showRetryExhausted(){
        if(otpAttemptsLeft == 0 && ivrAttemptsLeft == 0){
            retryOptionsContainer.setVisibility(View.GONE);
            retryExhaustedTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-enables the layout and each child; the text colors and icon set by disableResendOtp are
     * left as they are.
     */
    private void enableResendOtp(){
        resendOtpLayout.setEnabled(true);
        for(int i = 0; i < resendOtpLayout.getChildCount(); i++) {
            resendOtpLayout.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Disables only the layout itself; its children keep their enabled state but are shown as
     * disabled by a grey text color or the disabled icon.
     */
    public void disableResendOtp(){
        resendOtpLayout.setEnabled(false);
        for(int i = 0; i < resendOtpLayout.getChildCount(); i++) {
            if (resendOtpLayout.getChildAt(i) instanceof TextView) {
                ((TextView) resendOtpLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(ValidateForgotmpinOTP.this, R.color.primaryTextGreyDisabled));
            }

            if (resendOtpLayout.getChildAt(i) instanceof ImageView) {
                ((ImageView) resendOtpLayout.getChildAt(i)).setImageResource(R.drawable.resend_otp_disabled);
            }
        }
    }

    /**
     * Same treatment as disableResendOtp, applied to the call-me layout with its own disabled
     * icon.
     */
    public void disableCallMe(){
        callMeLayout.setEnabled(false);
        for(int i = 0; i < callMeLayout.getChildCount(); i++) {
            if (callMeLayout.getChildAt(i) instanceof TextView) {
                ((TextView) callMeLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(ValidateForgotmpinOTP.this, R.color.primaryTextGreyDisabled));
            }

            if (callMeLayout.getChildAt(i) instanceof ImageView) {
                ((ImageView) callMeLayout.getChildAt(i)).setImageResource(R.drawable.call_me_disabled);
            }
        }
    }

    /**
     * Shows the verified message; what happens on confirm is handled by VerifiedDialogListener.
     */
    private void showVerifiedDialog(){

        new SweetAlertDialog(ValidateForgotmpinOTP.this, 2)
                .setTitleText(getResources().getString(R.string.verified))
                .setContentText(getResources().getString(R.string.number_verified_success))
                .setConfirmClickListener(new VerifiedDialogListener(this))
                .show();

    }

    /**
     * The timer stop, submitted flag and hidden waiting text all happen before the JSON is built,
     * so they hold even when no request is sent.
     */
    public void verifyOtp(String otpStr){
        try{
            countDownTimer.cancel();
        }catch (Exception e)
        {
            ErrorLogger.logException(e);
        }
        otpSubmitted = true;
        waitingOtpTxt.setVisibility(View.INVISIBLE);

        JSONObject json = null;

        try {
            json = AppUtils.getBaseRequestJson(this);
            json.put("mno", mobileNumber);
            // The code is sent as given, with no length or digit check in this method.
            json.put("otp", otpStr);
            json.put("ort", "frgtmpn");
        } catch (Exception se) {
            ErrorLogger.logException(se);
            json = null;
        }

        if(json!=null){
            // ApiRequestTask posts the JSON and VerifyOtpResponseListener2 handles the reply.
            ApiRequestTask apiRequestTask = new ApiRequestTask(new VerifyOtpResponseListener2(this) , "https://api.backend.example/app/coreapi/ws2/valotpu2", json, this);
            apiRequestTask.execute();

        }

    }

    /**
     * toggleSoftInput flips the keyboard's state, so calling this while the keyboard is open hides
     * it.
     */
    public void showKeyboard(){
        InputMethodManager imm = (InputMethodManager)getSystemService(
                Context.INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
