/*
 * Collects a one-time password for an Aadhaar number passed in the launching intent, with a
 * 120-second countdown, automatic fill from an incoming SMS, and submission to a server endpoint.
 * onCreate starts Google's SMS Retriever, registers an SmsReceiver for the SMS_RETRIEVED
 * broadcast, reads the intent extras in initViews, starts an OtpTimer ticking once a second and
 * attaches listeners from separate handler classes. Those handlers read and change the views and
 * state through the static accessors. onSmsReceived extracts the code and fills the field once,
 * guarded by otpFilled. verifyOtp, reached through submitOtp, stops the timer and posts the
 * request, with OtpSubmitCallback handling the reply.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.core.common.handlers.NextClickListener;
import app.core.common.handlers.OtpSubmitCallback;
import app.core.common.handlers.OtpTextWatcher;
import app.core.common.handlers.OtpTimer;
import app.core.common.handlers.SeekBarTouchListener;
import app.core.common.handlers.SmsStartFailureListener;
import app.core.common.handlers.SmsStartSuccessListener;
import app.main.core.receivers.SmsReceiver;
import app.main.core.receivers.SmsListener;
import app.common.base.tasks.JsonPostTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.CountDownTimerBase;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class TorvolinValidateOTPScreen extends BaseActivity
        implements SmsListener
{
public Toolbar toolbar;
public View rootView;
public TextView titleText;
    public final String TAG = "DigiValidateOTPScreen";
    public EditText otpEditText;
    public ImageView nextImage;
    public SeekBar otpSeekBar;
    public TextView timerText;
    public TextView nextText;
    public TextView mobileEmailText;
    public LinearLayout nextButton;
    /**
     * Set to false in initViews; handlers read it through isOtpSent.
     */
    public boolean otpSent;
    public CountDownTimerBase otpTimer;
    /**
     * Taken from the "currentTimeInMillis" extra, or 0 if the extra is absent.
     */
    public long requestTime;
    /**
     * Held so that callbacks can read the dialog through getOtpListener or replace it through
     * setOtpListener.
     */
    public LoadingDialog otpListener;
    public SmsReceiver smsReceiver;
    public String aadhaarNumber;
    public String maskedMobile;
    public String maskedEmail;
    public IntentFilter smsFilter;
    /**
     * Once true, later SMS messages no longer overwrite the field.
     */
    public boolean otpFilled;

    // Accessors used by the screen's listeners and callbacks
    public static SeekBar getOtpSeekBar(TorvolinValidateOTPScreen screen) {
        return screen.otpSeekBar;
    }

    public static TextView getTimerText(TorvolinValidateOTPScreen screen) {
        return screen.timerText;
    }

    public static boolean isOtpSent(TorvolinValidateOTPScreen screen) {
        return screen.otpSent;
    }

    public static EditText getOtpEditText(TorvolinValidateOTPScreen screen) {
        return screen.otpEditText;
    }

    public static void openKeyboard(TorvolinValidateOTPScreen screen) {
        screen.showKeyboard();
    }

    public static ImageView getNextImage(TorvolinValidateOTPScreen screen) {
        return screen.nextImage;
    }

    public static LinearLayout getNextButton(TorvolinValidateOTPScreen screen) {
        return screen.nextButton;
    }

    public static TextView getNextText(TorvolinValidateOTPScreen screen) {
        return screen.nextText;
    }

    public static LoadingDialog getOtpListener(TorvolinValidateOTPScreen screen) {
        return screen.otpListener;
    }

    public static void submitOtp(TorvolinValidateOTPScreen screen, String otp) {
        screen.verifyOtp(otp);
    }

    /**
     * Returns the dialog it stored so the caller can use the same value in one expression.
     */
    public static LoadingDialog setOtpListener(TorvolinValidateOTPScreen screen, LoadingDialog dialog) {
        screen.otpListener = dialog;
        return dialog;
    }

    @Override
public void onCreate(@Nullable Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
        setContentView(R.layout.torvolin_validate_otp_screen);
        // Started before the receiver is registered; the success and failure listeners receive
        // this screen.
        startSmsRetriever4();

    // Any error from setupParentView is swallowed, so the rest of the screen is still built.
    try
    {
                AppUtils.setupParentView(this, findViewById(R.id.parent));
    }
    catch (Exception e) {}

            AppUtils.setScreenName(this, "Torvolin Validate Aadhaar OTP Screen");
    toolbar = findViewById(R.id.toolbar);
    UiHelper.setupToolbar(this, toolbar, true);
    rootView = toolbar.getRootView();
    titleText = rootView.findViewById(R.id.title_text);
        titleText.setText(getResources().getString(R.string.digi_locker));

        smsReceiver = new SmsReceiver(this);

        // This action matches the broadcast that the SMS Retriever API sends when it captures a
        // matching message.
        smsFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        // Integer.MAX_VALUE is the highest priority an IntentFilter can have.
        smsFilter.setPriority(Integer.MAX_VALUE);

        this.registerReceiver(smsReceiver, smsFilter);

        otpFilled = false;

        // initViews must run before the lines below, because it assigns the seek bar, edit text
        // and next button they use.
        initViews();

        // The seek bar only shows progress; SeekBarTouchListener takes its touch events.
        otpSeekBar.setClickable(false);

        otpSeekBar.setOnTouchListener(new SeekBarTouchListener(this));

        // A maximum of 120 matches the timer below: 120000 ms in 1000 ms ticks gives 120 ticks,
        // one step per second.
        otpSeekBar.setMax(120);

        otpTimer = new OtpTimer(this, 120000, 1000L);

        otpTimer.start();

        otpEditText.addTextChangedListener(new OtpTextWatcher(this));

        nextButton.setOnClickListener(new NextClickListener(this));
        }


    @Override
public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after the activity is destroyed.
        otpTimer.cancel();

        try
        {
        // onSmsReceived may already have unregistered the receiver. A second unregisterReceiver
        // throws IllegalArgumentException, which the catch logs.
        if (smsReceiver != null)
        unregisterReceiver(smsReceiver);
        }
        catch (Exception e)
        {
        ErrorLogger.log(e);
        }
        }

@Override
public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
        onBackPressed();
        return true;
        }
        return super.onOptionsItemSelected(item);
        }

        private void startSmsRetriever4 () {
            // startSmsRetriever returns a Task; the two listeners are told whether the retriever
            // started.
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new SmsStartSuccessListener(this));
            task.addOnFailureListener(new SmsStartFailureListener(this));
        }

    private void autoFillOtp() {
        String msgFrom = "";
        String msgBody = "";
        String msgDate;
        long _msgDate = 0;
        try {
            ArrayList<String> smsList = new ArrayList<String>();
            smsList = readInboxSms(TorvolinValidateOTPScreen.this);
            String sender = smsList.get(0);
            msgBody = smsList.get(1);
            msgDate = smsList.get(2);
            _msgDate = Long.parseLong(msgDate);
            msgFrom = sender;
        } catch (Exception e) {
            ErrorLogger.log(e);
            msgBody = "";
        }
       UiHelper.logDebug("msgFrom....", msgFrom);
        try {
            if (_msgDate > requestTime && msgFrom.contains("ADHAAR")) {
                String bodyLog = "in if..." + msgBody;
                try {
                    String otp = AppUtils.extractOtp(msgBody);
                    String otpLog = "in if...OTP FROM ADDHAR " + otp;
                    if (otp.length() <= 0 || otpFilled)
                        return;

                    otpFilled = true;
                    otpEditText.setText(otp);
                    otpEditText.setSelection(otpEditText.getText().length());
                    AppUtils.hideKeyboard(TorvolinValidateOTPScreen.this);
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


    private void initViews()
{
        otpSent = false;

        mobileEmailText = findViewById(R.id.mobile_email_txt);

        otpEditText = findViewById(R.id.otpEditComplete);

        timerText = findViewById(R.id.otp_timer_txt);

        otpSeekBar = findViewById(R.id.otp_seekbar);

        nextButton = findViewById(R.id.aadhar_digi_next_btn);

        nextText = findViewById(R.id.next_txt);

        // The next button starts disabled with grey artwork.
        nextButton.setEnabled(false);

        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);

        nextImage = findViewById(R.id.next_img);

        nextImage.setEnabled(false);

        nextImage.setImageResource(R.drawable.next_grey);

        // The Aadhaar number kept here is sent as "uid" by verifyOtp.
        aadhaarNumber = getIntent().getStringExtra("aadhaarNumberStr");

        maskedMobile = getIntent().getStringExtra("maskedMobile");

        maskedEmail = getIntent().getStringExtra("maskedEmail");

        requestTime = getIntent().getLongExtra("currentTimeInMillis", 0);

        // A non-blank email selects the message naming both the masked mobile and the masked
        // email; a blank one selects the mobile-only message.
        if (!maskedEmail.trim().equalsIgnoreCase(""))
        {
        mobileEmailText.setText(getResources().getString(R.string.otp_sent_to_mobile_and_email, new Object[] { maskedMobile, maskedEmail }));
        }
        else
        {
        mobileEmailText.setText(getResources().getString(R.string.otp_sent_to_mobile, new Object[] { maskedMobile }));
        }
        }
    private ArrayList<String> readInboxSms(Context mContext)
    {
        ArrayList<String> smsList = new ArrayList<String>();
        Cursor smsCursor = null;
        String sender = "";
        String body = "";
        String date = "";

        try {
                smsCursor = mContext.getContentResolver().query(Uri.parse("content://sms/inbox"), null, null, null, null);

                smsCursor.moveToFirst();
                sender = smsCursor.getString(smsCursor.getColumnIndex("address"));
                body = smsCursor.getString(smsCursor.getColumnIndex("body"));
                date = smsCursor.getString(smsCursor.getColumnIndex("date"));
                smsList.add(sender);
                smsList.add(body);
                smsList.add(date);
                smsCursor.close();
        } catch (Exception e) {
            ErrorLogger.log(e);
            if (smsCursor != null) {
                smsCursor.close();
            }
        }

        return smsList;
    }
    private void showKeyboard()
    {
        InputMethodManager imm =  (InputMethodManager)getSystemService(TorvolinValidateOTPScreen.this.INPUT_METHOD_SERVICE);

        // Flag 1 is InputMethodManager.SHOW_IMPLICIT. toggleSoftInput shows the keyboard if it is
        // hidden and hides it if it is shown.
        imm.toggleSoftInput(1, 0);
    }
    @Override
    public void onSmsReceived(String msg)
    {
        try
        {
            String msgBody = "msgBody : " + msg;

            String bodyLog = "in if..." + msg;
            try
            {
                // The code is pulled from the text of the captured SMS.
                String otp = AppUtils.extractOtp(msg);

                String otpLog = "in if...onSMSReceived....OTP FROM ADDHAR " + otp;

                // An empty result returns before unregistering, so the receiver keeps listening
                // for a later message.
                if (otp.length() <= 0)
                    return;

                // The receiver is unregistered after the first non-empty code, even if the field
                // was already filled.
                unregisterReceiver(smsReceiver);

                // If the field is already filled, it is left unchanged.
                if (otpFilled)
                    return;

                otpFilled = true;

                otpEditText.setText(otp);

                // Puts the cursor after the last digit.
                otpEditText.setSelection(otpEditText.getText().length());

                AppUtils.hideKeyboard(this);
            }
            catch (Exception e)
            {
                ErrorLogger.log(e);
                return;
            }
            try {
                // Runs only after a successful fill, because each earlier exit returns; the
                // countdown stops once the code is in place.
                otpTimer.cancel();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
        }
    }

    private void verifyOtp(String otp)
    {
        // The countdown stops even if building the request fails below.
        otpTimer.cancel();
        JSONObject requestObj;
        try
        {
            requestObj = AppUtils.createRequestJson(this);
            requestObj.put("uid", aadhaarNumber);
            requestObj.put("otp", otp);
            // A tracker value: the current epoch time in milliseconds as a decimal string.
            requestObj.put("trkr", "" + System.currentTimeMillis());
            requestObj.put("utkn", "");
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
            requestObj = null;
        }
        // If building the request threw, nothing is posted and OtpSubmitCallback never runs.
        if (requestObj != null)
        {
            new JsonPostTask(new OtpSubmitCallback(this), "https://api.portal.example/app/modsapi/torvolinNew/ws1/votp", requestObj, this).execute();
        }
    }

}
