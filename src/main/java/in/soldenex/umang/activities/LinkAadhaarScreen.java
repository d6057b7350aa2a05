/*
 * Runs the same Aadhaar or VID entry flow as the profile linking screen, tracked here as the
 * registration screen, with an added Skip action and no relink flag. onCreate binds the views,
 * hides the tip and mode layouts, defaults to Aadhaar mode, greys Next, and wires the
 * Screen-prefixed listener classes. Those classes reach this activity's state through the static
 * accessors and setters. A submission goes through sendAadhaar to submitAadhaar, which posts the
 * number with ResendOtpTask and hands the reply to ScreenAadhaarSubmitListener.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import app.core.base.listeners.ScreenAadhaarPart4TextWatcher;
import app.core.base.listeners.ScreenAadhaarCompleteTextWatcher;
import app.core.base.listeners.ScreenBackClickListener;
import app.core.base.listeners.ScreenHelpClickListener;
import app.core.base.listeners.ScreenAadhaarKeyListener;
import app.core.base.listeners.ScreenAadhaarSubmitListener;
import app.core.base.listeners.ScreenOtpButtonClickListener;
import app.core.base.listeners.ScreenOtpLayoutClickListener;
import app.core.base.listeners.ScreenSubmitClickListener;
import app.core.base.listeners.ScreenCheckedChangeListener;
import app.core.base.listeners.SkipClickListener;
import app.core.base.listeners.ScreenRadioCheckedListener;
import app.core.base.listeners.ScreenAadhaarPart1TextWatcher;
import app.core.base.listeners.ScreenAadhaarPart2TextWatcher;
import app.core.base.listeners.ScreenAadhaarPart3TextWatcher;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class LinkAadhaarScreen extends BaseActivity {

    /**
     * Log tag exposed to the listener classes through getLogTag.
     */
    public String TAG = "LinkAadhaarScreen";
    /**
     * Dialog slot set and read by the listener classes through setSession and getSession.
     */
    public SweetAlertDialog session;

    public LinearLayout enterAadhaarNextButton, btnEnabledLayout, btnDisabledLayout, otpButtonLayout, biometricButtonLayout,
            disabledLayout, otpLayout, biometricLayout, enabledLayout;
    public ImageView nextImage, helpImage;
    public TextView nextText, skipText, tipText;
    /**
     * aadhaarChecked mirrors the checkbox through setAadhaarChecked. isAadhaarMode is true for
     * Aadhaar and changes only through setAadhaarMode. There is no relink flag on this screen.
     */
    public boolean isSubmitting = false, isVerifying = false, aadhaarChecked, isAadhaarMode;
    public EditText aadhaarPart1, aadhaarPart2, aadhaarPart3, aadhaarPart4, aadhaarComplete;
    public CheckBox aadhaarCheck;
    public RadioGroup aadhaarRadioGroup;
    public RadioButton aadhaarRadio, vidRadio;


    /**
     * Built during construction, before onCreate has found any views. One instance is shared by
     * all four part fields.
     */
    public View.OnKeyListener keyListener = new ScreenAadhaarKeyListener(this);

    // Accessors used by the listener classes
    public static EditText getAadhaarPart1(LinkAadhaarScreen activity) {
        return activity.aadhaarPart1;
    }

    public static EditText getAadhaarPart2(LinkAadhaarScreen activity) {
        return activity.aadhaarPart2;
    }

    public static TextView getNextText(LinkAadhaarScreen activity) {
        return activity.nextText;
    }

    public static ImageView getNextImage(LinkAadhaarScreen activity) {
        return activity.nextImage;
    }

    public static ImageView getHelpImage(LinkAadhaarScreen activity) {
        return activity.helpImage;
    }

    public static SweetAlertDialog getSession(LinkAadhaarScreen activity) {
        return activity.session;
    }

    public static String getLogTag(LinkAadhaarScreen activity) {
        return activity.TAG;
    }

    public static EditText getAadhaarPart3(LinkAadhaarScreen activity) {
        return activity.aadhaarPart3;
    }

    public static EditText getAadhaarPart4(LinkAadhaarScreen activity) {
        return activity.aadhaarPart4;
    }

    public static EditText getAadhaarComplete(LinkAadhaarScreen activity) {
        return activity.aadhaarComplete;
    }

    /**
     * Set true in onCreate and changed afterwards only through setAadhaarMode.
     */
    public static boolean isAadhaarModeSelected(LinkAadhaarScreen activity) {
        return activity.isAadhaarMode;
    }

    public static boolean isAadhaarChecked(LinkAadhaarScreen activity) {
        return activity.aadhaarChecked;
    }

    public static LinearLayout getEnterAadhaarNextButton(LinkAadhaarScreen activity) {
        return activity.enterAadhaarNextButton;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_aadhaar_screen);

        AppUtils.trackScreen(LinkAadhaarScreen.this,
                "Link Aadhaar(Registeration) Screen");
        // Failures while setting up the parent view are swallowed so the screen still opens.
        try {
            AppUtils.setupParentView(LinkAadhaarScreen.this, findViewById(R.id.parent));
        } catch (Exception e) {
        }

        // The tip string is formatted with the tip label as its argument, but the tip view starts
        // hidden.
        String msg = String.format(getResources().getString(R.string.aadhaar_mob_tip), getResources().getString(R.string.tip));
        tipText = (TextView) findViewById(R.id.aadhaar_tip_txt);
        tipText.setText(msg);
        tipText.setVisibility(View.GONE);

        aadhaarCheck = (CheckBox) findViewById(R.id.aadhaarCheck);
        nextImage = (ImageView) findViewById(R.id.next_img);
        nextText = (TextView) findViewById(R.id.next_txt);
        enterAadhaarNextButton = (LinearLayout) findViewById(R.id.enter_aadhar_next_btn);
        btnEnabledLayout = (LinearLayout) findViewById(R.id.btn_enabled_layout);
        // The enabled button row starts hidden and the disabled row starts shown.
        btnEnabledLayout.setVisibility(View.GONE);
        btnDisabledLayout = (LinearLayout) findViewById(R.id.btn_disabled_layout);
        btnDisabledLayout.setVisibility(View.VISIBLE);

        otpLayout = (LinearLayout) findViewById(R.id.otpLay);
        biometricLayout = (LinearLayout) findViewById(R.id.biometricLay);

        enabledLayout = (LinearLayout) findViewById(R.id.enabledLay);
        disabledLayout = (LinearLayout) findViewById(R.id.disabledLay);
        // Both the enabled and the disabled mode layouts start hidden.
        enabledLayout.setVisibility(View.GONE);
        disabledLayout.setVisibility(View.GONE);

        biometricButtonLayout = (LinearLayout) findViewById(R.id.btn_biometric_layout);
        otpButtonLayout = (LinearLayout) findViewById(R.id.btn_otp_layout);

        // These listeners only receive the activity here. The part fields they may use are looked
        // up below, still within onCreate.
        otpButtonLayout.setOnClickListener(new ScreenOtpButtonClickListener(this));
        otpLayout.setOnClickListener(new ScreenOtpLayoutClickListener(this));
        enterAadhaarNextButton.setOnClickListener(new ScreenSubmitClickListener(this));
        aadhaarCheck.setOnCheckedChangeListener(new ScreenCheckedChangeListener(this));

        // The Skip action exists only on this screen, and its handling lives in SkipClickListener.
        skipText = (TextView) findViewById(R.id.enter_aadhar_skip_btn);
        skipText.setOnClickListener(new SkipClickListener(this));

        aadhaarPart1 = (EditText) findViewById(R.id.aadhar_one);
        aadhaarPart2 = (EditText) findViewById(R.id.aadhar_two);
        aadhaarPart3 = (EditText) findViewById(R.id.aadhar_three);
        aadhaarPart4 = (EditText) findViewById(R.id.aadhar_four);
        aadhaarComplete = (EditText) findViewById(R.id.aadhar_complete);
        // The same key listener instance is attached to all four part fields.
        aadhaarPart1.setOnKeyListener(keyListener);
        aadhaarPart2.setOnKeyListener(keyListener);
        aadhaarPart3.setOnKeyListener(keyListener);
        aadhaarPart4.setOnKeyListener(keyListener);

        aadhaarRadioGroup = (RadioGroup) findViewById(R.id.radioGroupAadhaar);
        aadhaarRadio = (RadioButton) findViewById(R.id.aadhaarRadio);
        vidRadio = (RadioButton) findViewById(R.id.vidRadio);

        // Unlike on the profile screen, the help icon is left at its layout visibility.
        helpImage = (ImageView) findViewById(R.id.iv_aadhaar_help);

        // Aadhaar mode is the default. isAadhaarMode is set by hand to match, because the radio
        // group listener is attached only afterwards and does not fire for these calls.
        aadhaarRadio.setChecked(true);
        vidRadio.setChecked(false);
        isAadhaarMode = true;

        aadhaarRadioGroup.setOnCheckedChangeListener(new ScreenRadioCheckedListener(this));

        // Watchers are attached after the defaults are set, so setting up the screen does not
        // trigger them.
        aadhaarPart1.addTextChangedListener(new ScreenAadhaarPart1TextWatcher(this));
        aadhaarPart2.addTextChangedListener(new ScreenAadhaarPart2TextWatcher(this));
        aadhaarPart3.addTextChangedListener(new ScreenAadhaarPart3TextWatcher(this));
        aadhaarPart4.addTextChangedListener(new ScreenAadhaarPart4TextWatcher(this));
        aadhaarComplete.addTextChangedListener(new ScreenAadhaarCompleteTextWatcher(this));

        // Only nextText is disabled here. The Next container keeps the enabled state its layout
        // gives it.
        nextImage.setImageResource(R.drawable.next_grey);
        nextText.setEnabled(false);
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);

        // Back uses a view id specific to this layout, and the keyboard is not hidden on this
        // screen.
        findViewById(R.id.iv_back_link_aadhar).setOnClickListener(new ScreenBackClickListener(this));
        helpImage.setOnClickListener(new ScreenHelpClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores the dialog and returns it so a caller can assign it and use it in one expression.
     */
    public static SweetAlertDialog setSession(LinkAadhaarScreen activity, SweetAlertDialog session) {
        activity.session = session;
        return session;
    }

    /**
     * Lets the listener classes show a long toast through the private showToast.
     */
    public static void showMessage(LinkAadhaarScreen activity, String message) {
        activity.showToast(message);
    }

    /**
     * Starts from the base request JSON and sets "aadhr" to the given value and "ort" to
     * "rgtadhr", with no channel field. If building the JSON throws, the error is logged and
     * nothing is sent. Otherwise ResendOtpTask runs with a ScreenAadhaarSubmitListener that also
     * receives the submitted value.
     */
    private void submitAadhaar(String aadhaar) {
        JSONObject jsonObject = null;
        try {
            jsonObject = AppUtils.getBaseRequestJson((Context) LinkAadhaarScreen.this);
            jsonObject.put("aadhr", aadhaar);
            jsonObject.put("ort", "rgtadhr");
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }

        if (jsonObject != null) {
            new ResendOtpTask(new ScreenAadhaarSubmitListener(this, aadhaar), jsonObject, this).execute();
        } else {
            String tag = TAG;
        }
    }

    private void showToast(String message) {
        Toast.makeText(LinkAadhaarScreen.this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Entry point for the listener classes. The value is passed through unchanged, so the caller
     * must do any joining of the part fields.
     */
    public static void sendAadhaar(LinkAadhaarScreen activity, String aadhaar) {
        activity.submitAadhaar(aadhaar);
    }

    /**
     * Stores the checkbox state and returns it so a caller can use it in one expression.
     */
    public static boolean setAadhaarChecked(LinkAadhaarScreen activity, boolean checked) {
        activity.aadhaarChecked = checked;
        return checked;
    }

    /**
     * Stores the selected mode and returns it. True means Aadhaar and false means the other radio
     * option.
     */
    public static boolean setAadhaarMode(LinkAadhaarScreen activity, boolean aadhaarMode) {
        activity.isAadhaarMode = aadhaarMode;
        return aadhaarMode;
    }
}
