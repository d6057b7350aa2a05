/*
 * Lets a signed-in user enter an Aadhaar number or a VID, chosen by radio button, and submit it to
 * be linked to their profile. onCreate binds the views, hides the tip, the help icon and the mode
 * layouts, defaults to Aadhaar mode, and starts Next disabled and grey. Separate listener classes
 * then handle four part fields plus a single complete field, the checkbox and radio changes,
 * submit, back and help. Those listeners read and write this activity's state through the static
 * accessors and setters, and they trigger the request through sendAadhaar. The "IS_RELINK" intent
 * extra decides whether the request carries a relink channel.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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

import app.core.base.listeners.AadhaarKeyListener;
import app.core.base.listeners.AadhaarSubmitListener;
import app.core.base.listeners.OtpButtonClickListener;
import app.core.base.listeners.OtpLayoutClickListener;
import app.core.base.listeners.SubmitClickListener2;
import app.core.base.listeners.AadhaarCheckedChangeListener;
import app.core.base.listeners.AadhaarRadioCheckedListener;
import app.core.base.listeners.AadhaarPart1TextWatcher;
import app.core.base.listeners.AadhaarPart2TextWatcher;
import app.core.base.listeners.AadhaarPart3TextWatcher;
import app.core.base.listeners.AadhaarPart4TextWatcher;
import app.core.base.listeners.AadhaarCompleteTextWatcher;
import app.core.base.listeners.BackClickListener8;
import app.core.base.listeners.HelpClickListener2;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class LinkAadhaarInProfile extends BaseActivity {

    /**
     * Log tag exposed to the listener classes through getLogTag.
     */
    public String TAG = "LinkAadhaarInProfile";
    /**
     * Dialog slot set and read by the listener classes through setSession and getSession.
     */
    public SweetAlertDialog session;

    public LinearLayout enterAadhaarNextButton, btnEnabledLayout, btnDisabledLayout, otpButtonLayout, biometricButtonLayout,
            disabledLayout, otpLayout, biometricLayout, enabledLayout;
    public ImageView nextImage, helpImage;
    public TextView nextText, headerText, tipText;
    /**
     * aadhaarChecked mirrors the checkbox through setAadhaarChecked. isAadhaarMode is true for
     * Aadhaar and changes only through setAadhaarMode. isRelink is copied from the intent in
     * onCreate.
     */
    public boolean isSubmitting = false, isVerifying = false, aadhaarChecked, isAadhaarMode, isRelink = false;
    /**
     * The four part fields and the single complete field each get their own text watcher in
     * onCreate.
     */
    public EditText aadhaarPart1, aadhaarPart2, aadhaarPart3, aadhaarPart4, aadhaarComplete;
    public CheckBox aadhaarCheck;
    public RadioGroup aadhaarRadioGroup;
    public RadioButton aadhaarRadio, vidRadio;


    /**
     * Built during construction, before onCreate has found any views. One instance is shared by
     * all four part fields.
     */
    public View.OnKeyListener keyListener = new AadhaarKeyListener(this);

    // Accessors used by the listener classes
    public static EditText getAadhaarPart1(LinkAadhaarInProfile activity) {
        return activity.aadhaarPart1;
    }

    public static EditText getAadhaarPart2(LinkAadhaarInProfile activity) {
        return activity.aadhaarPart2;
    }

    public static ImageView getNextImage(LinkAadhaarInProfile activity) {
        return activity.nextImage;
    }

    public static TextView getNextText(LinkAadhaarInProfile activity) {
        return activity.nextText;
    }

    public static ImageView getHelpImage(LinkAadhaarInProfile activity) {
        return activity.helpImage;
    }

    public static SweetAlertDialog getSession(LinkAadhaarInProfile activity) {
        return activity.session;
    }

    public static String getLogTag(LinkAadhaarInProfile activity) {
        return activity.TAG;
    }

    public static boolean isRelinking(LinkAadhaarInProfile activity) {
        return activity.isRelink;
    }

    public static EditText getAadhaarPart3(LinkAadhaarInProfile activity) {
        return activity.aadhaarPart3;
    }

    public static EditText getAadhaarPart4(LinkAadhaarInProfile activity) {
        return activity.aadhaarPart4;
    }

    public static EditText getAadhaarComplete(LinkAadhaarInProfile activity) {
        return activity.aadhaarComplete;
    }

    /**
     * Set true in onCreate and changed afterwards only through setAadhaarMode.
     */
    public static boolean isAadhaarModeSelected(LinkAadhaarInProfile activity) {
        return activity.isAadhaarMode;
    }

    public static boolean isAadhaarChecked(LinkAadhaarInProfile activity) {
        return activity.aadhaarChecked;
    }

    public static LinearLayout getEnterAadhaarNextButton(LinkAadhaarInProfile activity) {
        return activity.enterAadhaarNextButton;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_aadhaar_inprofile_screen);

        // Defaults to false when the extra is missing. It is read first so that submitAadhaar sees
        // the right value for the whole life of the screen.
        isRelink = getIntent().getBooleanExtra("IS_RELINK", false);

        // Failures while setting up the parent view are swallowed so the screen still opens.
        try {
            AppUtils.setupParentView(LinkAadhaarInProfile.this, findViewById(R.id.parent));
        } catch (Exception e) {
        }
        AppUtils.trackScreen(LinkAadhaarInProfile.this,
                "Link Aadhaar(Aadhar Profile)");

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
        // up a few lines below, still within onCreate.
        otpButtonLayout.setOnClickListener(new OtpButtonClickListener(this));
        otpLayout.setOnClickListener(new OtpLayoutClickListener(this));
        enterAadhaarNextButton.setOnClickListener(new SubmitClickListener2(this));
        aadhaarCheck.setOnCheckedChangeListener(new AadhaarCheckedChangeListener(this));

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

        helpImage = (ImageView) findViewById(R.id.iv_aadhaar_help);
        helpImage.setVisibility(View.GONE);

        // Aadhaar mode is the default. isAadhaarMode is set by hand to match, because the radio
        // group listener is attached only afterwards and does not fire for these calls.
        aadhaarRadio.setChecked(true);
        vidRadio.setChecked(false);
        isAadhaarMode = true;

        aadhaarRadioGroup.setOnCheckedChangeListener(new AadhaarRadioCheckedListener(this));

        // Watchers are attached after the defaults are set, so setting up the screen does not
        // trigger them.
        aadhaarPart1.addTextChangedListener(new AadhaarPart1TextWatcher(this));
        aadhaarPart2.addTextChangedListener(new AadhaarPart2TextWatcher(this));
        aadhaarPart3.addTextChangedListener(new AadhaarPart3TextWatcher(this));
        aadhaarPart4.addTextChangedListener(new AadhaarPart4TextWatcher(this));
        aadhaarComplete.addTextChangedListener(new AadhaarCompleteTextWatcher(this));

        // Only the Next container is disabled here. nextText keeps whatever enabled state the
        // layout gives it.
        enterAadhaarNextButton.setEnabled(false);
        nextImage.setImageResource(R.drawable.next_grey);
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);


        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener8(this));
        helpImage.setOnClickListener(new HelpClickListener2(this));

        // The keyboard is hidden now, and the window's soft input mode is also set to
        // always-hidden.
        AppUtils.hideKeyboard(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores the dialog and returns it so a caller can assign it and use it in one expression.
     */
    public static SweetAlertDialog setSession(LinkAadhaarInProfile activity, SweetAlertDialog session) {
        activity.session = session;
        return session;
    }

    /**
     * Lets the listener classes show a long toast through the private showToast.
     */
    public static void showMessage(LinkAadhaarInProfile activity, String message) {
        activity.showToast(message);
    }

    /**
     * Starts from the base request JSON and sets "aadhr" to the given value and "ort" to
     * "rgtadhr". It adds "chnl" = "relink" only when isRelink is true. If building the JSON
     * throws, the error is logged and nothing is sent. Otherwise ResendOtpTask runs with an
     * AadhaarSubmitListener that also receives the submitted value.
     */
    private void submitAadhaar(String aadhaar) {
        JSONObject jsonObject = null;
        try {
            jsonObject = AppUtils.getBaseRequestJson((Context) LinkAadhaarInProfile.this);
            jsonObject.put("aadhr", aadhaar);
            jsonObject.put("ort", "rgtadhr");
            if (isRelink) {
                jsonObject.put("chnl", "relink");
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }

        if (jsonObject != null) {
            new ResendOtpTask(new AadhaarSubmitListener(this, aadhaar), jsonObject, this).execute();
        } else {
            String tag = TAG;
        }
    }

    private void showToast(String message) {
        Toast.makeText(LinkAadhaarInProfile.this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Entry point for the listener classes. The value is passed through unchanged, so the caller
     * must do any joining of the part fields.
     */
    public static void sendAadhaar(LinkAadhaarInProfile activity, String aadhaar) {
        activity.submitAadhaar(aadhaar);
    }

    /**
     * Stores the checkbox state and returns it so a caller can use it in one expression.
     */
    public static boolean setAadhaarChecked(LinkAadhaarInProfile activity, boolean checked) {
        activity.aadhaarChecked = checked;
        return checked;
    }

    /**
     * Stores the selected mode and returns it. True means Aadhaar and false means the other radio
     * option.
     */
    public static boolean setAadhaarMode(LinkAadhaarInProfile activity, boolean aadhaarMode) {
        activity.isAadhaarMode = aadhaarMode;
        return aadhaarMode;
    }
}
