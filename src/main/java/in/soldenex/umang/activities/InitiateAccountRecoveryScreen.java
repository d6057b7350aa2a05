/*
 * Collects a mobile number and starts account recovery by sending it to ResendOtpTask, whose reply
 * goes to RecoveryResponseListener. The Next button starts disabled and grey. It is enabled when a
 * prefilled number is exactly 10 characters, or when the screen is opened from account settings,
 * where the profile's number is filled in and locked. MobileTextWatcher and NextClickListener
 * reach this screen's fields and private methods through the static accessors. validateMobile
 * checks the number and requestRecovery sends it.
 */
package in.soldenex.umang.activities;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import app.shared.core.listeners.CustomerCareClickListener;
import app.shared.core.listeners.MobileTextWatcher;
import app.shared.core.listeners.NextClickListener;
import app.shared.core.listeners.RecoveryResponseListener;

import app.shared.core.network.ResendOtpTask;

import app.shared.core.model.UserProfile;

import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.UserSession;

import org.json.JSONObject;

public class InitiateAccountRecoveryScreen extends BaseActivity {

    public final String TAG = "InitiateAccRecovery";
    public TextView nextButton;
    public EditText mobileInput;
    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;
    public final int minDigits = 2;
    public LoadingDialog accountHelper;
    public boolean fromAccountSettings=false;

    // Accessors used by the screen's listener classes
    public static EditText getMobileInput(InitiateAccountRecoveryScreen screen) {
        return screen.mobileInput;
    }

    public static TextView getNextButton(InitiateAccountRecoveryScreen screen) {
        return screen.nextButton;
    }

    public static boolean isMobileValid(InitiateAccountRecoveryScreen screen) {
        return screen.validateMobile();
    }

    public static void startRecovery(InitiateAccountRecoveryScreen screen) {
        screen.requestRecovery();
    }

    public static LoadingDialog getAccountHelper(InitiateAccountRecoveryScreen screen) {
        return screen.accountHelper;
    }

    public static boolean isFromAccountSettings(InitiateAccountRecoveryScreen screen) {
        return screen.fromAccountSettings;
    }

    public static LoadingDialog setAccountHelper(InitiateAccountRecoveryScreen screen, LoadingDialog helper) {
        screen.accountHelper = helper;
        return helper;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.initiate_account_recovery_screen);

        // This is read before initViews, because initViews chooses between its branches based on
        // this flag.
        fromAccountSettings = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING",false);

        AppUtils.trackScreen(InitiateAccountRecoveryScreen.this,"Account Recovery Screen");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this,toolbar,true);
        rootView = toolbar.getRootView();
        titleText = (TextView) rootView.findViewById(R.id.title_text);
        UiHelper.setToolbarTitle(InitiateAccountRecoveryScreen.this,R.string.account_recovery, titleText);
        // Any failure while setting up the UI helper is ignored, so the screen still opens.
        try {
            AppUtils.setupUi(InitiateAccountRecoveryScreen.this, findViewById(R.id.parent));
        } catch (Exception e) {

        }
        initViews();

        mobileInput.addTextChangedListener(new MobileTextWatcher(this));
        nextButton.setOnClickListener(new NextClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's home/up item is treated as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        mobileInput = (EditText) findViewById(R.id.et_mobile);
        nextButton = (TextView) findViewById(R.id.next_txt);
        mobileInput.requestFocus();
        nextButton.setEnabled(false);
        nextButton.setBackgroundResource(R.drawable.background_next_btn_grey);

        // A "number" extra is placed in the input with the cursor at its end. Next is enabled only
        // when the extra is exactly 10 characters long.
        if(getIntent().getStringExtra("number")!=null){
            mobileInput.setText(getIntent().getStringExtra("number"));
            mobileInput.setSelection(mobileInput.getText().length());
            if(getIntent().getStringExtra("number").length() ==10) {
                (InitiateAccountRecoveryScreen.this).nextButton.setEnabled(true);
                (InitiateAccountRecoveryScreen.this).nextButton.setBackgroundResource(R.drawable.background_next_btn);
            }
        }


        // This branch runs after the "number" extra is handled, so the profile's number replaces
        // it and the field is locked against edits. If the profile lookup fails, the error is
        // logged and the input and button keep their earlier state.
        if(fromAccountSettings){
            try {
                UserProfile profile=new UserSession(InitiateAccountRecoveryScreen.this).getUserProfile();
                mobileInput.setText(profile.getMobileNumber());
                mobileInput.setEnabled(false);
                mobileInput.setSelection(mobileInput.getText().length());
                nextButton.setEnabled(true);
                nextButton.setBackgroundResource(R.drawable.background_next_btn);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }

        findViewById(R.id.ll_customercare).setOnClickListener(new CustomerCareClickListener(this));
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own message. Empty and
     * length checks come first, so substring(0, 1) is never called on empty text. For example,
     * "9876543210" passes, "98765" fails the length check, and "5876543210" fails the first-digit
     * check, which allows only 6, 7, 8 or 9.
     */
    private boolean validateMobile() {
        if (mobileInput.getText().toString().trim().isEmpty()) {
            UiHelper.showMessage(InitiateAccountRecoveryScreen.this, R.string.please_enter_mobile_num,
                    InitiateAccountRecoveryScreen.this, 0);
            return false;
        }
        if (mobileInput.getText().toString().trim().length() < 10) {
            UiHelper.showMessage(InitiateAccountRecoveryScreen.this, R.string.please_complete_enter_mobile_num,
                    InitiateAccountRecoveryScreen.this, 0);
            return false;
        }
        // The length checks use trimmed text, but this check reads the first character of the raw
        // text, so a leading space fails here.
        if (!"6789".contains(mobileInput.getText().toString().substring(0, 1))) {
            UiHelper.showMessage(InitiateAccountRecoveryScreen.this, R.string.please_complete_enter_correct_mob_num,
                    InitiateAccountRecoveryScreen.this, 0);
            return false;
        }

        return true;
    }

    private void requestRecovery() {
        JSONObject jsonObject=null;
        try {
            jsonObject = AppUtils.getBaseParams(InitiateAccountRecoveryScreen.this);
            // The raw input text is sent as mno together with the fixed ort value. A failure while
            // building the request means nothing is sent.
            jsonObject.put("mno", mobileInput.getText().toString());
            jsonObject.put("ort", "frgtmpn");
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }
        if(jsonObject!=null){
            ResendOtpTask task=new ResendOtpTask(new RecoveryResponseListener(InitiateAccountRecoveryScreen.this),jsonObject,InitiateAccountRecoveryScreen.this);
            task.execute();
        }
    }
}
