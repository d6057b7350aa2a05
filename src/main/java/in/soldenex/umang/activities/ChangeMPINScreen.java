/*
 * Collects an old, a new and a confirming MPIN, each either as four single-digit boxes or as one
 * whole field, and sends a change request for them. onCreate looks up every view, styles the
 * fields, starts the next button disabled and greyed, and attaches the text watchers last. All
 * input handling lives in separate listener classes that are built with this screen. They read and
 * change its views through the static accessors at the bottom. They reach its private actions
 * through displayConfirmDialog and requestMpinChange, so the fields here are shared state between
 * the activity and those listeners. submitMpinChange sends the mobile number and the encrypted old
 * and new MPINs through ApiRequestTask, and ChangeMpinResponseListener receives the reply.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import app.core.common.listeners.OldMpinOneWatcher;
import app.core.common.listeners.OldMpinTwoWatcher;
import app.core.common.listeners.OldMpinThreeWatcher;
import app.core.common.listeners.OldMpinFourWatcher;
import app.core.common.listeners.NewMpinOneWatcher;
import app.core.common.listeners.NewMpinTwoWatcher;
import app.core.common.listeners.NewMpinThreeWatcher;
import app.core.common.listeners.NewMpinFourWatcher;
import app.core.common.listeners.ConfirmMpinOneWatcher;
import app.core.common.listeners.ConfirmMpinTwoWatcher;
import app.core.common.listeners.ChangeMpinBackClickListener;
import app.core.common.listeners.ConfirmMpinThreeWatcher;
import app.core.common.listeners.ConfirmMpinFourWatcher;
import app.core.common.listeners.MpinKeyListener;
import app.core.common.listeners.ChangeMpinResponseListener;
import app.core.common.listeners.ConfirmDialogOkClickListener;
import app.core.common.listeners.ClearImageOneClickListener;
import app.core.common.listeners.ClearImageTwoClickListener;
import app.core.common.listeners.ClearImageThreeClickListener;
import app.core.common.listeners.NextButtonClickListener;
import app.core.common.listeners.NextTextClickListener;
import app.core.common.listeners.OldMpinCompleteWatcher;
import app.core.common.listeners.NewMpinCompleteWatcher;
import app.core.common.listeners.ConfirmMpinCompleteWatcher;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.files.MaskTransformation;
import app.shared.core.util.Encryptor;
import app.shared.core.util.PrefManager;
import app.shared.core.util.ErrorLogger;

import org.json.JSONObject;

public class ChangeMPINScreen extends BaseActivity {

    /**
     * Handed out by getLogTag so the listener classes can log under this screen's name.
     */
    public String TAG = "ChangeMPINScreen";
    /**
     * Four single-digit boxes per MPIN group (old, new and confirm), each with its own watcher
     * class.
     */
    public EditText oldMpinOne, oldMpinTwo, oldMpinThree, oldMpinFour, newMpinOne, newMpinTwo, newMpinThree, newMpinFour;
    public EditText confirmMpinOne, confirmMpinTwo, confirmMpinThree, confirmMpinFour;
    /**
     * One whole-value field per group. Only the new and confirm fields get the shared key
     * listener; the old one does not.
     */
    public EditText oldMpinEditComplete, newMpinEditComplete, confirmMpinEditComplete;
    public EditText spareEditText;
    public ImageView nextImg, clearImage1, clearImage2, clearImage3;
    public TextView nextTxt;

    public LinearLayout changeMpinNextBtn, validationMsg;
    public PrefManager prefs;

    /**
     * A single instance is shared by every field it is attached to in onCreate. It is created with
     * the object itself, before setContentView, so no view exists yet at that point.
     */
    public View.OnKeyListener keyListener = new MpinKeyListener(this);

    /**
     * Stays null until a listener stores a dialog through setMpinHelper, so getMpinHelper can
     * return null before then.
     */
    public LoadingDialog mpinHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.change_mpin_screen);
        AppUtils.trackScreen(this, "Change MPIN Screen");
        // A failure while setting up the parent view is swallowed so the rest of onCreate still
        // runs.
        try {
            AppUtils.setupParentView(ChangeMPINScreen.this, findViewById(R.id.parent));
        } catch (Exception e) {
        }

        prefs = new PrefManager(this);
        oldMpinEditComplete = findViewById(R.id.oldMpinEditComplete);
        newMpinEditComplete = findViewById(R.id.newMpinEditComplete);
        confirmMpinEditComplete = findViewById(R.id.confirmMpinEditComplete);

        confirmMpinEditComplete.setOnKeyListener(keyListener);

        newMpinEditComplete.setOnKeyListener(keyListener);

        UiHelper.setupEditText(oldMpinEditComplete);
        UiHelper.setupEditText(newMpinEditComplete);
        // Unlike the old and new whole fields, the confirm field is not passed to
        // UiHelper.setupEditText and only gets the masking transformation.
        confirmMpinEditComplete.setTransformationMethod(new MaskTransformation());

        nextImg = findViewById(R.id.next_img);
        nextTxt = findViewById(R.id.next_txt);

        oldMpinOne = findViewById(R.id.old_mpin_one);
        oldMpinTwo = findViewById(R.id.old_mpin_two);
        oldMpinThree = findViewById(R.id.old_mpin_three);
        oldMpinFour = findViewById(R.id.old_mpin_four);

        clearImage1 = findViewById(R.id.clear_img1);
        clearImage2 = findViewById(R.id.clear_img2);
        clearImage3 = findViewById(R.id.clear_img3);

        UiHelper.setupEditText(oldMpinOne);
        UiHelper.setupEditText(oldMpinTwo);
        UiHelper.setupEditText(oldMpinThree);
        UiHelper.setupEditText(oldMpinFour);

        oldMpinOne.setOnKeyListener(keyListener);
        oldMpinTwo.setOnKeyListener(keyListener);
        oldMpinThree.setOnKeyListener(keyListener);
        oldMpinFour.setOnKeyListener(keyListener);

        newMpinOne = findViewById(R.id.new_mpin_one);
        newMpinTwo = findViewById(R.id.new_mpin_two);
        newMpinThree = findViewById(R.id.new_mpin_three);
        newMpinFour = findViewById(R.id.new_mpin_four);

        UiHelper.setupEditText(newMpinOne);
        UiHelper.setupEditText(newMpinTwo);
        UiHelper.setupEditText(newMpinThree);
        UiHelper.setupEditText(newMpinFour);

        newMpinOne.setOnKeyListener(keyListener);
        newMpinTwo.setOnKeyListener(keyListener);
        newMpinThree.setOnKeyListener(keyListener);
        newMpinFour.setOnKeyListener(keyListener);

        confirmMpinOne = findViewById(R.id.confirm_mpin_one);
        confirmMpinTwo = findViewById(R.id.confirm_mpin_two);
        confirmMpinThree = findViewById(R.id.confirm_mpin_three);
        confirmMpinFour = findViewById(R.id.confirm_mpin_four);

        UiHelper.setupEditText(confirmMpinOne);
        UiHelper.setupEditText(confirmMpinTwo);
        UiHelper.setupEditText(confirmMpinThree);
        UiHelper.setupEditText(confirmMpinFour);

        confirmMpinOne.setOnKeyListener(keyListener);
        confirmMpinTwo.setOnKeyListener(keyListener);
        confirmMpinThree.setOnKeyListener(keyListener);
        confirmMpinFour.setOnKeyListener(keyListener);

        findViewById(R.id.iv_back).setOnClickListener(new ChangeMpinBackClickListener(this));

        clearImage1.setOnClickListener(new ClearImageOneClickListener(this));

        clearImage2.setOnClickListener(new ClearImageTwoClickListener(this));

        clearImage3.setOnClickListener(new ClearImageThreeClickListener(this));

        validationMsg = findViewById(R.id.validation_msg);
        // Hidden at start; nothing in this class shows it again.
        validationMsg.setVisibility(View.GONE);

        changeMpinNextBtn = findViewById(R.id.change_mpin_next_btn);

        // Both the layout and its text are disabled, with grey image and background, until a
        // listener changes them through getChangeMpinNextBtn, getNextTxt and getNextImg.
        changeMpinNextBtn.setEnabled(false);
        nextTxt.setEnabled(false);
        nextImg.setImageResource(R.drawable.next_grey);
        nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);

        changeMpinNextBtn.setOnClickListener(new NextButtonClickListener(this));

        nextTxt.setOnClickListener(new NextTextClickListener(this));

        // Runs after every field has been looked up, so each watcher sees non-null views through
        // the accessors whenever it fires.
        attachTextWatchers();
    }

    /**
     * Builds the request on top of AppUtils.getBaseRequestJson and adds the stored mobile number
     * plus each MPIN passed first through AppUtils.prepareMpin and then Encryptor.encrypt. It is
     * reached from listeners through requestMpinChange with the two raw MPIN strings.
     */
    private void submitMpinChange(String oldMpin, String newMpin) {
        JSONObject json = null;
        Encryptor encryption = new Encryptor();
        try {
            json = AppUtils.getBaseRequestJson((Context) ChangeMPINScreen.this);
            // If no mobile number is stored, an empty string is sent in its place.
            json.put("mno", prefs.getString(PrefManager.MOBILE_NUMBER, ""));
            json.put("mpin", encryption.encrypt(AppUtils.prepareMpin(ChangeMPINScreen.this, oldMpin)));
            json.put("nmpin", encryption.encrypt(AppUtils.prepareMpin(ChangeMPINScreen.this, newMpin)));
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Any failure while building or encrypting drops the whole object, so a partly filled
            // request is never sent. The user gets no request and only the logged error.
            json = null;
        }
        if (json != null) {
            // The reply, success or failure, is handled by ChangeMpinResponseListener, which is
            // given this screen.
            new ApiRequestTask(new ChangeMpinResponseListener(this), "https://app.service.example/portal/coreapi/ws2/changempin", json, ChangeMPINScreen.this).execute();
        }
    }

    /**
     * Attaches 15 watchers: one for each of the three whole fields and one for each of the twelve
     * digit boxes. Every watcher is a distinct class built with this screen.
     */
    private void attachTextWatchers() {


        oldMpinEditComplete.addTextChangedListener(new OldMpinCompleteWatcher(this));

        newMpinEditComplete.addTextChangedListener(new NewMpinCompleteWatcher(this));

        confirmMpinEditComplete.addTextChangedListener(new ConfirmMpinCompleteWatcher(this));

        oldMpinOne.addTextChangedListener(new OldMpinOneWatcher(this));
        oldMpinTwo.addTextChangedListener(new OldMpinTwoWatcher(this));
        oldMpinThree.addTextChangedListener(new OldMpinThreeWatcher(this));
        oldMpinFour.addTextChangedListener(new OldMpinFourWatcher(this));

        newMpinOne.addTextChangedListener(new NewMpinOneWatcher(this));
        newMpinTwo.addTextChangedListener(new NewMpinTwoWatcher(this));
        newMpinThree.addTextChangedListener(new NewMpinThreeWatcher(this));
        newMpinFour.addTextChangedListener(new NewMpinFourWatcher(this));

        confirmMpinOne.addTextChangedListener(new ConfirmMpinOneWatcher(this));
        confirmMpinTwo.addTextChangedListener(new ConfirmMpinTwoWatcher(this));
        confirmMpinThree.addTextChangedListener(new ConfirmMpinThreeWatcher(this));
        confirmMpinFour.addTextChangedListener(new ConfirmMpinFourWatcher(this));

    }

    /**
     * Fills the confirm dialog's description with msg and gives the OK listener both this screen
     * and the dialog, so that listener can act on the dialog. Listeners reach it through
     * displayConfirmDialog.
     */
    private void showConfirmDialog(String msg) {
        final Dialog dialog = UiHelper.createDialog(ChangeMPINScreen.this, 1, R.layout.change_mpin_confirm_dialog, false);
        TextView serviceDesc = dialog.findViewById(R.id.service_description_txt);
        TextView dialogOkTxt = dialog.findViewById(R.id.dialog_ok_txt);

        serviceDesc.setText(msg);

        dialogOkTxt.setOnClickListener(new ConfirmDialogOkClickListener(this, dialog));

    }

    // Static accessors used by the listener classes of this screen.

    public static EditText getOldMpinEditComplete(ChangeMPINScreen screen) {
        return screen.oldMpinEditComplete;
    }

    public static EditText getNewMpinEditComplete(ChangeMPINScreen screen) {
        return screen.newMpinEditComplete;
    }

    public static String getLogTag(ChangeMPINScreen screen) {
        return screen.TAG;
    }

    public static EditText getOldMpinOne(ChangeMPINScreen screen) {
        return screen.oldMpinOne;
    }

    public static EditText getOldMpinTwo(ChangeMPINScreen screen) {
        return screen.oldMpinTwo;
    }

    public static EditText getOldMpinThree(ChangeMPINScreen screen) {
        return screen.oldMpinThree;
    }

    public static EditText getOldMpinFour(ChangeMPINScreen screen) {
        return screen.oldMpinFour;
    }

    public static EditText getNewMpinOne(ChangeMPINScreen screen) {
        return screen.newMpinOne;
    }

    public static EditText getNewMpinTwo(ChangeMPINScreen screen) {
        return screen.newMpinTwo;
    }

    public static EditText getNewMpinThree(ChangeMPINScreen screen) {
        return screen.newMpinThree;
    }

    public static EditText getNewMpinFour(ChangeMPINScreen screen) {
        return screen.newMpinFour;
    }

    public static EditText getConfirmMpinOne(ChangeMPINScreen screen) {
        return screen.confirmMpinOne;
    }

    public static EditText getConfirmMpinEditComplete(ChangeMPINScreen screen) {
        return screen.confirmMpinEditComplete;
    }

    public static EditText getConfirmMpinTwo(ChangeMPINScreen screen) {
        return screen.confirmMpinTwo;
    }

    public static EditText getConfirmMpinThree(ChangeMPINScreen screen) {
        return screen.confirmMpinThree;
    }

    public static EditText getConfirmMpinFour(ChangeMPINScreen screen) {
        return screen.confirmMpinFour;
    }

    public static LoadingDialog getMpinHelper(ChangeMPINScreen screen) {
        return screen.mpinHelper;
    }

    public static ImageView getClearImage1(ChangeMPINScreen screen) {
        return screen.clearImage1;
    }

    public static LinearLayout getChangeMpinNextBtn(ChangeMPINScreen screen) {
        return screen.changeMpinNextBtn;
    }

    public static TextView getNextTxt(ChangeMPINScreen screen) {
        return screen.nextTxt;
    }

    public static ImageView getNextImg(ChangeMPINScreen screen) {
        return screen.nextImg;
    }

    public static ImageView getClearImage2(ChangeMPINScreen screen) {
        return screen.clearImage2;
    }

    public static ImageView getClearImage3(ChangeMPINScreen screen) {
        return screen.clearImage3;
    }

    /**
     * Stores the dialog on the screen and returns the same reference, so a caller can assign and
     * use it in one expression.
     */
    public static LoadingDialog setMpinHelper(ChangeMPINScreen screen, LoadingDialog mpinHelper) {
        screen.mpinHelper = mpinHelper;
        return mpinHelper;
    }

    public static void displayConfirmDialog(ChangeMPINScreen screen, String msg) {
        screen.showConfirmDialog(msg);
    }

    /**
     * Exposes the private submitMpinChange to listener classes; the MPINs are passed raw and
     * encrypted inside.
     */
    public static void requestMpinChange(ChangeMPINScreen screen, String oldMpin, String newMpin) {
        screen.submitMpinChange(oldMpin, newMpin);
    }

}
