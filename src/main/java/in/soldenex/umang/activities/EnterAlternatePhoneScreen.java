/*
 * Takes an alternate mobile number, checks it locally, sends it for verification and returns the
 * outcome to the screen that started it. Text watchers and click listeners call back in through
 * the public static bridges, which validate, verify, hide the error and reach the views, tag,
 * progress dialog and requestCode. When the result for requestCode arrives, onActivityResult
 * passes the number back only if it was marked verified, in the result shape for account recovery
 * or for the normal flow. Back returns the normal-flow shape with an empty number.
 */
package in.soldenex.umang.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.main.core.listeners.AlternateBackClickListener;
import app.main.core.listeners.AlternateClearClickListener;
import app.main.core.listeners.AlternateNextClickListener;
import app.main.core.listeners.AlternateNextTxtClickListener;
import app.main.core.listeners.AlternatePhoneTextWatcher;
import app.main.core.listeners.AlternatePhoneValidWatcher;
import app.main.core.listeners.AlternateVerifyListener;
import app.shared.core.network.ResendOtpTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.ErrorLogger;

import androidx.annotation.Nullable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.gov.norbelix.negd.g2c.R;

import org.json.JSONObject;

public class EnterAlternatePhoneScreen extends BaseActivity {

    public TextView titleTxt, nextTxt, errorTxt;
    public String TAG = "AlternatePhoneScreen", titleText;
    public EditText alternatePhoneInput;
    public ImageView clearImg, nextImg;
    public LinearLayout errorMsgLay;
    public SweetAlertDialog progressDialog;
    /**
     * onActivityResult compares incoming results against this code and handles only a match.
     */
    public int requestCode = 1001;

    public static boolean accessValidateNumber(EnterAlternatePhoneScreen screen) {
        return screen.validateNumber();
    }

    public static void accessVerifyNumber(EnterAlternatePhoneScreen screen) {
        screen.verifyNumber();
    }

    public static EditText getAlternatePhoneInput(EnterAlternatePhoneScreen screen) {
        return screen.alternatePhoneInput;
    }

    public static ImageView getNextImg(EnterAlternatePhoneScreen screen) {
        return screen.nextImg;
    }

    public static TextView getNextTxt(EnterAlternatePhoneScreen screen) {
        return screen.nextTxt;
    }

    public static void accessHideErrorMsg(EnterAlternatePhoneScreen screen) {
        screen.hideErrorMsg();
    }

    public static ImageView getClearImg(EnterAlternatePhoneScreen screen) {
        return screen.clearImg;
    }

    public static SweetAlertDialog getProgressDialog(EnterAlternatePhoneScreen screen) {
        return screen.progressDialog;
    }

    public static String getTag(EnterAlternatePhoneScreen screen) {
        return screen.TAG;
    }

    public static int getRequestCode(EnterAlternatePhoneScreen screen) {
        return screen.requestCode;
    }

    public static SweetAlertDialog setProgressDialog(EnterAlternatePhoneScreen screen, SweetAlertDialog dialog) {
        screen.progressDialog = dialog;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_alt_mob_screen);
        AppUtils.trackScreen(this,"Enter Alternate Mobile Number Screen");
        try {
            AppUtils.setupParentView(EnterAlternatePhoneScreen.this, findViewById(R.id.parent));
        } catch (Exception ignored) {}
        if (getIntent().getExtras() != null) {
            // The title comes from the "titletext" extra, and without extras it stays null.
            titleText = getIntent().getStringExtra("titletext");
        }
        titleTxt = (TextView) findViewById(R.id.title_text);
        titleTxt.setText("");
        nextTxt = (TextView) findViewById(R.id.next_txt);
        nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);
        titleTxt.setText(titleText);
        errorMsgLay = (LinearLayout) findViewById(R.id.error_msg_lay);
        errorMsgLay.setVisibility(View.GONE);
        errorTxt = (TextView) findViewById(R.id.error_txt);
        clearImg = (ImageView) findViewById(R.id.clear_img);
        alternatePhoneInput= (EditText) findViewById(R.id.alt_mobile_input_fld);
        nextImg = (ImageView)findViewById(R.id.next_img);
        nextImg.setOnClickListener(new AlternateNextClickListener(this));
        nextTxt.setOnClickListener(new AlternateNextTxtClickListener(this));
        alternatePhoneInput.requestFocus();
        // Both next controls start disabled with the grey icon. Two text watchers are attached to
        // the input below.
        nextImg.setEnabled(false);
        nextTxt.setEnabled(false);
        nextImg.setImageResource(R.drawable.next_grey);
        alternatePhoneInput.addTextChangedListener(new AlternatePhoneTextWatcher (this));
        clearImg.setOnClickListener(new AlternateClearClickListener(this));
        alternatePhoneInput.addTextChangedListener(new AlternatePhoneValidWatcher(this));
        AppUtils.showKeyboard(this);
        findViewById(R.id.iv_back).setOnClickListener(new AlternateBackClickListener(this));
    }

    /**
     * Returns true only when the trimmed input is non-empty and at least 10 characters long, and
     * its first raw character is 6, 7, 8 or 9. The first failing check picks the message. For
     * example, "5123456789" passes the first two checks but fails the third, because "6789" has no
     * "5".
     */
    private boolean validateNumber() { //validates user input text

        boolean ret = true;

        String errorTxt = null;

        if (alternatePhoneInput.getText().toString().trim().isEmpty()) {

            errorTxt = getResources().getString(R.string.please_enter_mobile_num);

        } else if (alternatePhoneInput.getText().toString().trim().length() < 10) {

            errorTxt = getResources().getString(R.string.please_complete_enter_mobile_num);

        } else if (!"6789".contains(alternatePhoneInput.getText().toString().substring(0,1))) {

            errorTxt = getResources().getString(R.string.please_complete_enter_correct_mob_num);

        }


        if (errorTxt != null) {

            showError(errorTxt);

            ret = false;

        }

        return ret;
    }

    private void hideErrorMsg() {

        errorMsgLay.setVisibility(View.GONE);

    }


    /**
     * The error is shown as a long toast, and the inline error layout stays hidden.
     */
    private void showError(String errorText) {

        errorMsgLay.setVisibility(View.GONE);

        Toast.makeText(this, errorText, Toast.LENGTH_LONG).show();

    }


    /**
     * Sends the raw input under "mno" with "altmno" under "ort" through ResendOtpTask, and the
     * result goes to AlternateVerifyListener. If building the JSON throws, the error is logged and
     * nothing is sent.
     */
    private void verifyNumber() { //launches verify user task

        JSONObject input = null;

        try {

            input = AppUtils.getBaseRequestJson(this);
            input.put("mno",alternatePhoneInput.getText().toString());
            input.put("ort", "altmno");

        } catch (Exception e) {

            ErrorLogger.log(e);
            input = null;

        }

        if (input !=null) {

            ResendOtpTask verifyUserTask = new ResendOtpTask(new AlternateVerifyListener (this),input, this);

            verifyUserTask.execute();

        } else {

            String tag = TAG;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code are ignored here.
        if (requestCode == this.requestCode) {

            String verified = data.getStringExtra("ALT_NUM_VERIFY");
            String altNumber = "";

            // Only an ALT_NUM_VERIFY of "true", in any letter case, returns the entered number.
            // Anything else, including a missing extra, returns "".
            if ("true".equalsIgnoreCase(verified)) {

                altNumber = "".concat(alternatePhoneInput.getText().toString());

            }
            String fromAccountRecovery = getIntent().getStringExtra("fromAccountRecovery");

            // Account recovery callers get RESULT_OK with action "verifyMpin". All other callers
            // get result code 2. Both results carry ALT_NUM.
            if (fromAccountRecovery !=null && fromAccountRecovery.equalsIgnoreCase("true")) {

                Intent intent = new Intent();
                intent.putExtra("action", "verifyMpin");
                intent.putExtra("ALT_NUM", altNumber);

                setResult(Activity.RESULT_OK, intent);

                finish();

            }  else {

                Intent intent = new Intent();
                intent.putExtra("ALT_NUM", altNumber);

                setResult(2, intent);

                finish();

            }
        }

    }

    /**
     * Back ends the screen with result code 2 and an empty ALT_NUM, the same shape as an
     * unverified result in the normal flow, and does not call the superclass.
     */
    @Override
    public void onBackPressed () {

        Intent intent = new Intent();
        intent.putExtra("ALT_NUM", "");

        setResult(2, intent);

        finish();

    }

}
