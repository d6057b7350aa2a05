/*
 * Shows the account recovery options (security questions, alternate mobile number and email) and
 * lets the user add, change, remove or re-verify them. On creation it binds views, requests the
 * current options and attaches listener objects that call back into the activity through the
 * static accessors below. Editor screens start with request code 1021. When one returns action
 * "verifyMpin", the new value is kept in PrefManager and an MPIN screen starts; its result sends
 * updateContactDetails with the kept values. Every network call goes through ApiRequestTask with a
 * callback object that holds this screen.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import app.shared.core.network.ApiRequestTask;

import app.core.base.listeners.AltMenuClickListener;
import app.core.base.listeners.ClickableLayClickListener;
import app.core.base.listeners.EmailMenuClickListener;
import app.core.base.listeners.EmailVerifiedClickListener;
import app.core.base.listeners.RecoveryOptionsCallback;
import app.core.base.listeners.RemoveDialogCancelListener;
import app.core.base.listeners.RemoveDialogConfirmListener;
import app.core.base.listeners.ResendDialogDescriptionClickListener;
import app.core.base.listeners.ResendEmailClickListener;
import app.core.base.listeners.ResendVerificationCallback;
import app.core.base.listeners.SetAltNumberClickListener;
import app.core.base.listeners.SetEmailClickListener;
import app.core.base.listeners.SetSecurityQuesClickListener;
import app.core.base.listeners.UpdateRecoveryCallback;

import app.shared.core.util.AppUtils;
import app.shared.core.util.Encryptor;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;

import org.json.JSONObject;

public class AccountRecoveryOptionScreen extends BaseActivity {

    public final String TAG = "AccRecoveryOptScreen";
    /**
     * Loading dialog shared with the listener and callback classes through getHelper and
     * setHelper; it stays null until one of them sets it, since nothing in this class assigns it.
     */
    public LoadingDialog helper = null;
    /**
     * The progress, retry and scroll containers are read elsewhere through the static getters
     * below, so they must be bound before any request callback can run.
     */
    public RelativeLayout progressLay;
    public PrefManager prefs;
    public LinearLayout retryLay, clickableLay;
    public ScrollView scrollView;

    public Toolbar toolbar;
    public View rootView;
    public TextView titleText;

    //Texts
    public TextView securityQuesMsgTxt, altMnoMsgTxt, emailMsgTxt;

    //Buttons
    public TextView setAltNumberTxt, setEmailTxt, setSecurityQuesTxt;

    //Others
    public boolean resendPending;
    public ImageView altMenuImg, emailMenuImg, emailVerifiedImg;

    /**
     * Separates the MPIN screen's result from the editors' request code 1021 in onActivityResult.
     */
    public final int verifyMpinRequestCode = 2001;

    // Accessors used by the listener and callback classes.
    public static void callOpenSecurityQuestions(AccountRecoveryOptionScreen screen) {
        screen.openSecurityQuestions();
    }

    public static void callOpenAltNumberEditor(AccountRecoveryOptionScreen screen) {
        screen.openAltNumberEditor();
    }

    public static TextView getSetSecurityQuesTxt(AccountRecoveryOptionScreen screen) {
        return screen.setSecurityQuesTxt;
    }

    public static TextView getSecurityQuesMsgTxt(AccountRecoveryOptionScreen screen) {
        return screen.securityQuesMsgTxt;
    }

    public static TextView getSetAltNumberTxt(AccountRecoveryOptionScreen screen) {
        return screen.setAltNumberTxt;
    }

    public static ImageView getAltMenuImg(AccountRecoveryOptionScreen screen) {
        return screen.altMenuImg;
    }

    public static TextView getAltMnoMsgTxt(AccountRecoveryOptionScreen screen) {
        return screen.altMnoMsgTxt;
    }

    public static TextView getSetEmailTxt(AccountRecoveryOptionScreen screen) {
        return screen.setEmailTxt;
    }

    public static ImageView getEmailMenuImg(AccountRecoveryOptionScreen screen) {
        return screen.emailMenuImg;
    }

    public static ImageView getEmailVerifiedImg(AccountRecoveryOptionScreen screen) {
        return screen.emailVerifiedImg;
    }

    public static TextView getEmailMsgTxt(AccountRecoveryOptionScreen screen) {
        return screen.emailMsgTxt;
    }

    public static LoadingDialog getHelper(AccountRecoveryOptionScreen screen) {
        return screen.helper;
    }

    public static void callOpenEmailEditor(AccountRecoveryOptionScreen screen) {
        screen.openEmailEditor();
    }

    public static void callResendEmailVerification(AccountRecoveryOptionScreen screen) {
        screen.resendEmailVerification();
    }

    public static boolean isResendPending(AccountRecoveryOptionScreen screen) {
        return screen.resendPending;
    }

    public static void callShowResendEmailDialog(AccountRecoveryOptionScreen screen) {
        screen.showResendEmailDialog();
    }

    public static void callLoadRecoveryOptions(AccountRecoveryOptionScreen screen) {
        screen.loadRecoveryOptions();
    }

    public static RelativeLayout getProgressLay(AccountRecoveryOptionScreen screen) {
        return screen.progressLay;
    }

    public static ScrollView getScrollView(AccountRecoveryOptionScreen screen) {
        return screen.scrollView;
    }

    public static LinearLayout getRetryLay(AccountRecoveryOptionScreen screen) {
        return screen.retryLay;
    }

    /**
     * Returns the value it stored, so a caller can assign and use the dialog in one expression.
     */
    public static LoadingDialog setHelper(AccountRecoveryOptionScreen screen, LoadingDialog helper) {
        screen.helper = helper;
        return helper;
    }

    public static void callShowRemoveDialog(AccountRecoveryOptionScreen screen, String type) {
        screen.showRemoveDialog(type);
    }

    /**
     * Like setHelper, it hands back the stored flag so the caller can test it in the same
     * expression.
     */
    public static boolean setResendPending(AccountRecoveryOptionScreen screen, boolean resendPending) {
        screen.resendPending = resendPending;
        return resendPending;
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1021) {
                // Results with any other code are ignored for the editors.
                if (resultCode == RESULT_OK) {
                    String action = data.getStringExtra("action");
                    if (action.equalsIgnoreCase("refresh")) {
                        loadRecoveryOptions();
                    } else if (action.equalsIgnoreCase("verifyMpin")) {
                        // ALT_NUM is checked first, so if both extras are non-empty only the
                        // alternate number is stored and the email is ignored.
                        if (data.getStringExtra("ALT_NUM") != null && data.getStringExtra("ALT_NUM").length() > 0) {
                            prefs.setString(PrefManager.KEY_ALT_NUMBER,
                                    data.getStringExtra("ALT_NUM"));
                            // The value goes to prefs rather than a field and is read back when
                            // the MPIN result arrives in the branch below.
                            startActivityForResult(new Intent(AccountRecoveryOptionScreen.this,
                                    VerifyMpinActivity.class),
                                    verifyMpinRequestCode);
                        } else if (data.getStringExtra("EMAIL") != null && data.getStringExtra("EMAIL").length() > 0) {
                            prefs.setString(PrefManager.KEY_EMAIL,
                                    data.getStringExtra("EMAIL"));
                            startActivityForResult(new Intent(AccountRecoveryOptionScreen.this,
                                    VerifyMpinActivity.class),
                                    verifyMpinRequestCode);
                        }
                    }
                }
            } else if (requestCode == verifyMpinRequestCode) {
                // Only an MPIN text longer than 2 characters triggers the update. For example,
                // "1234" with a stored number and an email of "" sends a request with amno only,
                // because the editors cleared both keys before they opened.
                if (data.getStringExtra("MPIN_TXT").length() > 2) {
                    updateContactDetails(
                            data.getStringExtra("MPIN_TXT"),
                            prefs.getString(PrefManager.KEY_ALT_NUMBER, ""),
                            prefs.getString(PrefManager.KEY_EMAIL, ""));
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run before the listeners are attached, because every view given a
        // listener below is only assigned there.
        setContentView(R.layout.account_recovery_option_screen);
        toolbar = findViewById(R.id.toolbar);
        UiHelper.setupToolbar(this, toolbar, true);
        // The title view is looked up from the toolbar's root view, not from the activity
        // directly.
        rootView = toolbar.getRootView();
        titleText = rootView.findViewById(R.id.title_text);
        UiHelper.setTitleText(this, R.string.account_recovery_options, titleText);
        bindViews();
        loadRecoveryOptions();
        setSecurityQuesTxt.setOnClickListener(new SetSecurityQuesClickListener(this));
        setAltNumberTxt.setOnClickListener(new SetAltNumberClickListener(this));
        setEmailTxt.setOnClickListener(new SetEmailClickListener(this));
        altMenuImg.setOnClickListener(new AltMenuClickListener(this));
        emailMenuImg.setOnClickListener(new EmailMenuClickListener(this));
        emailVerifiedImg.setOnClickListener(new EmailVerifiedClickListener(this));
        clickableLay.setOnClickListener(new ClickableLayClickListener(this));
        // When started with "fromDialog" equal to "true" (any case), the editor named by "type"
        // opens at once. A type matching none of the three opens nothing, and the screen just
        // shows the loaded options.
        String fromDialog = getIntent().getStringExtra("fromDialog");
        if (fromDialog != null && fromDialog.equalsIgnoreCase("true")) {
            String type = getIntent().getStringExtra("type");
            if (type.equalsIgnoreCase("altNumber")) {
                openAltNumberEditor();
            } else if (type.equalsIgnoreCase("email")) {
                openEmailEditor();
            } else if (type.equalsIgnoreCase("secQues")) {
                openSecurityQuestions();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow acts like the back button; all other items go to the base class.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the update body from the base request JSON. For each field, "" leaves the key out,
     * "remove" sends an empty string to clear it, and any other value is sent as is. For example,
     * alternatePhone "remove" with email "" gives amno "" and no email key. The MPIN is prepared
     * by AppUtils.prepareMpin, then encrypted before it is added.
     */
    private void updateContactDetails(String mPin, String alternatePhone, String email) {
        JSONObject jsonObject = null;
        Encryptor mEnc = new Encryptor();
        try {
            jsonObject = AppUtils.getBaseRequestJson(AccountRecoveryOptionScreen.this);
            if (!alternatePhone.equalsIgnoreCase("")) {
                if (alternatePhone.equalsIgnoreCase("remove")) {
                    jsonObject.put("amno", "");
                } else {
                    jsonObject.put("amno", alternatePhone);
                }
            }
            if (!email.equalsIgnoreCase("")) {
                if (email.equalsIgnoreCase("remove")) {
                    jsonObject.put("email", "");
                } else {
                    jsonObject.put("email", email);
                }
            }
            jsonObject.put("mpin", mEnc.encrypt(
                    AppUtils.prepareMpin(AccountRecoveryOptionScreen.this, mPin))
            );
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Setting null here means a partly built body is never sent; the failure is only
            // logged and no request starts.
            jsonObject = null;
        }
        if (jsonObject != null) {
            ApiRequestTask mTask = new ApiRequestTask(new UpdateRecoveryCallback(this), "https://app.portal.example/portal/coreapi/ws2/updatep", jsonObject, AccountRecoveryOptionScreen.this);
            mTask.execute();
        }
    }

    /**
     * Fetches the current recovery options. It runs on creation and again after a "refresh"
     * result. If building the base JSON throws, the error is logged and no request is sent.
     */
    private void loadRecoveryOptions() {
        JSONObject jsonObject = null;
        try {
            jsonObject = AppUtils.getBaseRequestJson(this);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        if (jsonObject != null) {
            ApiRequestTask mTask = new ApiRequestTask(new RecoveryOptionsCallback(this),
                    "https://app.portal.example/portal/coreapi/ws2/frecopt", jsonObject, this);
            mTask.execute();
        }
    }

    private void openAltNumberEditor() {
        // Both stored keys are cleared so a value left from an earlier edit cannot go along with
        // the next MPIN update; the 1021 result handler relies on the unused key being "".
        prefs.setString(PrefManager.KEY_ALT_NUMBER, "");
        prefs.setString(PrefManager.KEY_EMAIL, "");
        // The button's current label picks the title: if it matches set_txt, no number exists yet
        // and the add title is used, otherwise the update title. Both paths start the same screen
        // with request 1021.
        if (UiHelper.matchesString(
                this,
                R.string.set_txt,
                setAltNumberTxt.getText().toString())) {
            Intent intent = new Intent(this, EnterAlternatePhoneScreen.class);
            UiHelper.putStringResourceExtra(this, R.string.add_alt_mob_num, intent, "titletext");
            intent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(intent, 1021);
        } else {
            Intent intent = new Intent(this, EnterAlternatePhoneScreen.class);
            UiHelper.putStringResourceExtra(this, R.string.update_alt_mob_num, intent, "titletext");
            intent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(intent, 1021);
        }
    }

    /**
     * Fills the removal dialog's two descriptions by type: "alt" picks the alternate number texts,
     * and any other value is treated as email. The confirm listener receives the same type.
     */
    private void showRemoveDialog(String type) {
        final Dialog dialog = UiHelper.createDialog(this, 1, R.layout.dialog_remove_account_recovery_options, false);
        TextView descriptionTxt = dialog.findViewById(R.id.descriptionTxt),
                descriptionTxt2 = dialog.findViewById(R.id.descriptionTxt2),
                removeTxt = dialog.findViewById(R.id.removeTxt),
                cancelTxt = dialog.findViewById(R.id.cancelTxt);
        if (type.equalsIgnoreCase("alt")) {
            descriptionTxt.setText(getResources().getString(R.string.remove_alt_desc_txt));
            descriptionTxt2.setText(getResources().getString(R.string.remove_alt_desc_txt2));
        } else {
            descriptionTxt.setText(getResources().getString(R.string.remove_email_desc_txt));
            descriptionTxt2.setText(getResources().getString(R.string.remove_email_desc_txt2));
        }
        // Cancel and confirm each get the dialog so they can close it.
        cancelTxt.setOnClickListener(new RemoveDialogCancelListener(this, dialog));
        removeTxt.setOnClickListener(new RemoveDialogConfirmListener(this, dialog, type));
    }

    /**
     * The security question screen returns through the 1021 branch like the editors, so a
     * "refresh" action from it reloads the options. Unlike the other editors, it leaves the stored
     * number and email as they are.
     */
    private void openSecurityQuestions() {
        startActivityForResult(new Intent(this, UpdateSecurityQuesScreen.class), 1021);


    }

    /**
     * Builds a cancelable dialog offering to resend the email verification. Both click listeners
     * get the dialog so they can close it after acting.
     */
    private void showResendEmailDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        // It has to be requested before setContentView or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.resend_email_verification_dialog);
        TextView resendEmailTxt = dialog.findViewById(R.id.resend_email_txt),
                serviceDescriptionTxt = dialog.findViewById(R.id.service_description_txt);
        dialog.setCancelable(true);
        // The listeners are attached after show(); they work because the views were already looked
        // up from the content set above.
        dialog.show();
        resendEmailTxt.setOnClickListener(new ResendEmailClickListener(this, dialog));
        serviceDescriptionTxt.setOnClickListener(new ResendDialogDescriptionClickListener(this, dialog));
    }

    /**
     * Asks the server to resend the verification mail to the address currently shown in
     * emailMsgTxt, so whatever that view displays is what gets sent. A failure while building the
     * body is logged and no request starts.
     */
    private void resendEmailVerification() {
        JSONObject obj = null;
        try {
            obj = AppUtils.getBaseRequestJson(this);
            obj.put("email", emailMsgTxt.getText().toString());
        } catch (Exception e) {
            ErrorLogger.log(e);
            obj = null;
        }
        if (obj != null) {
            ApiRequestTask mTask = new ApiRequestTask(new ResendVerificationCallback(this),
                    "https://app.portal.example/portal/coreapi/ws2/reever",
                    obj, this);
            mTask.execute();
        }
    }

    /**
     * Creates the PrefManager as well as binding views, so prefs stays null until onCreate has
     * called this method; the editor methods that write prefs depend on that order.
     */
    private void bindViews() {
        prefs = new PrefManager(this);
        progressLay = findViewById(R.id.progressLay);
        scrollView = findViewById(R.id.scrollView1);
        retryLay = findViewById(R.id.retryLay);
        clickableLay = findViewById(R.id.clickableLay);
        securityQuesMsgTxt = findViewById(R.id.securityQuesMsgTxt);
        altMnoMsgTxt = findViewById(R.id.altMnoMsgTxt);
        emailMsgTxt = findViewById(R.id.emailMsgTxt);
        setSecurityQuesTxt = findViewById(R.id.setSecurityQuesTxt);
        setAltNumberTxt = findViewById(R.id.setAltNumberTxt);
        setEmailTxt = findViewById(R.id.setEmailTxt);
        altMenuImg = findViewById(R.id.altMenuImg);
        emailMenuImg = findViewById(R.id.emailMenuImg);
        emailVerifiedImg = findViewById(R.id.emailVerifiedImg);
        resendPending = false;
    }

    private void openEmailEditor() {
        // As in openAltNumberEditor, both keys are cleared before the editor opens, so the 1021
        // handler finds only the email set when this screen returns.
        prefs.setString(PrefManager.KEY_ALT_NUMBER, "");
        prefs.setString(PrefManager.KEY_EMAIL, "");
        // The email button's label chooses the add or the update title; either way
        // EnterEmailScreen starts with "fromAccountRecovery" and request 1021.
        if (setEmailTxt.getText().equals(getResources().getString(R.string.set_txt))) {
            Intent intent = new Intent(this, EnterEmailScreen.class);
            UiHelper.putStringResourceExtra(this, R.string.add_email_address, intent, "titletext");
            intent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(intent, 1021);
        } else {
            Intent intent = new Intent(this, EnterEmailScreen.class);
            UiHelper.putStringResourceExtra(this, R.string.update_email_address, intent, "titletext");
            intent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(intent, 1021);
        }
    }
}
