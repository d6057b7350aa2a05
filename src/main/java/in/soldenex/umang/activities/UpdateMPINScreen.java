/*
 * Lets the user enter a new four-digit MPIN twice, each through four single-character fields whose
 * text watchers rebuild one aggregate field per entry (newMpinEdit and confirmMpinEdit). Watchers
 * on the two aggregates enable the Next button and text only when the edited aggregate has length
 * four and equals the other one, ignoring case. A shared key listener moves focus back on delete,
 * clearing the previous digit. Next sends the processed and encrypted MPIN with values taken from
 * the launching intent. On rc "0" the screen either shows a confirmation dialog, when opened from
 * account settings, or finishes.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.Encryptor;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateMPINScreen extends BaseActivity
{
    public String TAG = "UpdateMPINScreen";
    public PrefManager screenHelper;
    public EditText newMpinEdit, confirmMpinEdit;
    public EditText mpinOne, mpinTwo, mpinThree, mpinFour;
    public EditText confirmMpinOne, confirmMpinTwo, confirmMpinThree, confirmMpinFour;
    public LinearLayout validationMsgLayout;
    public LinearLayout nextBtnLayout;
    public TextView nextTxt;
    public ImageView clearImg1, clearImg2, nextImg;
    public TextView headingTxt;
    /**
     * Read from the "FROM_ACCOUNT_SETTING" extra and defaults to false. On success, true shows the
     * confirmation dialog that returns result 1013, while false just finishes.
     */
    public boolean fromAccountSetting = false;
    public String accountNumber,email,recType;
    public LoadingDialog helper;
    /**
     * Sent unchanged as the "mno" field of the update request.
     */
    public String mobileNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_mpin_screen);
        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        // Any exception from the parent view setup is swallowed, so the screen still loads without
        // it.
        try {AppUtils.setupParentView(this, findViewById(R.id.parent));} catch (Exception ignored) {}

        // These intent extras are read once here. The request later uses mobileNumber and recType,
        // and the answer extras are read separately at send time.
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        accountNumber = getIntent().getStringExtra("amno");
        email = getIntent().getStringExtra("email");
        recType = getIntent().getStringExtra("rectype");

        AppUtils.trackScreen(this , "Update MPIN Screen");
        screenHelper = new PrefManager(this);



        newMpinEdit = findViewById(R.id.newMpinEditComplete);
        confirmMpinEdit = findViewById(R.id.confirmMpinEditComplete);
        clearImg1 = findViewById(R.id.clear_img1);
        clearImg2 = findViewById(R.id.clear_img2);


        UiHelper.setupEditText(newMpinEdit);
        UiHelper.setupEditText(confirmMpinEdit);
        // The confirm aggregate also gets the shared key listener. Its id matches none of the
        // switch cases, so a delete there takes the default branch.
        confirmMpinEdit.setOnKeyListener(keyListener);
        nextImg = findViewById(R.id.next_img);
        nextTxt = findViewById(R.id.next_txt);

        mpinOne = findViewById(R.id.mpin_one);
        mpinTwo = findViewById(R.id.mpin_two);
        mpinThree = findViewById(R.id.mpin_three);
        mpinFour = findViewById(R.id.mpin_four);

        UiHelper.setupEditText(mpinOne);
        UiHelper.setupEditText(mpinTwo);
        UiHelper.setupEditText(mpinThree);
        UiHelper.setupEditText(mpinFour);

        mpinOne.setOnKeyListener(keyListener);
        mpinTwo.setOnKeyListener(keyListener);
        mpinThree.setOnKeyListener(keyListener);
        mpinFour.setOnKeyListener(keyListener);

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

        // Clears the aggregate first, which makes its watcher grey out Next and hide this icon.
        // Then emptying each digit fires the digit watchers, and these rewrite the aggregate from
        // the already emptied earlier digits, so it ends empty.
        clearImg1.setOnClickListener(v ->
        {
            newMpinEdit.setText("");
            mpinOne.setText("");
            mpinTwo.setText("");
            mpinThree.setText("");
            mpinFour.setText("");
            UiHelper.setupEditText(newMpinEdit);
            UiHelper.setupEditText(mpinOne);
            clearImg1.setVisibility(View.GONE);
        });

        // Same reset for the confirm row. Clearing confirmMpinEdit first disables Next through its
        // watcher, and the later digit watchers can only write an empty aggregate.
        clearImg2.setOnClickListener(v ->
        {
            confirmMpinEdit.setText("");
            confirmMpinOne.setText("");
            confirmMpinTwo.setText("");
            confirmMpinThree.setText("");
            confirmMpinFour.setText("");
            UiHelper.setupEditText(confirmMpinEdit);
            UiHelper.setupEditText(confirmMpinOne);
            clearImg2.setVisibility(View.GONE);
        });

        findViewById(R.id.iv_back).setOnClickListener(v ->
        {
            onBackPressed();
        });

        validationMsgLayout = (LinearLayout) findViewById(R.id.validation_msg);
        // The mismatch message starts hidden, and both aggregate watchers hide it again when the
        // entries match.
        validationMsgLayout.setVisibility(View.GONE);

        nextBtnLayout = (LinearLayout) findViewById(R.id.set_mpin_next_btn);
        // Next starts disabled and grey. Only the aggregate watchers turn it on, once both entries
        // are four characters long and equal.
        nextBtnLayout.setEnabled(false);

        nextTxt.setEnabled(false);
        nextImg.setImageResource(R.drawable.next_grey);
        nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);

        // Submits the current new-MPIN aggregate without comparing it with the confirm entry. That
        // check exists only in the enabled state the watchers set.
        nextBtnLayout.setOnClickListener(v ->
        {
            String newMpin = newMpinEdit.getText().toString();
            postMpinUpdate(newMpin);
        });

        // The text label submits the same way as the surrounding layout, so a tap on either one
        // sends the request.
        nextTxt.setOnClickListener(v ->
        {
                String newMpin = newMpinEdit.getText().toString();
                postMpinUpdate(newMpin);
        });

        newMpinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The length is read from the field itself, so it is the full aggregate built by
                // the digit watchers and not just the latest keystroke.
                int enteredMpinLength = newMpinEdit.getText().length();

                // Exactly four characters that match the confirm aggregate (ignoring case) enable
                // Next. Anything else, including a four-character mismatch, disables it. For
                // example, "123" greys Next even if the confirm side also reads
                // "123".
                if(enteredMpinLength == 4 && editable.toString().equalsIgnoreCase(confirmMpinEdit.getText().toString()))
                {
                    validationMsgLayout.setVisibility(View.GONE);
                    nextBtnLayout.setEnabled(true);
                    nextTxt.setEnabled(true);
                    nextImg.setImageResource(R.drawable.next_orange);
                    nextTxt.setBackgroundResource(R.drawable.background_next_btn);

                }
                else
                {
                    nextBtnLayout.setEnabled(false);
                    nextTxt.setEnabled(false);
                    nextImg.setImageResource(R.drawable.next_grey);
                    nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);
                }

                // The clear icon appears as soon as the aggregate holds at least one character and
                // hides again when it becomes empty.
                if(enteredMpinLength > 0)
                    clearImg1.setVisibility(View.VISIBLE);

                else
                    clearImg1.setVisibility(View.GONE);
            }
        });

        confirmMpinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Mirrors the new-MPIN check, because either entry may be completed last. For
                // example, with new "1234" already set, typing the fourth confirm digit to make
                // "1234" enables Next here.
                int enteredMpinLength = confirmMpinEdit.getText().length();

                if(enteredMpinLength == 4 && editable.toString().equalsIgnoreCase(newMpinEdit.getText().toString()))
                {
                    validationMsgLayout.setVisibility(View.GONE);
                    nextBtnLayout.setEnabled(true);
                    nextTxt.setEnabled(true);
                    nextImg.setImageResource(R.drawable.next_orange);
                    nextTxt.setBackgroundResource(R.drawable.background_next_btn);
                }
                else
                {
                    nextBtnLayout.setEnabled(false);
                    nextTxt.setEnabled(false);
                    nextImg.setImageResource(R.drawable.next_grey);
                    nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);
                }

                // The clear icon for the confirm row follows the same rule: visible for any
                // non-empty confirm aggregate.
                if(enteredMpinLength > 0)
                    clearImg2.setVisibility(View.VISIBLE);

                else
                    clearImg2.setVisibility(View.GONE);
            }
        });


        //set custom read MPIN  watcher

        mpinOne.addTextChangedListener(new  TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only a non-empty first digit updates the aggregate, which it sets to that digit
                // alone. An emptied first digit leaves the aggregate as it is, because this branch
                // has no else.
                if (charSequence.length() != 0) {
                    UiHelper.setupEditText(mpinTwo);
                    String updateEdit = mpinOne.getText().toString();
                    newMpinEdit.setText(updateEdit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });



        mpinTwo.addTextChangedListener(new  TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A filled second digit makes the aggregate the first two digits, for example "5"
                // + "7" gives "57", and prepares the third field. Emptying it sets the aggregate
                // back to the first digit alone and prepares the first field.
                if (charSequence.length() != 0) {
                    UiHelper.setupEditText(mpinThree);
                    String updateEdit = mpinOne.getText().toString() + mpinTwo.getText().toString();
                    newMpinEdit.setText(updateEdit);

                }
                else {
                    UiHelper.setupEditText(mpinOne);
                    String updateEdit = mpinOne.getText().toString();
                    newMpinEdit.setText(updateEdit);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        mpinThree.addTextChangedListener(new  TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The third digit extends the aggregate to three characters when filled. When
                // emptied, it cuts the aggregate back to the first two digits and prepares the
                // second field.
                if (charSequence.length() != 0) {
                    UiHelper.setupEditText(mpinFour);
                    String updateEdit = mpinOne.getText().toString() + mpinTwo.getText().toString() +  mpinThree.getText().toString();
                    newMpinEdit.setText(updateEdit);

                }
                else {
                    UiHelper.setupEditText(mpinTwo);
                    String updateEdit = mpinOne.getText().toString() + mpinTwo.getText().toString();
                    newMpinEdit.setText(updateEdit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        mpinFour.addTextChangedListener(new  TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // With one character in each field, "1", "2", "3" and "4" give "1234". That
                // aggregate is length four, which is what its watcher needs to compare it with the
                // confirm entry.
                if (charSequence.length() != 0) {
                    String updateEdit = mpinOne.getText().toString() + mpinTwo.getText().toString() + mpinThree.getText().toString() + mpinFour.getText().toString();
                    newMpinEdit.setText(updateEdit);
                }
                else {
                    UiHelper.setupEditText(mpinThree);
                    String updateEdit = mpinOne.getText().toString() + mpinTwo.getText().toString() + mpinThree.getText().toString();
                    newMpinEdit.setText(updateEdit);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });



        //confirm MPIN

        confirmMpinOne.addTextChangedListener(new  TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The confirm digits repeat the new-MPIN chain exactly, but write into
                // confirmMpinEdit, so its own watcher does the match check.
                if (charSequence.length() != 0) {
                    UiHelper.setupEditText(confirmMpinTwo);
                    String updateEdit = confirmMpinOne.getText().toString();
                    confirmMpinEdit.setText(updateEdit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }


        });



        confirmMpinTwo.addTextChangedListener(new  TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // A filled second confirm digit makes the aggregate the first two digits. Emptying
                // it falls back to the first digit and prepares the first field.
                if (charSequence.length() != 0) {
                    UiHelper.setupEditText(confirmMpinThree);
                    String updateEdit = confirmMpinOne.getText().toString() +  confirmMpinTwo.getText().toString();
                    confirmMpinEdit.setText(updateEdit);
                }
                else {
                    UiHelper.setupEditText(confirmMpinOne);
                    String updateEdit = confirmMpinOne.getText().toString();

                    confirmMpinEdit.setText(updateEdit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        confirmMpinThree.addTextChangedListener(new  TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // The third confirm digit extends the aggregate to three characters, and emptying
                // it cuts back to two.
                if (charSequence.length() != 0) {
                    UiHelper.setupEditText(confirmMpinFour);
                    String updateEdit = confirmMpinOne.getText().toString() +  confirmMpinTwo.getText().toString() + confirmMpinThree.getText().toString();
                    confirmMpinEdit.setText(updateEdit);

                }
                else {
                    UiHelper.setupEditText(confirmMpinTwo);
                    String updateEdit = confirmMpinOne.getText().toString() +  confirmMpinTwo.getText().toString();
                    confirmMpinEdit.setText(updateEdit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        confirmMpinFour.addTextChangedListener(new  TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // With four single-character digits this builds the complete confirm value that
                // the confirm watcher compares.
                if (charSequence.length() != 0) {
                    String updateEdit = confirmMpinOne.getText().toString() +  confirmMpinTwo.getText().toString() + confirmMpinThree.getText().toString() + confirmMpinFour.getText().toString();
                    confirmMpinEdit.setText(updateEdit);
                }
                else {
                    UiHelper.setupEditText(confirmMpinThree);
                    String updateEdit = confirmMpinOne.getText().toString() +  confirmMpinTwo.getText().toString() + confirmMpinThree.getText().toString();
                    confirmMpinEdit.setText(updateEdit);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    // On delete, clears and focuses the previous MPIN digit field
    public View.OnKeyListener keyListener  = new View.OnKeyListener(){
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {

            // Acts only on the key-down of DEL, so the matching key-up does not clear a second
            // field.
            if(keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                EditText filledEtx = ((EditText)view);
                int keyCode = keyEvent.getKeyCode();

                EditText previousEditText;
                // The first digit of each row has no field before it, so a delete there gets no
                // extra handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && filledEtx.getId()!= R.id.confirm_mpin_one && filledEtx.getId()!= R.id.mpin_one){

                    switch(filledEtx.getId()){
                        case R.id.confirm_mpin_two:
                            previousEditText = confirmMpinOne;
                            break;
                        case R.id.confirm_mpin_three:
                            previousEditText = confirmMpinTwo;
                            break;
                        case R.id.confirm_mpin_four:
                            previousEditText = confirmMpinThree;
                            break;
                        case R.id.mpin_two:
                            previousEditText = mpinOne;
                            break;
                        case R.id.mpin_three:
                            previousEditText = mpinTwo;
                            break;
                        case R.id.mpin_four:
                            previousEditText = mpinThree;
                            break;
                        default:
                            previousEditText=null;
                    }

                    // A known predecessor is emptied before it takes focus. Any other id gets a
                    // new EditText that is not attached to this layout, so the calls below change
                    // no visible field.
                    if (previousEditText!=null)
                        previousEditText.setText("");
                    else
                        previousEditText = new EditText(UpdateMPINScreen.this);

                    UiHelper.setupEditText(previousEditText);
                    previousEditText.requestFocus();
                    // Selecting the predecessor's whole text means the next typed character
                    // replaces it.
                    previousEditText.selectAll();
                }
            }

            // Returning false leaves the key event unconsumed, so the focused field still runs its
            // own delete handling.
            return false;
        }
    };

    /**
     * Builds the request on the base JSON from AppUtils.createRequestJson. Any exception while
     * building it, including an encryption failure, is logged and sends nothing.
     */
    private void postMpinUpdate(String mpin){
        Encryptor encryptor = new Encryptor();
        JSONObject jsonObject;
        try{
            jsonObject = AppUtils.createRequestJson(this);
            jsonObject.put("mno", mobileNumber);
            // The recovery type maps like this: "email", in any case, becomes "emailotp", any
            // other non-null value is sent as given, and a missing extra is sent as JSON null. For
            // example, "Email" is sent as "emailotp".
            if(recType!=null){
                if(recType.equalsIgnoreCase("email")){
                    jsonObject.put("rectype","emailotp");
                }else{
                    jsonObject.put("rectype",recType);
                }
            }else{
                jsonObject.put("rectype", JSONObject.NULL);
            }

            // The MPIN is first transformed by AppUtils.processMpin and only then encrypted, so
            // the server receives the encrypted form of the processed value.
            String encryptedMpin = encryptor.encrypt(AppUtils.processMpin(this, mpin));

            jsonObject.put("mpin", encryptedMpin);

            // Only the "secques" type, in any case, adds a one-element quesAnsList. It pairs the
            // "ques1" id with the encrypted answer from "ans1", lowercased when non-empty.
            if(recType!=null&&recType.equalsIgnoreCase("secques")){
                JSONArray queArray = new JSONArray();
                JSONObject quesAnsObject = new JSONObject();
                String ans1 = getIntent().getStringExtra("ans1");
                if(ans1!=null && ans1.isEmpty()==false)
                    ans1 = ans1.toLowerCase();
                quesAnsObject.put("quesId",getIntent().getStringExtra("ques1"));
                quesAnsObject.put("ans",encryptor.encrypt(ans1));
                queArray.put(0,quesAnsObject);
                jsonObject.put("quesAnsList",queArray);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            jsonObject = null;
        }

        if (jsonObject != null) {
            // Only a parsed reply with rc "0", compared ignoring case, acts on the screen. A null
            // reply or any other rc leaves the screen open with no message.
            ApiRequestTask task = new ApiRequestTask(response -> {
                JSONObject responseObject = ApiRequestTask.reply(response);
                if (responseObject != null) {
                    String rc = responseObject.optString("rc");
                    if (rc.equalsIgnoreCase("0")) {
                        String rtMsg = responseObject.optString("rs");
                        if (fromAccountSetting) {
                            showConfirmDialog(rtMsg);
                        } else {
                            finish();
                        }
                    }
                }
            }, "https://app.norbelix.gov.in/umang/coreapi/ws2/umpinu2", jsonObject, this);
            // The request is sent only when building it succeeded, because a failure above sets
            // jsonObject to null.
            task.execute();
        }

    }

    /**
     * Fills the dialog built by UiHelper.createDialog with the server's "rs" message. Its OK text
     * sets result code 1013 before finishing, so the caller can tell that the MPIN was changed
     * from account settings.
     */
    private void showConfirmDialog(String mgs)
    {
        Dialog fbrDialog = UiHelper.createDialog(this, 1, R.layout.change_mpin_confirm_dialog, false);
        TextView txtview = (TextView) fbrDialog.findViewById(R.id.service_description_txt);
        txtview.setText(mgs);
        ((TextView) fbrDialog.findViewById(R.id.dialog_ok_txt)).setOnClickListener(v -> {
            UpdateMPINScreen.this.setResult(1013);
            UpdateMPINScreen.this.finish();
            fbrDialog.dismiss();
        });

    }
}
