/*
 * Takes the mobile number for an MPIN reset and sends a forgot-MPIN request through ResendOtpTask,
 * with MpinResponseListener2 handling the reply. initViews starts with the next controls disabled
 * and grey. It enables them when a 10-character number comes in the intent, or when the screen is
 * opened from account settings, where the profile number is filled in and locked. Listener classes
 * built with this activity handle clearing, typing and the next tap. Back leads to the login
 * screen unless the screen was opened from account settings.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import umang.app.core.listeners.ClearImageClickListener;
import umang.app.core.listeners.NextTextClickListener2;
import umang.app.core.listeners.MobileTextWatcher;
import umang.app.core.listeners.BackClickListener7;
import umang.app.core.listeners.MpinResponseListener2;
import app.shared.core.model.UserProfile;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.UserSession;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

/**
 * This Activity is used for Forgot MPIN Screen.
 */
public class ForgotMPINScreen extends BaseActivity {

    public String TAG = ForgotMPINScreen.class.getSimpleName();
    public LinearLayout nextButton, errorLayout;
    public ImageView clearImage, nextImage;
    public TextView nextText, errorText;
    public EditText mobileInput;
    public final int type = 2;
    public LoadingDialog loader;
    /**
     * Set from the FROM_ACCOUNT_SETTING extra; it decides whether back only closes the screen and
     * whether the profile number is filled in.
     */
    public boolean fromAccountSetting = false;

    @Override
    public void onBackPressed() {
        // Both branches finish the activity, and only the ordinary flow opens the login screen
        // after that.
        if (fromAccountSetting) {
            finish();
        } else {
            finish();
            startActivity(new Intent(ForgotMPINScreen.this, LoginScreen.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgotmpin_screen);

        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);

        AppUtils.trackScreen(ForgotMPINScreen.this, "Forgot MPIN Mobile Number Input Screen");

        // Any failure here is swallowed, so the rest of the setup still runs.
        try {
            AppUtils.setUpParentView(ForgotMPINScreen.this, findViewById(R.id.parent));
        } catch (Exception e) {
            // ignore
        }

        // Views must be bound before the listeners below are attached to them.
        initViews();

        clearImage.setOnClickListener(new ClearImageClickListener(ForgotMPINScreen.this));
        nextButton.setOnClickListener(new NextTextClickListener2(ForgotMPINScreen.this));
        nextText.setOnClickListener(new NextTextClickListener2(ForgotMPINScreen.this));
        mobileInput.addTextChangedListener(new MobileTextWatcher(ForgotMPINScreen.this));
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener7(ForgotMPINScreen.this));
    }

    private void initViews() {
        errorLayout = (LinearLayout) findViewById(R.id.error_msg_lay);
        mobileInput = (EditText) findViewById(R.id.login_mobile_input_fld);
        nextImage = (ImageView) findViewById(R.id.next_img);
        nextText = (TextView) findViewById(R.id.next_txt);
        clearImage = (ImageView) findViewById(R.id.clear_img);
        nextButton = (LinearLayout) findViewById(R.id.enter_mobile_next_btn);
        errorText = (TextView) findViewById(R.id.error_txt);
        mobileInput.requestFocus();
        nextButton.setEnabled(false);
        nextText.setEnabled(false);
        nextImage.setImageResource(R.drawable.next_grey);
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);
        hideErrorLayout();

        if (getIntent().getStringExtra("number") != null) {
            mobileInput.setText(getIntent().getStringExtra("number"));
            mobileInput.setSelection(mobileInput.getText().length());
            // Length is checked on the raw extra, so only a value of exactly 10 characters enables
            // next here.
            if (getIntent().getStringExtra("number").length() == 10) {
                nextButton.setEnabled(true);
                nextText.setEnabled(true);
                nextImage.setImageResource(R.drawable.next_green);
                nextText.setBackgroundResource(R.drawable.background_next_btn);
            }
        }

        // Runs after the number extra, so the profile number replaces it; a failure reading the
        // profile is logged and leaves the controls as set above.
        if (fromAccountSetting) {
            try {
                UserSession session = new UserSession(ForgotMPINScreen.this);
                UserProfile userProfile = session.getUserProfile();
                mobileInput.setText(userProfile.getMobileNumber());
                mobileInput.setEnabled(false);
                mobileInput.setSelection(mobileInput.getText().length());
                nextButton.setEnabled(true);
                nextText.setEnabled(true);
                nextImage.setImageResource(R.drawable.next_green);
                nextText.setBackgroundResource(R.drawable.background_next_btn);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    private void adjustSoftInput() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Checks in order: empty after trimming, then fewer than 10 characters after trimming, then
     * whether the first character is 6, 7, 8 or 9. For example, "5123456789" passes the length
     * check but fails the first-digit check. Each failure shows a toast and returns false.
     */
    public boolean isValidMobileNumber() {
        hideErrorLayout();
        if (mobileInput.getText().toString().trim().isEmpty()) {
            showError(getResources().getString(R.string.please_enter_mobile_num));
        } else if (mobileInput.getText().toString().trim().length() < 10) {
            showError(getResources().getString(R.string.please_complete_enter_mobile_num));
        } else if (!"6789".contains(mobileInput.getText().toString().substring(0, 1))) {
            showError(getResources().getString(R.string.please_complete_enter_correct_mob_num));
        } else {
            return true;
        }
        return false;
    }

    public void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the base request JSON, puts the typed number under "mno" and the operation "frgtmpn"
     * under "ort", then runs ResendOtpTask. If building the payload throws, the error is logged
     * and no request is sent.
     */
    public void sendForgotMpinRequest() {
        JSONObject sendData = null;
        try {
            sendData = AppUtils.getBaseRequestParams((Context) ForgotMPINScreen.this);
            sendData.put("mno", mobileInput.getText().toString());
            sendData.put("ort", "frgtmpn");
        } catch (Exception e) {
            ErrorLogger.log(e);
            sendData = null;
        }
        if (sendData != null)
            new ResendOtpTask(new MpinResponseListener2(ForgotMPINScreen.this), sendData, ForgotMPINScreen.this).execute();
    }

    private void showError(String msg) {
        // Messages appear as a long toast, and the error layout stays hidden.
        errorLayout.setVisibility(View.GONE);
        Toast.makeText(ForgotMPINScreen.this, msg, Toast.LENGTH_LONG).show();
    }

    private void showToast(String msg) {
        Toast.makeText(ForgotMPINScreen.this, msg, Toast.LENGTH_LONG).show();
    }
}
