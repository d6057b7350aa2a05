/*
 * Shows which account recovery methods the user has (security questions, alternate mobile, email)
 * and starts an OTP request for the alternate-mobile or email route. The available options arrive
 * as intent extras and are stored in fields; setupViews hides the rows whose value is empty,
 * tidies the dividers and wires the click listeners. Listener classes elsewhere reach this state
 * through the static accessors, passing the activity in, and requestOtp leads into sendOtpRequest,
 * which posts the request and hands the reply to OtpResponseListener2.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import app.core.common.listeners.RecoveryIconClickListener;
import app.core.common.listeners.RecoveryOptionClickListener;
import app.core.common.listeners.OtpResponseListener2;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class SelectRecoveryOptionsActivity extends BaseActivity {

    /**
     * An empty quesIds means no security questions are set up, which hides the security-question
     * row.
     */
    public String quesIds = "", mobileNumber;
    /**
     * Static, so the value from the most recent launch is shared by every instance and is what
     * isFromAccountSetting returns, even with no activity at hand.
     */
    public static boolean fromAccountSetting = false;
    public String email = "";
    public String altMobile = "";
    /**
     * Held here only so other classes can store and fetch a loading dialog through getRecoveryData
     * and setRecoveryData.
     */
    public LoadingDialog recoveryData;
    /**
     * Field initializers run when the activity object is built, before onCreate, so each listener
     * gets the activity before any view exists; the two option listeners differ only by the type
     * string "mobile" or "email".
     */
    public View.OnClickListener securityClickListener = new RecoveryIconClickListener(SelectRecoveryOptionsActivity.this);
    public View.OnClickListener altMobileClickListener = new RecoveryOptionClickListener(SelectRecoveryOptionsActivity.this, "mobile");
    public View.OnClickListener emailClickListener = new RecoveryOptionClickListener(SelectRecoveryOptionsActivity.this, "email");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_recovery_options);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        UiHelper.setupToolbar(SelectRecoveryOptionsActivity.this, toolbar, true);

        setupViews();
    }


    private void setupViews() {
        // Each extra overwrites its field's default, including the static fromAccountSetting flag,
        // which falls back to false when absent.
        if (getIntent() != null) {
            fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
            quesIds = getIntent().getStringExtra("quesIds");
            email = getIntent().getStringExtra("email");
            altMobile = getIntent().getStringExtra("amno");
            mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        }
        // Each option's icon and row are hidden together when its value is empty; an option with a
        // non-empty value stays visible.
        if (quesIds.isEmpty()) {
            UiHelper.setViewsVisibility(SelectRecoveryOptionsActivity.this, R.id.iv_security, View.GONE, R.id.ll_security, View.GONE);
        }

        if (email.isEmpty()) {
            UiHelper.setViewsVisibility(SelectRecoveryOptionsActivity.this, R.id.iv_email, View.GONE, R.id.ll_email, View.GONE);
        }

        if (altMobile.isEmpty()) {
            UiHelper.setViewsVisibility(SelectRecoveryOptionsActivity.this, R.id.iv_alt_mobile, View.GONE, R.id.ll_alt_mobile, View.GONE);
        }

        // The six checks cover every mix with one or two options present: with exactly one option
        // both dividers go, and with two, one divider goes depending on the pair. With all three
        // present or none, no divider is touched.
        if (!altMobile.isEmpty() && email.isEmpty() && quesIds.isEmpty()) {
            UiHelper.setViewsVisibility(SelectRecoveryOptionsActivity.this, R.id.view_divider, View.GONE, R.id.view_divider2, View.GONE);
        }
        if (!altMobile.isEmpty() && !email.isEmpty() && quesIds.isEmpty()) {
            findViewById(R.id.view_divider2).setVisibility(View.GONE);
        }

        if (!altMobile.isEmpty() && email.isEmpty() && !quesIds.isEmpty()) {
            findViewById(R.id.view_divider).setVisibility(View.GONE);
        }
        if (altMobile.isEmpty() && !email.isEmpty() && quesIds.isEmpty()) {
            UiHelper.setViewsVisibility(SelectRecoveryOptionsActivity.this, R.id.view_divider, View.GONE, R.id.view_divider2, View.GONE);
        }
        if (altMobile.isEmpty() && email.isEmpty() && !quesIds.isEmpty()) {
            UiHelper.setViewsVisibility(SelectRecoveryOptionsActivity.this, R.id.view_divider, View.GONE, R.id.view_divider2, View.GONE);
        }
        if (altMobile.isEmpty() && !email.isEmpty() && !quesIds.isEmpty()) {
            findViewById(R.id.view_divider).setVisibility(View.GONE);
        }
        // Icon and row share one listener, so a tap on either starts the same action. The two
        // description texts below insert the alternate number and the email into their format
        // strings even when those rows are hidden.
        findViewById(R.id.iv_security).setOnClickListener(securityClickListener);
        findViewById(R.id.ll_security).setOnClickListener(securityClickListener);
        findViewById(R.id.iv_alt_mobile).setOnClickListener(altMobileClickListener);
        findViewById(R.id.ll_alt_mobile).setOnClickListener(altMobileClickListener);
        findViewById(R.id.iv_email).setOnClickListener(emailClickListener);
        findViewById(R.id.ll_email).setOnClickListener(emailClickListener);
        ((TextView) findViewById(R.id.tv_alt_mob_desc)).setText(getResources().getString(R.string.alt_phone_recovery_desc, altMobile));
        ((TextView) findViewById(R.id.tv_recovery_email_desc)).setText(getResources().getString(R.string.email_recovery_desc, email));


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the OTP request on top of the common request JSON. Any reqType other than "email"
     * (ignoring case) is treated as mobile, so it sends amemflag "M" with amno; "email" sends "E"
     * with the email address.
     */
    private void sendOtpRequest(String reqType) {
        JSONObject json = null;
        try {
            json = AppUtils.createRequestJson((Context) SelectRecoveryOptionsActivity.this);
            json.put("mno", mobileNumber);
            json.put("ort", "frgtmpnamem");
            if (reqType.equalsIgnoreCase("email")) {
                json.put("amemflag", "E");
                json.put("email", email);
            } else {
                json.put("amemflag", "M");
                json.put("amno", altMobile);
            }

        } catch (Exception e) {
            // A failure while building the JSON is logged and the body set to null, so no request
            // is sent.
            ErrorLogger.logException(e);
            json = null;
        }
        if (json != null) {
            // The listener gets reqType as well, so the reply can be handled for the route that
            // was asked for.
            ApiRequestTask task = new ApiRequestTask(new OtpResponseListener2(SelectRecoveryOptionsActivity.this, reqType), "https://api.portal.example/coreapi/ws2/initotpamem", json, SelectRecoveryOptionsActivity.this);
            task.execute();
        }

    }

    public static String getQuesIds(SelectRecoveryOptionsActivity selectRecoveryOptionsActivity) {
        return selectRecoveryOptionsActivity.quesIds;
    }

    public static String getMobileNumber(SelectRecoveryOptionsActivity activitySelectRecoveryOptions) {
        return activitySelectRecoveryOptions.mobileNumber;
    }

    public static LoadingDialog getRecoveryData(SelectRecoveryOptionsActivity selectRecoveryOptionsActivity) {
        return selectRecoveryOptionsActivity.recoveryData;
    }

    /**
     * Returns the dialog it stored, so the caller can assign and use it in one expression.
     */
    public static LoadingDialog setRecoveryData(SelectRecoveryOptionsActivity selectRecoveryOptionsActivity, LoadingDialog loadingDialog) {
        selectRecoveryOptionsActivity.recoveryData = loadingDialog;
        return loadingDialog;
    }

    public static boolean isFromAccountSetting() {
        return fromAccountSetting;
    }

    public static String getAltMobile(SelectRecoveryOptionsActivity selectRecoveryOptionsActivity) {
        return selectRecoveryOptionsActivity.altMobile;
    }

    /**
     * Its second argument is passed on as the request type, not as an address, so callers pass
     * "email" or another value for the mobile route.
     */
    public static void requestOtp(SelectRecoveryOptionsActivity selectRecoveryOptionsActivity, String email) {
        selectRecoveryOptionsActivity.sendOtpRequest(email);
    }

    public static String getEmail(SelectRecoveryOptionsActivity selectRecoveryOptionsActivity) {
        return selectRecoveryOptionsActivity.email;
    }
}
