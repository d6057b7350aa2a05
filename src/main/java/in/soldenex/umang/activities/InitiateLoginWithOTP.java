/*
 * Collects a mobile number and asks the server to send a login OTP to it. onCreate binds the views
 * through initViews, which starts the Next controls disabled and grey. It then optionally
 * pre-fills the field from the "number" extra, enabling Next when that extra is exactly 10
 * characters. Click and text listeners in another package reach this activity's fields and private
 * steps through the static accessors, so both validation (checkInput) and the request
 * (sendOtpRequest) are driven from those listeners. The request goes to ResendOtpTask together
 * with a LoginResponseListener bound to this activity.
 */
package in.soldenex.umang.activities;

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

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import app.core.base.listeners.ClearClickListener;
import app.core.base.listeners.NextClickListener;
import app.core.base.listeners.NextTextClickListener;
import app.core.base.listeners.MobileTextWatcher;
import app.core.base.listeners.LoginResponseListener;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class InitiateLoginWithOTP extends BaseActivity {

    /**
     * Log tag exposed to the listener classes through getLogTag.
     */
    public String TAG = "InitiateLoginWithOTP";
    /**
     * Dialog slot that this class reads and writes only through getSession and setSession; nothing
     * here creates or shows it.
     */
    public SweetAlertDialog session;
    public EditText mobileInput;
    public LinearLayout enterMobileNextButton, errorLayout;
    public TextView nextText, errorText;
    public ImageView nextImage, clearImage;
    public final int mode = 2;

    // Accessors used by the listener classes
    public static EditText getMobileInput(InitiateLoginWithOTP activity) {
        return activity.mobileInput;
    }

    /**
     * Runs the private validation, which clears the error row first and returns false at the first
     * rule that fails.
     */
    public static boolean checkInput(InitiateLoginWithOTP activity) {
        return activity.isInputValid();
    }

    /**
     * Sends the request without validating, so a caller that needs the checks must call checkInput
     * first.
     */
    public static void sendOtpRequest(InitiateLoginWithOTP activity) {
        activity.requestOtp();
    }

    public static void hideError(InitiateLoginWithOTP activity) {
        activity.hideErrorLayout();
    }

    public static ImageView getClearImage(InitiateLoginWithOTP activity) {
        return activity.clearImage;
    }

    public static LinearLayout getEnterMobileNextButton(InitiateLoginWithOTP activity) {
        return activity.enterMobileNextButton;
    }

    public static TextView getNextText(InitiateLoginWithOTP activity) {
        return activity.nextText;
    }

    public static ImageView getNextImage(InitiateLoginWithOTP activity) {
        return activity.nextImage;
    }

    public static SweetAlertDialog getSession(InitiateLoginWithOTP activity) {
        return activity.session;
    }

    public static String getLogTag(InitiateLoginWithOTP activity) {
        return activity.TAG;
    }

    /**
     * Returns the stored dialog so a caller can assign it and use it in one expression.
     */
    public static SweetAlertDialog setSession(InitiateLoginWithOTP activity, SweetAlertDialog session) {
        activity.session = session;
        return session;
    }

    @Override
    public void onBackPressed() {
        // The activity finishes before LoginScreen is started, so Back always opens a fresh
        // LoginScreen instead of returning to whatever screen came before.
        finish();
        Intent intent = new Intent(InitiateLoginWithOTP.this, LoginScreen.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.initiate_login_with_otp_screen);


        AppUtils.trackScreen(InitiateLoginWithOTP.this,
                "Login With OTP Screen");

        // Failures while setting up the parent view are swallowed so the screen still opens.
        try {
            AppUtils.setupParentView(InitiateLoginWithOTP.this, findViewById(R.id.parent));
        } catch (Exception e) {
        }

        // Must run before the extra is applied, because it assigns every field used below and
        // resets Next to disabled.
        initViews();


        if (getIntent().getStringExtra("number") != null) {
            mobileInput.setText(getIntent().getStringExtra("number"));
            mobileInput.setSelection(mobileInput.getText().length());

            // The length is checked on the raw extra. For example, "9876543210" has 10 characters,
            // so it enables Next and shows the clear icon. A 9-character value is still shown but
            // leaves Next disabled.
            if (getIntent().getStringExtra("number").length() == 10) {
                enterMobileNextButton.setEnabled(true);
                nextText.setEnabled(true);
                nextImage.setImageResource(R.drawable.next_green);
                nextText.setBackgroundResource(R.drawable.background_next_btn);
                clearImage.setVisibility(View.VISIBLE);
            }

        }

        // Listeners are attached only after the pre-fill, so the setText above does not fire
        // MobileTextWatcher.
        clearImage.setOnClickListener(new ClearClickListener(this));
        enterMobileNextButton.setOnClickListener(new NextClickListener(this));
        nextText.setOnClickListener(new NextTextClickListener(this));
        mobileInput.addTextChangedListener(new MobileTextWatcher(this));

    }

    /**
     * The checks run in this order: the trimmed text must not be empty, it must have at least 10
     * characters, and then the first character of the untrimmed text must be 6, 7, 8 or 9. For
     * example, "5123456789" passes the length check but fails the first-digit check.
     */
    private boolean isInputValid() {

        hideErrorLayout();

        if (mobileInput.getText().toString().trim().isEmpty()) {
            showError(getResources().getString(R.string.please_enter_mobile_num));
            return false;
        } else if (mobileInput.getText().toString().trim().length() < 10) {
            showError(getResources().getString(R.string.please_complete_enter_mobile_num));
            return false;
        } else {
            // Calling contains on a one-character substring tests set membership. The trimmed
            // length of at least 10 guarantees that substring(0, 1) is in range.
            if (!"6789".contains(mobileInput.getText().toString().substring(0, 1))) {
                showError(getResources().getString(R.string.please_complete_enter_correct_mob_num));
                return false;
            }
        }

        return true;
    }

    private void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Sends the raw, untrimmed field text as "mno" with "ort" set to "loginmob". The object comes
     * from AppUtils.getBaseRequestJson, and LoginResponseListener handles the reply. If building the JSON throws,
     * the error is logged and no request is sent.
     */
    private void requestOtp() {
        JSONObject jsonObject = null;
        try {
            jsonObject = AppUtils.getBaseRequestJson(this);
            jsonObject.put("mno", mobileInput.getText().toString());
            jsonObject.put("ort", "loginmob");
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }

        if (jsonObject != null) {
            new ResendOtpTask(new LoginResponseListener(this), jsonObject, this).execute();
        } else {
            String tag = TAG;
        }
    }


    /**
     * Looks up all views and puts Next into its disabled grey state with the error row hidden.
     * onCreate relies on this default being in place before any pre-fill.
     */
    private void initViews() {
        errorLayout = (LinearLayout) findViewById(R.id.error_msg_lay);
        mobileInput = (EditText) findViewById(R.id.login_mobile_input_fld);
        nextImage = (ImageView) findViewById(R.id.next_img);
        nextText = (TextView) findViewById(R.id.next_txt);
        clearImage = (ImageView) findViewById(R.id.clear_img);
        enterMobileNextButton = (LinearLayout) findViewById(R.id.enter_mobile_next_btn);
        errorText = (TextView) findViewById(R.id.error_txt);

        mobileInput.requestFocus();
        enterMobileNextButton.setEnabled(false);
        nextText.setEnabled(false);
        nextImage.setImageResource(R.drawable.next_grey);
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);

        hideErrorLayout();
    }

    private void configureWindow() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Reports the message as a long toast. The error row is set to GONE here, and errorText is not
     * filled.
     */
    private void showError(String message) {
        errorLayout.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
