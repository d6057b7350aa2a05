/*
 * Runs the mobile-number registration step. The user types a number and ticks an agreement box,
 * and Next is enabled only when both are in place. updateNextButton decides that state; listeners
 * reach it through refreshNextButton, and it also runs after result 202 returns. Validation and
 * submitRegistration, which sends an "rgtmob" request through ResendOtpTask, are also exposed to
 * listeners through static accessors. On Android 6.0 and later the screen asks for location and
 * phone-state permissions and records in preferences that it has asked.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;
import java.util.List;

import app.shared.base.listeners.AgreeCheckChangeListener;
import app.shared.base.listeners.AgreeTextClickListener;
import app.shared.base.listeners.PermissionContinueClickListener;
import app.shared.base.listeners.PermissionMoreClickListener;
import app.shared.base.listeners.PhoneClearClickListener;
import app.shared.base.listeners.PhoneNextClickListener;
import app.shared.base.listeners.PhoneTextWatcher;
import app.shared.base.listeners.RegisterMobileResponseListener;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class EnterPhoneNumberScreen extends BaseActivity {

    public LoadingDialog requestTask;
    public String TAG = "EnterPhoneNumberScreen";

    public TextView nextText;
    public CheckBox agreeCheck;
    public LinearLayout nextButton;
    public ImageView nextImage;
    public EditText phoneInput;
    public ImageView clearImage;
    public LinearLayout errorLayout;
    public TextView errorText;
    public PrefManager prefs;
    public final int helpRequestCode = 2;
    /**
     * Request code sent with the runtime permission request; the permission-result callback uses
     * it to identify the request.
     */
    public final int permissionRequestCode = 123;

    // Accessors used by the screen's listener classes.
    public static EditText getPhoneInput(EnterPhoneNumberScreen screen) {
        return screen.phoneInput;
    }

    public static boolean checkPhone(EnterPhoneNumberScreen screen) {
        return screen.validatePhone();
    }

    public static void startRegistration(EnterPhoneNumberScreen screen) {
        screen.submitRegistration();
    }

    public static void hideError(EnterPhoneNumberScreen screen) {
        screen.hideErrorLayout();
    }

    public static ImageView getClearImage(EnterPhoneNumberScreen screen) {
        return screen.clearImage;
    }

    public static void refreshNextButton(EnterPhoneNumberScreen screen) {
        screen.updateNextButton();
    }

    public static LoadingDialog getRequestTask(EnterPhoneNumberScreen screen) {
        return screen.requestTask;
    }

    public static String getTag(EnterPhoneNumberScreen screen) {
        return screen.TAG;
    }

    public static void askPermissions(EnterPhoneNumberScreen screen) {
        screen.requestPhonePermissions();
    }

    public static LoadingDialog setRequestTask(EnterPhoneNumberScreen screen, LoadingDialog requestTask) {
        screen.requestTask = requestTask;
        return requestTask;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 202 is handled. agree=true ticks the box, but false never
        // unticks it, and the button state is refreshed either way.
        if (resultCode == RESULT_OK && requestCode == 202) {
            boolean agreed = data.getBooleanExtra("agree", false);
            if (agreed) {
                agreeCheck.setChecked(true);
            }

            updateNextButton();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterphonenumber_screen);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The toolbar stands in for the action bar, and its home arrow is routed to onBackPressed
        // in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppUtils.trackScreen(this,"Registration Using Mobile Screen");
        try {
            AppUtils.setupUI(this, findViewById(R.id.parent));
        } catch (Exception e) {
        }
        // prefs must exist before the permission check below reads it.
        prefs = new PrefManager(this);
        // initViews assigns the view fields that the following listener calls use, so it must run
        // first.
        initViews();
        clearImage.setOnClickListener(new PhoneClearClickListener(this));
        nextButton.setOnClickListener(new PhoneNextClickListener(this));
        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        // Ask for runtime permissions only once, on Android 6.0 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && prefs.getPref(PrefManager.PERMISSION_REQUESTED, "false").equalsIgnoreCase("false")) {
            requestPhonePermissions();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {

        errorLayout = (LinearLayout) findViewById(R.id.error_msg_lay);
        phoneInput = (EditText) findViewById(R.id.register_mobile_input_fld);
        nextImage = (ImageView) findViewById(R.id.next_img);
        nextText = (TextView) findViewById(R.id.next_txt);
        TextView iAgreeEulaText = (TextView) findViewById(R.id.tv_i_agree);
        String html = getResources().getString(R.string.i_agree_eula);
        // The agreement string holds HTML markup, so it is parsed and shown as spannable text.
        iAgreeEulaText.setText(Html.fromHtml(html), TextView.BufferType.SPANNABLE);
        agreeCheck = (CheckBox) findViewById(R.id.cb_i_agree);
        nextButton = (LinearLayout) findViewById(R.id.enter_mobile_next_btn);
        errorText = (TextView) findViewById(R.id.error_txt);
        clearImage = (ImageView) findViewById(R.id.clear_img);
        phoneInput.requestFocus();
        // Next starts disabled and grey; only updateNextButton enables it later.
        nextButton.setEnabled(false);
        nextImage.setImageResource(R.drawable.next_grey);

        // The optional phoneNumber extra prefills the field, and the cursor is moved to its end.
        if (getIntent() != null && getIntent().hasExtra("phoneNumber")) {
            phoneInput.setText(getIntent().getStringExtra("phoneNumber"));
            phoneInput.setSelection(phoneInput.getText().length());
        }
        iAgreeEulaText.setOnClickListener(new AgreeTextClickListener(this));
        agreeCheck.setOnCheckedChangeListener(new AgreeCheckChangeListener(this));
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);
        hideErrorLayout();

    }

    private void configureSoftInput() {
        getWindow().setSoftInputMode(3);
    }

    private void submitRegistration() {
        JSONObject jSONObject = null;
        try {
            // mno carries the raw field text and ort "rgtmob" names the register-mobile operation;
            // if either step throws, the error is logged and nothing is sent.
            jSONObject = AppUtils.createRequestJson(this);
            jSONObject.put("mno", phoneInput.getText().toString());
            jSONObject.put("ort", "rgtmob");
        } catch (Exception e) {
            ErrorLogger.log(e);
            jSONObject = null;
        }
        if (jSONObject != null) {
            // The reply is handled by RegisterMobileResponseListener on behalf of this screen.
            new ResendOtpTask(new RegisterMobileResponseListener(this), jSONObject, this).execute();

        }
    }

    private void requestPhonePermissions() {
        // permissions collects each missing permission to request; deniedPermissions collects
        // labels for those with no rationale to show.
        List<String> permissions = new ArrayList<>();
        List<String> deniedPermissions = new ArrayList<>();

        if (!addMissingPermission(permissions, "android.permission.ACCESS_FINE_LOCATION")) {
            deniedPermissions.add("GPS");

        }
        if (!addMissingPermission(permissions, "android.permission.READ_PHONE_STATE")) {
            deniedPermissions.add("Read Phone State");

        }

        // Nothing is requested when both permissions are held. Both branches send the same request
        // and differ only in the preference write.
        if (permissions.size() > 0) {

            if (deniedPermissions.size() > 0) {
                // Example: location held, phone state missing with no rationale gives permissions
                // [READ_PHONE_STATE] and deniedPermissions ["Read Phone State"], so the flag is
                // set and one permission is requested. Once the flag is set, onCreate stops asking
                // on later launches.
                prefs.setPref(PrefManager.PERMISSION_REQUESTED, "true");
                ActivityCompat.requestPermissions(this, (String[]) permissions.toArray(new String[permissions.size()]), permissionRequestCode);
            } else {

                ActivityCompat.requestPermissions(this, (String[]) permissions.toArray(new String[permissions.size()]), permissionRequestCode);
            }
        }
    }

    private void showPermissionsDialog() {
        Dialog permissionDialog = new Dialog(this);
        permissionDialog.getWindow();
        // The window feature is requested before setContentView, as Dialog requires, and the
        // dialog cannot be cancelled, so the user must pick one of its two buttons.
        permissionDialog.requestWindowFeature(1);
        permissionDialog.setContentView(R.layout.all_permissions_dialog);
        permissionDialog.setCancelable(false);
        TextView mContinueBtn = (TextView) permissionDialog.findViewById(R.id.continueTxt);
        TextView mSettingsBtn = (TextView) permissionDialog.findViewById(R.id.moreTxt);
        mContinueBtn.setOnClickListener(new PermissionContinueClickListener(this, permissionDialog));
        mSettingsBtn.setOnClickListener(new PermissionMoreClickListener(this));
        permissionDialog.show();
    }

    private boolean validatePhone() {
        // Clears any shown error first, then applies the same blank, length and first-digit checks
        // in order; "5876543210" reaches the last branch and fails.
        hideErrorLayout();
        if (phoneInput.getText().toString().trim().isEmpty()) {
            showPhoneError(getResources().getString(R.string.please_enter_mobile_num));
            return false;
        } else if (phoneInput.getText().toString().trim().length() < 10) {
            showPhoneError(getResources().getString(R.string.please_complete_enter_mobile_num));
            return false;
        } else if ("6789".contains(phoneInput.getText().toString().substring(0, 1))) {
            // The number must start with 6, 7, 8 or 9.
            return true;
        } else {
            showPhoneError(getResources().getString(R.string.please_complete_enter_correct_mob_num));
            return false;
        }
    }

    private void updateNextButton() {
        // Uses the raw text length and the checkbox only: "9876" with the box ticked stays grey.
        // The 6–9 first-digit rule is left to validatePhone.
        if (phoneInput.getText().toString().length() < 10 || !agreeCheck.isChecked()) {
            nextButton.setEnabled(false);
            nextImage.setImageResource(R.drawable.next_grey);
            nextText.setBackgroundResource(R.drawable.background_next_btn_grey);
            return;
        }
        nextButton.setEnabled(true);
        nextImage.setImageResource(R.drawable.next_green);
        nextText.setBackgroundResource(R.drawable.background_next_btn);
    }

    // Adds a missing permission to the list; returns false if no rationale should be shown for it.
    private boolean addMissingPermission(List<String> paramList, String paramString) {
        // A result other than PERMISSION_GRANTED (0) means the permission is missing. A granted
        // permission is not added and returns true, so it never counts as denied.
        if (ContextCompat.checkSelfPermission(this, paramString) != 0) {
            paramList.add(paramString);
            return ActivityCompat.shouldShowRequestPermissionRationale(this, paramString);
        }
        return true;
    }

    private void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    private void showPhoneError(String message) {
        // The layout is hidden and the message is shown as a long toast instead.
        errorLayout.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

}
