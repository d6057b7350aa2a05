/*
 * Takes a new mobile number, checks it, and sends an encrypted "initiate" update request to a web
 * service. Listener classes drive the screen through the static accessors: checkInput,
 * startNumberUpdate, and the get/set pair for the loading dialog. The screen keeps the mpin extra
 * from the caller and exposes it to the listeners. When an activity started with request code 1025
 * returns, the typed number is passed back under NEW_NUM only if that activity sent NEW_NUM_VERIFY
 * as "true". Otherwise, and on back press, NEW_NUM is empty. Both paths finish with result code
 * 12.
 */
package in.soldenex.umang.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import app.shared.base.listeners.NewMobBackClickListener;
import app.shared.base.listeners.NewMobClearClickListener;
import app.shared.base.listeners.NewMobInputWatcher;
import app.shared.base.listeners.NewMobNextTextClickListener;
import app.shared.base.listeners.NewMobTextWatcher;
import app.shared.base.listeners.UpdateMobileResponseListener;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.Encryptor;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class EnterNewMobScreen extends BaseActivity {
    public TextView titleText, nextText;
    public EditText altMobileInput;
    public ImageView nextImage;
    public LinearLayout errorLayout;
    public TextView errorText;
    public ImageView clearImage;
    public String title;
    public String TAG = "EnterNewMobScreen";
    /**
     * onActivityResult uses this code to pick the result it handles; listeners read it through
     * getRequestCode.
     */
    public int requestCode = 1025;
    /**
     * Set and read by listeners through setRequestTask and getRequestTask; this class only stores
     * it.
     */
    public LoadingDialog requestTask;
    public String mpin;

    // Accessors used by the screen's listener classes.
    public static boolean checkInput(EnterNewMobScreen screen) {
        return screen.validateInput();
    }

    public static String getMpin(EnterNewMobScreen screen) {
        return screen.mpin;
    }

    public static int getRequestCode(EnterNewMobScreen screen) {
        return screen.requestCode;
    }

    public static EditText getMobileInput(EnterNewMobScreen screen) {
        return screen.altMobileInput;
    }

    public static ImageView getNextImage(EnterNewMobScreen screen) {
        return screen.nextImage;
    }

    public static TextView getNextText(EnterNewMobScreen screen) {
        return screen.nextText;
    }

    public static void hideError(EnterNewMobScreen screen) {
        screen.hideErrorLayout();
    }

    public static ImageView getClearImage(EnterNewMobScreen screen) {
        return screen.clearImage;
    }

    public static LoadingDialog getRequestTask(EnterNewMobScreen screen) {
        return screen.requestTask;
    }

    public static String getTag(EnterNewMobScreen screen) {
        return screen.TAG;
    }

    public static void startNumberUpdate(EnterNewMobScreen screen, String addValue) {
        screen.initiateNumberUpdate(addValue);
    }

    /**
     * Returns the dialog it stored, so a caller can assign and use it in one expression.
     */
    public static LoadingDialog setRequestTask(EnterNewMobScreen screen, LoadingDialog requestTask) {
        screen.requestTask = requestTask;
        return requestTask;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes go only to the superclass and leave the screen open.
        if (requestCode == this.requestCode) {
            String newNum = "";
            // Comparing from the literal means a missing extra (null) counts as not verified;
            // "TRUE" verifies because case is ignored.
            if ("true".equalsIgnoreCase(data.getStringExtra("NEW_NUM_VERIFY"))) {
                // The number is returned exactly as typed, without trimming.
                newNum = "" + this.altMobileInput.getText().toString();
            }
            Intent returnIntent = new Intent();
            returnIntent.putExtra("NEW_NUM", newNum);
            setResult(12, returnIntent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("NEW_NUM", "");
        setResult(12, returnIntent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_new_mob_num);
        AppUtils.trackScreen(this, "Enter New Mobile Number");
        // UI setup errors are ignored so the screen still loads.
        try {
            AppUtils.setupUI(this, findViewById(R.id.parent));
        } catch (Exception e) {
        }

        if (getIntent().getExtras() != null) {
            this.title = getIntent().getStringExtra("titletext");
            this.mpin = getIntent().getStringExtra("mpin");
        }
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.titleText.setText("");
        this.titleText.setText(this.title);
        this.errorLayout = (LinearLayout) findViewById(R.id.error_msg_lay);
        this.errorLayout.setVisibility(View.GONE);
        this.errorText = (TextView) findViewById(R.id.error_txt);
        this.clearImage = (ImageView) findViewById(R.id.clear_img);
        this.altMobileInput = (EditText) findViewById(R.id.alt_mobile_input_fld);
        this.nextImage = (ImageView) findViewById(R.id.next_img);
        this.nextText = (TextView) findViewById(R.id.next_txt);
        // Image and text get the same listener type, so either control triggers the same next
        // action.
        this.nextImage.setOnClickListener(new NewMobNextTextClickListener(this));
        this.nextText.setOnClickListener(new NewMobNextTextClickListener(this));
        this.altMobileInput.requestFocus();
        this.nextImage.setEnabled(false);
        this.nextText.setEnabled(false);
        this.nextImage.setImageResource(R.drawable.next_grey);
        this.nextText.setBackgroundResource(R.drawable.background_next_btn_grey);
        this.altMobileInput.addTextChangedListener(new NewMobTextWatcher(this));
        this.clearImage.setOnClickListener(new NewMobClearClickListener(this));
        // Both text watchers stay attached and each one runs on every edit, in the order they were
        // added.
        this.altMobileInput.addTextChangedListener(new NewMobInputWatcher(this));
        findViewById(R.id.iv_back).setOnClickListener(new NewMobBackClickListener(this));
    }

    private boolean validateInput() {
        // Checks run in order: not blank, at least 10 trimmed characters, then a first character
        // from 6 to 9. "98765" fails on length, "5876543210" fails the last check, and
        // "9876543210" passes.
        if (this.altMobileInput.getText().toString().trim().isEmpty()) {
            showError(getResources().getString(R.string.please_enter_mobile_num));
            return false;
        } else if (this.altMobileInput.getText().toString().trim().length() < 10) {
            showError(getResources().getString(R.string.please_complete_enter_mobile_num));
            return false;
        } else if ("6789".contains(this.altMobileInput.getText().toString().substring(0, 1))) {
            // The number must start with 6, 7, 8 or 9.
            return true;
        } else {
            showError(getResources().getString(R.string.please_complete_enter_correct_mob_num));
            return false;
        }
    }

    private void hideErrorLayout() {
        this.errorLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the error layout and reports the message as a long toast instead.
     */
    private void showError(String message) {
        this.errorLayout.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void initiateNumberUpdate(String addValue) {
        // Stays null if building or encrypting the request throws; the exception is logged and no
        // request is sent.
        JSONObject jSONObject = null;
        try {
            Encryptor crypt = new Encryptor();
            JSONObject request = AppUtils.createRequestJson(this);
            // The mpin is derived from the listener-supplied addValue by AppUtils.prepareMpin and
            // only its encrypted form goes into the request.
            request.put("mpin", crypt.encrypt(AppUtils.prepareMpin(this, addValue)));
            // mno is the registered number and nmno the new one typed here; type and ort select
            // the initiate step of the mobile-update operation.
            request.put("mno", AppUtils.getRegisteredMobile(this));
            request.put("nmno", this.altMobileInput.getText().toString());
            request.put("type", "initiate");
            request.put("ort", "updtmob");
            jSONObject = request;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        if (jSONObject != null) {
            // The reply goes to UpdateMobileResponseListener, which is given this screen so it can
            // act on the outcome.
            new ApiRequestTask(new UpdateMobileResponseListener(this), "https://app.service.example/coreapi/ws2/umobile", jSONObject, this).execute();
        }
    }
}
