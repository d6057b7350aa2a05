/*
 * Drives the OTP verification screen for two login paths chosen by the LOGIN_FROM extra: "MOB"
 * sends the typed or captured code with the mobile number, and any other value wraps the code in a
 * timestamped Pid XML block encrypted with a bundled certificate. onCreate reads retry, timeout
 * and manual-entry settings from the launching intent, starts the SMS Retriever client, registers
 * an SmsReceiver and starts a countdown. A received SMS or an inbox match fills completeOtpEdit
 * once, guarded by otpFilled, and cancels the timer. Many public fields and methods are shared
 * with separate listener classes, which call back into submitOtp, resendOtp, requestIvrOtp and the
 * enable and disable helpers.
 */
package in.soldenex.umang.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import billers.BackClickListener;
import app.common.core.listeners.CallMeClickListener;
import app.common.core.listeners.CompleteOtpWatcher;
import app.common.core.listeners.InitAadhaarListener;
import app.common.core.listeners.IvrOtpListener;
import app.common.core.listeners.OtpCountDownTimer;
import app.common.core.listeners.OtpKeyListener;
import app.common.core.listeners.OtpSeekBarTouchListener;
import app.common.core.listeners.Otp1Watcher;
import app.common.core.listeners.Otp2Watcher;
import app.common.core.listeners.Otp3Watcher;
import app.common.core.listeners.Otp4Watcher;
import app.common.core.listeners.Otp5Watcher;
import app.common.core.listeners.Otp6Watcher;
import app.common.core.listeners.ResendOtpClickListener;
import app.common.core.listeners.RetryExhaustedClickListener;
import app.common.core.listeners.RetryLoginListener;
import app.common.core.listeners.SmsRetrieverFailureListener;
import app.common.core.listeners.SmsRetrieverSuccessListener;
import app.common.core.listeners.SubmitOtpClickListener;
import app.common.core.listeners.VerifiedDialogClickListener;
import app.common.core.listeners.VerifyOtpTaskListener;
import app.main.core.receivers.SmsReceiver;
import app.main.core.receivers.SmsListener;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.network.VerifyOtpTask;
import lib.aadhaar.auth.crypto.AadhaarEncryptor;
import lib.aadhaar.auth.model.AadhaarEncryptedData;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.CountDownTimerBase;

import org.json.JSONObject;

/**
 * The type Common validate otp.
 */
public class CommonValidateOTP extends BaseActivity implements SmsListener {
    /**
     * Six single-digit boxes; initViews leaves only the first enabled and attaches the shared key
     * listener to boxes two to six.
     */
    public EditText otpEdit1;
    public EditText otpEdit2;
    public EditText otpEdit3;
    public EditText otpEdit4;
    public EditText otpEdit5;
    public EditText otpEdit6;
    /**
     * Holds the whole code; both SMS paths write into it and CompleteOtpWatcher observes it.
     */
    public EditText completeOtpEdit;

    /**
     * Set once a code has been auto-filled, so a later SMS or inbox match cannot overwrite it;
     * onCreate resets it to false.
     */
    public boolean otpFilled;
    public LinearLayout resendOtpLayout;
    public LinearLayout callMeLayout;
    public LinearLayout submitOtpButton;

    public TextView otpTimerText;
    public CountDownTimerBase countDownTimer;
    public TextView otpCountText;
    public TextView ivrCountText;
    public TextView maskedMobileText;
    public TextView retryExhaustedText;
    public RelativeLayout retryOptionsContainer;
    public TextView manualEntryText;
    public LinearLayout otpInputContainer;
    public TextView didntReceiveOtpText;
    public View dividerLine;
    public SeekBar otpSeekBar;

    public TextView headingText;
    /**
     * initViews sets it false; submitOtp sets it true before building the request.
     */
    public boolean otpRequestInProgress;
    /**
     * Selects the path: "MOB" in any letter case means mobile, and any other value, including null
     * from a missing extra, takes the other branch in every method.
     */
    public String loginFrom = "";
    /**
     * Holds the mobileNumberStr extra on the mobile path and the aadhaarNumberStr extra otherwise.
     */
    public String userNumber = "";
    public String timeOutStr;
    public String retryStr;
    public String manualStr;
    public TextView waitingOtpText;
    public int initialAttempts = 0;
    /**
     * Threshold from the launching intent, 0 if absent; an inbox message counts only if its date
     * is strictly later.
     */
    public long currentTimeMillis;
    public String timeoutMsgStr;
    public String waitMsgStr;
    public TextView nextText;
    public ImageView nextImage;
    public PrefManager helper;

    public IntentFilter smsFilter;
    public SmsReceiver smsReceiver;

    public SweetAlertDialog successDialog;
    /**
     * One instance shared by boxes two to six.
     */
    public View.OnKeyListener otpKeyListener = new OtpKeyListener(this);
    public String TAG = "CommonValidateOTP";
    /**
     * Both counts start at 1 until onCreate parses the retry counts; resendOtp decrements
     * attemptsLeft and showAttemptsExhausted checks both for zero.
     */
    public int attemptsLeft = 1;
    public int ivrAttemptsLeft = 1;

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before setupParentView and before every findViewById below.
        setContentView(R.layout.comomon_validate_otp_screen);
        // Starts the retriever before the receiver is registered; success and failure are handled
        // by separate listener objects.
        startSmsRetriever3();
        // Any failure in the parent view setup is ignored so the screen still opens.
        try {
            AppUtils.setupParentView(CommonValidateOTP.this, findViewById(R.id.parent));
        } catch (Exception e) {
        }
        helper = new PrefManager(this);
        smsReceiver = new SmsReceiver(CommonValidateOTP.this);
        smsFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Maximum priority places this receiver first among receivers of an ordered broadcast for
        // this action.
        smsFilter.setPriority(Integer.MAX_VALUE);
        // Registered here and unregistered both in onSmsReceived and in onDestroy.
        registerReceiver(smsReceiver, smsFilter);
        otpFilled = false;
        // initViews must run before the intent handling below, which writes to headingText and the
        // count views it looks up.
        initViews();
        final Intent intent = getIntent();
        loginFrom = intent.getStringExtra("LOGIN_FROM");
        if ("MOB".equalsIgnoreCase(loginFrom)) {
            headingText.setText(getResources().getString(R.string.register_verify_otp_heading));
            maskedMobileText.setVisibility(View.GONE);
            userNumber = intent.getStringExtra("mobileNumberStr");
            AppUtils.trackScreen(CommonValidateOTP.this, "Validate OTP(Login) Screen");
        } else {
            headingText.setText(getResources().getString(R.string.register_aadhaar_verify_otp_heading));
            maskedMobileText.setVisibility(View.GONE);
            AppUtils.trackScreen(CommonValidateOTP.this, "Validate OTP(Login) Screen");
            userNumber = intent.getStringExtra("aadhaarNumberStr");
        }
        retryStr = intent.getStringExtra("retryStr");
        timeOutStr = intent.getStringExtra("timeOutStr");
        manualStr = intent.getStringExtra("manualStr");
        waitMsgStr = intent.getStringExtra("waitMsgStr");
        timeoutMsgStr = intent.getStringExtra("timeoutMsgStr");
        currentTimeMillis = intent.getLongExtra("currentTimeInMillis", 0);
        // The manual entry boxes show only when manualStr is "TRUE" in any case; a null extra
        // hides them.
        if ("TRUE".equalsIgnoreCase(manualStr)) {
            manualEntryText.setVisibility(View.VISIBLE);
            otpInputContainer.setVisibility(View.VISIBLE);
        } else {
            manualEntryText.setVisibility(View.GONE);
            otpInputContainer.setVisibility(View.GONE);
        }
        if ("MOB".equalsIgnoreCase(loginFrom)) {
            // Post-decrement: with a retry count of "3", attemptsLeft becomes 3 and
            // initialAttempts 2. parseInt throws if the helper returns null or non-digits, and
            // onCreate does not catch it.
            initialAttempts = Integer.parseInt(AppUtils.getOtpRetryCount(retryStr));
            attemptsLeft = initialAttempts--;
            // Only the mobile path reads an IVR count; on the other path ivrAttemptsLeft keeps its
            // field value of 1.
            ivrAttemptsLeft = Integer.parseInt(AppUtils.getIvrRetryCount(retryStr));
        } else {
            initialAttempts = Integer.parseInt(AppUtils.getOtpRetryCount(retryStr));
            attemptsLeft = initialAttempts--;
        }
        if ("MOB".equalsIgnoreCase(loginFrom)) {
            // Shows text such as "(3 attempts left)" using the localized suffix; the other path
            // leaves both texts empty, as initViews set them.
            otpCountText.setText(new StringBuilder("(").append(attemptsLeft).append(" ").append(getResources().getString(R.string.attempts_left)).append(")").toString());
            ivrCountText.setText(new StringBuilder("(").append(ivrAttemptsLeft).append(" ").append(getResources().getString(R.string.attempts_left)).append(")").toString());
        }

        resendOtpLayout.setOnClickListener(new ResendOtpClickListener(this));
        callMeLayout.setOnClickListener(new CallMeClickListener(this));
        // The seekbar is not clickable; touches go to OtpSeekBarTouchListener.
        otpSeekBar.setClickable(false);
        otpSeekBar.setOnTouchListener(new OtpSeekBarTouchListener(this));
        // timeOutStr is in seconds: "60" gives a seekbar max of 60 and a 60000 ms timer ticking
        // every 1000 ms. max * 1000 is int arithmetic, so very large values overflow.
        int max = Integer.parseInt(timeOutStr);
        otpSeekBar.setMax(max);
        countDownTimer = new OtpCountDownTimer(this, max * 1000, 1000);
        countDownTimer.start();
        // Each box has its own watcher class, and every watcher holds this activity.
        otpEdit1.addTextChangedListener(new Otp1Watcher(this));
        otpEdit2.addTextChangedListener(new Otp2Watcher(this));
        otpEdit3.addTextChangedListener(new Otp3Watcher(this));
        otpEdit4.addTextChangedListener(new Otp4Watcher(this));
        otpEdit5.addTextChangedListener(new Otp5Watcher(this));
        otpEdit6.addTextChangedListener(new Otp6Watcher(this));
        completeOtpEdit.addTextChangedListener(new CompleteOtpWatcher(this));
        submitOtpButton = (LinearLayout) findViewById(R.id.submit_otp_btn);
        // Submit starts disabled, with a grey icon and background, until other code enables it.
        submitOtpButton.setEnabled(false);
        nextImage = (ImageView) findViewById(R.id.next_img);
        nextImage.setImageResource(R.drawable.next_grey);
        nextText = (TextView) findViewById(R.id.next_txt);
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);
        submitOtpButton.setOnClickListener(new SubmitOtpClickListener(this));
    }

    /**
     * On destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending ticks so the timer stops calling back into the finished activity.
        countDownTimer.cancel();
        // onSmsReceived may already have unregistered the receiver; a second unregisterReceiver
        // throws IllegalArgumentException, which is caught and logged here.
        try {
            if (smsReceiver != null)
                unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Show attempts exhausted.
     */
    public void showAttemptsExhausted() {
        // Shows the exhausted message only when both the OTP and IVR counts are exactly zero; a
        // negative count does not match.
        if (attemptsLeft == 0 && ivrAttemptsLeft == 0) {
            retryOptionsContainer.setVisibility(View.GONE);
            retryExhaustedText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disable call me layout.
     */
    public void disableCallMeLayout() {
        callMeLayout.setEnabled(false);
        // Greys only direct children: TextViews get the disabled colour and ImageViews the
        // disabled call icon, while nested views are left as they are.
        for (int j = 0; j < callMeLayout.getChildCount(); j++) {
            if (callMeLayout.getChildAt(j) instanceof TextView)
                ((TextView) callMeLayout.getChildAt(j)).setTextColor(ContextCompat.getColor(CommonValidateOTP.this, R.color.primaryTextGreyDisabled));
            if (callMeLayout.getChildAt(j) instanceof ImageView) {
                ((ImageView) callMeLayout.getChildAt(j)).setImageResource(R.drawable.call_me_disabled);
            }
        }
    }

    /**
     * Submit otp.
     *
     * @param otpStr the otp str
     */
    public void submitOtp(String otpStr) {
        try {
            // The timer stops first so it cannot fire while verification runs.
            countDownTimer.cancel();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        otpRequestInProgress = true;
        waitingOtpText.setVisibility(View.INVISIBLE);
        JSONObject params = null;
        try {
            params = AppUtils.getBaseParams(this);
            // The mobile path sends the code in plain form under lid.
            if ("MOB".equalsIgnoreCase(loginFrom)) {
                params.put("type", "mobo");
                params.put("mno", userNumber);
                params.put("lid", otpStr);
            } else {
                // The certificate is copied from assets into the cache directory on first use and
                // reused afterwards; the encryptor reads it by file path.
                File authFile = new File(this.getCacheDir() + "/uidai_auth_prod.cer");
                if (!authFile.exists()) {
                    try {
                        InputStream is = getAssets().open("uidai_auth_prod.cer");
                        // The buffer is sized by available() and filled with a single read(); a
                        // copy failure is rethrown as RuntimeException, which the outer catch
                        // turns into a null params, so no request is sent.
                        int size = is.available();
                        byte[] e = new byte[size];
                        is.read(e);
                        is.close();
                        FileOutputStream fos = new FileOutputStream(authFile);
                        fos.write(e);
                        fos.close();
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                }

                String uidaiCodestr = AppUtils.generateWadh("2.5OYYNN");
                // The timestamp uses the fixed GMT+05:30 offset and English digits; the same ts
                // string goes into the XML, the encryptor and the ts parameter, so all three
                // match.
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                sdf3.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
                String ts = sdf3.format(new Date());
                // The wadh value comes from AppUtils.generateWadh, and the entered code fills the
                // otp attribute of Pv.
                String xml = "<Pid ts=\"" + ts + "\" ver=\"2.0\" wadh=\"" + uidaiCodestr + "\"><Pv otp=\"" + otpStr + "\"></Pv></Pid>";
                AadhaarEncryptor aadhaarEncryptor = new AadhaarEncryptor();
                // Encrypts the XML bytes with the certificate; the hmac, session key, pid data and
                // certificate identifier are then sent as separate fields.
                AadhaarEncryptedData data = aadhaarEncryptor.encrypt(authFile.getPath(), xml.getBytes(), ts);
                params.put("type", "aadharo");
                params.put("authType", "O");
                // On this path lid is a fixed value; the entered code reaches the server only
                // inside pidData.
                params.put("lid", "123456");
                params.put("aadhr", userNumber);
                params.put("hmac", data.getHmac());
                params.put("skey", data.getSessionKey());
                params.put("pidData", data.getPidData());
                params.put("ci", data.getCertificateIdentifier());
                params.put("ts", ts);
                params.put("tid", "public");
                params.put("udc", AppUtils.getUniqueDeviceCode(this));

                // Gson serialises a JSONObject with its values under "nameValuePairs"
                String gsonstr = new Gson().toJson(params);
                // The inner object replaces params, so the task receives a JSONObject rebuilt from
                // the Gson text.
                JSONObject jObject = new JSONObject(gsonstr);
                JSONObject jNameValuePairs = jObject.getJSONObject("nameValuePairs");
                params = jNameValuePairs;
            }
        } catch (Exception e) {
            // Any failure in either branch drops the request; the timer stays cancelled and
            // otpRequestInProgress stays true.
            ErrorLogger.log(e);
            params = null;
        }
        if (params != null) {
            // VerifyOtpTaskListener receives the server result.
            new VerifyOtpTask(new VerifyOtpTaskListener(this), params, this).execute();
        }
    }

    /**
     * Enable resend options.
     */
    private void enableResendOptions() {
        // Only the enabled flags change; the colours and icons set by disableResendOptions stay as
        // they are.
        resendOtpLayout.setEnabled(true);
        for (int j = 0; j < resendOtpLayout.getChildCount(); j++) {
            resendOtpLayout.getChildAt(j).setEnabled(true);
        }
    }

    /**
     * Hide call me layout.
     */
    private void hideCallMeLayout() {
        callMeLayout.setVisibility(View.GONE);
    }

    /**
     * Start sms retriever 3.
     */
    private void startSmsRetriever3() {

        Task<Void> task = SmsRetriever.getClient(CommonValidateOTP.this).startSmsRetriever();

        task.addOnSuccessListener(new SmsRetrieverSuccessListener(this));
        task.addOnFailureListener(new SmsRetrieverFailureListener(this));
    }

    /**
     * Check inbox for otp.
     */
    private void checkInboxForOtp() {
        // These defaults make the later check fail if the inbox read yields nothing.
        String msgFrom = "";
        String msgBody = "";
        long msgTime = 0;
        ArrayList<String> list = readSmsInbox(CommonValidateOTP.this);
        try {
            // An empty list from readSmsInbox makes get throw; the catch resets sender and body,
            // and msgTime stays 0.
            msgFrom = list.get(0);
            msgBody = list.get(1);
            msgTime = Long.parseLong(list.get(2));
        } catch (Exception e) {
            ErrorLogger.log(e);
            msgFrom = "";
            msgBody = "";
        }
        try {
            // The sender marker depends on the path, and the match is a case-sensitive substring
            // test on the address.
            String msgToCheck = "ADHAAR";
            if ("MOB".equalsIgnoreCase(loginFrom)) {
                msgToCheck = "iUMANG";
            }
            // Only a message dated after the launch threshold and from the expected sender is
            // used.
            if (msgTime > currentTimeMillis && msgFrom.contains(msgToCheck)) {
                final String otp = AppUtils.extractOtp(msgBody);
                // An empty extracted code is ignored, and otpFilled keeps the first fill by
                // skipping later ones.
                if (otp.length() > 0) {
                    if (!otpFilled) {
                        otpFilled = true;
                        completeOtpEdit.setText(otp);
                        // Moves the cursor to the end of the filled code.
                        completeOtpEdit.setSelection(completeOtpEdit.getText().length());
                        AppUtils.hideKeyboard(this);
                        waitingOtpText.setVisibility(View.INVISIBLE);
                        try {
                            countDownTimer.cancel();
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Request ivr otp.
     */
    public void requestIvrOtp() {
        JSONObject params = null;
        try {
            params = AppUtils.getBaseParams(this);
            // mno carries userNumber on both paths; only ort differs.
            params.put("mno", userNumber);
            params.put("chnl", "ivr");
            if ("MOB".equalsIgnoreCase(loginFrom)) {
                params.put("ort", "loginmob");
            } else {
                params.put("ort", "loginadhr");
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            params = null;
        }
        if (params != null) {
            // IvrOtpListener handles the response.
            new ApiRequestTask(new IvrOtpListener(CommonValidateOTP.this), "https://app.portal.example/portal/coreapi/ws2/ivrotp", params, this).execute();
        }
    }

    /**
     * Resend otp.
     */
    public void resendOtp() {
        // The count drops before the request is built, so a failure still uses an attempt; for
        // example 3 becomes 2.
        attemptsLeft--;
        // Clears the previous code before a new one arrives.
        completeOtpEdit.setText("");
        JSONObject params = null;
        try {
            params = AppUtils.getBaseParams(this);
            if ("MOB".equalsIgnoreCase(loginFrom)) {
                params.put("type", "mobo");
                params.put("ort", "loginmob");
                params.put("mno", userNumber);
            } else {
                params.put("type", "loginadhr");
                params.put("ort", "loginadhr");
                params.put("aadhr", userNumber);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            params = null;
        }
        if (params != null) {
            // InitAadhaarListener handles the response.
            new ApiRequestTask(new InitAadhaarListener(CommonValidateOTP.this), "https://app.portal.example/portal/coreapi/ws2/initaadhv1", params, this).execute();
        }
    }

    /**
     * Retry login.
     */
    private void retryLogin() {
        // Sends the same parameters as resendOtp, but through ResendOtpTask and without
        // decrementing attemptsLeft.
        completeOtpEdit.setText("");
        JSONObject params = null;
        try {
            params = AppUtils.getBaseParams(this);
            if ("MOB".equalsIgnoreCase(loginFrom)) {
                params.put("type", "mobo");
                params.put("ort", "loginmob");
                params.put("mno", userNumber);
            } else {
                params.put("type", "loginadhr");
                params.put("ort", "loginadhr");
                params.put("aadhr", userNumber);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            params = null;
        }
        if (params != null) {
            new ResendOtpTask(new RetryLoginListener(CommonValidateOTP.this), params, CommonValidateOTP.this).execute();
        }
    }

    /**
     * Init views.
     */
    private void initViews() {
        otpRequestInProgress = false;
        // These lookups need the layout that onCreate set with setContentView.
        otpEdit1 = (EditText) findViewById(R.id.otpEdit1);
        otpEdit2 = (EditText) findViewById(R.id.otpEdit2);
        otpEdit3 = (EditText) findViewById(R.id.otpEdit3);
        otpEdit4 = (EditText) findViewById(R.id.otpEdit4);
        otpEdit5 = (EditText) findViewById(R.id.otpEdit5);
        otpEdit6 = (EditText) findViewById(R.id.otpEdit6);
        resendOtpLayout = (LinearLayout) findViewById(R.id.resendOtpLay);
        View imgBack = findViewById(R.id.iv_back);
        imgBack.setOnClickListener(new BackClickListener(this));
        otpTimerText = (TextView) findViewById(R.id.otp_timer_txt);
        otpSeekBar = (SeekBar) findViewById(R.id.otp_seekbar);
        otpCountText = (TextView) findViewById(R.id.otp_count_txt);
        otpCountText.setText("");
        ivrCountText = (TextView) findViewById(R.id.ivr_count_txt);
        ivrCountText.setText("");
        headingText = (TextView) findViewById(R.id.headeing_txt);
        maskedMobileText = (TextView) findViewById(R.id.masked_mobile_num);
        maskedMobileText.setText("");
        retryExhaustedText = (TextView) findViewById(R.id.retry_attempts_exhausted_txt);
        retryExhaustedText.setVisibility(View.GONE);
        retryExhaustedText.setOnClickListener(new RetryExhaustedClickListener(this));
        maskedMobileText.setVisibility(View.GONE);
        completeOtpEdit = (EditText) findViewById(R.id.otpEditComplete);
        // Boxes two to six start disabled, so entry begins in the first box.
        otpEdit2.setEnabled(false);
        otpEdit3.setEnabled(false);
        otpEdit4.setEnabled(false);
        otpEdit5.setEnabled(false);
        otpEdit6.setEnabled(false);
        retryOptionsContainer = (RelativeLayout) findViewById(R.id.retry_options_container);
        // Retry options, manual entry, the input boxes and the not-received text all start hidden;
        // onCreate shows the manual parts when manualStr allows.
        retryOptionsContainer.setVisibility(View.GONE);
        manualEntryText = (TextView) findViewById(R.id.enter_otp_manual_txt);
        manualEntryText.setVisibility(View.GONE);
        otpInputContainer = (LinearLayout) findViewById(R.id.otp_input_flds_container);
        otpInputContainer.setVisibility(View.GONE);
        didntReceiveOtpText = (TextView) findViewById(R.id.didnt_recvd_otp_txt);
        didntReceiveOtpText.setVisibility(View.GONE);
        callMeLayout = (LinearLayout) findViewById(R.id.callMeLay);
        dividerLine = (View) findViewById(R.id.divider_line);
        waitingOtpText = (TextView) findViewById(R.id.waiting_otp_txt);

        // Box one has no key listener; the shared listener serves the other five.
        otpEdit2.setOnKeyListener(otpKeyListener);
        otpEdit3.setOnKeyListener(otpKeyListener);
        otpEdit4.setOnKeyListener(otpKeyListener);
        otpEdit5.setOnKeyListener(otpKeyListener);
        otpEdit6.setOnKeyListener(otpKeyListener);
    }

    /**
     * Toggle keyboard.
     */
    public void toggleKeyboard() {
        // Toggles the soft keyboard, showing it if hidden and hiding it if shown.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Show verified dialog.
     */
    private void showVerifiedDialog() {
        // The title and body come from string resources, and the confirm button is handled by
        // VerifiedDialogClickListener.
        new SweetAlertDialog(CommonValidateOTP.this, 2)
                .setTitleText(getResources().getString(R.string.verified))
                .setContentText(getResources().getString(R.string.number_verified_success))
                .setConfirmClickListener(new VerifiedDialogClickListener(this)).show();
    }

    /**
     * Read sms inbox array list.
     *
     * @param context the context
     * @return the array list
     */
    private ArrayList<String> readSmsInbox(Context context) {
        // Returns either an empty list or exactly three entries, address, body and date in that
        // order, taken from the first row of the inbox query.
        ArrayList<String> sms = new ArrayList<String>();

        Cursor c = null;
        try {
            Uri message = Uri.parse("content://sms/inbox");
            ContentResolver cr = context.getContentResolver();
            // No sort order is given, so rows come in the provider's default order.
            c = cr.query(message, null, null, null, null);
            // A null cursor or an empty inbox makes the reads throw; the exception is logged and
            // the empty list returned.
            c.moveToFirst();

            String msgFrom = c.getString(c.getColumnIndex("address"));
            String msgBody = c.getString(c.getColumnIndex("body"));
            String msgTime = c.getString(c.getColumnIndex("date"));

            // Values are added only after all three reads succeed, so a partial list is never
            // returned.
            sms.add(msgFrom);
            sms.add(msgBody);
            sms.add(msgTime);
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            if (c != null) {
                // The cursor is closed on every path, including after an exception.
                c.close();
            }
        }
        return sms;
    }

    /**
     * On sms received.
     *
     * @param messageText the message text
     */
    @Override
    public void onSmsReceived(String messageText) {
        try {
            // Extracts the code from the message text that the receiver passes in.
            final String otp = AppUtils.extractOtp(messageText);
            if (otp.length() > 0) {
                // The receiver is unregistered on the first message that yields a code, even if
                // otpFilled is already set; onDestroy tolerates the second unregister.
                unregisterReceiver(smsReceiver);
                if (!otpFilled) {
                    otpFilled = true;
                    completeOtpEdit.setText(otp);
                    completeOtpEdit.setSelection(completeOtpEdit.getText().length());
                    AppUtils.hideKeyboard(this);
                    waitingOtpText.setVisibility(View.INVISIBLE);
                    try {
                        countDownTimer.cancel();
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Disable resend options.
     */
    public void disableResendOptions() {
        // Disables the layout and greys its direct children: TextViews get the disabled colour and
        // ImageViews the disabled resend icon. enableResendOptions does not undo this styling.
        resendOtpLayout.setEnabled(false);
        for (int j = 0; j < resendOtpLayout.getChildCount(); j++) {
            if (resendOtpLayout.getChildAt(j) instanceof TextView)
                ((TextView) resendOtpLayout.getChildAt(j)).setTextColor(ContextCompat.getColor(CommonValidateOTP.this, R.color.primaryTextGreyDisabled));
            if (resendOtpLayout.getChildAt(j) instanceof ImageView) {
                ((ImageView) resendOtpLayout.getChildAt(j)).setImageResource(R.drawable.resend_otp_disabled);
            }
        }
    }
}
