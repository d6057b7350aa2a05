/*
 * Shows a filtered set of security questions, lets the user pick one in a dialog and type an
 * answer, and sends the encrypted answer to a remote endpoint. initViews reads the mobile number
 * and a comma-separated list of question ids from the launching intent. It keeps only the
 * questions from AppUtils whose ids appear in that list. Separate listener classes handle taps and
 * typing, and reach this activity's state and private methods through the static helpers at the
 * bottom. submitAnswer builds the JSON request and passes the reply to SubmitResponseCallback.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.client.common.listeners.AnswerTextWatcher;
import app.client.common.listeners.ChooseQuesClickListener;
import app.client.common.listeners.NextClickListener2;
import app.client.common.listeners.NextTextClickListener;
import app.client.common.listeners.QuesRadioClickListener;
import app.client.common.listeners.SubmitResponseCallback;
import app.client.common.model.QuesItem;
import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.Encryptor;
import app.shared.core.util.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public class AskQuesInForgotMpin extends BaseActivity {

    public LinearLayout quesLayout, chooseQuesLayout;
    public TextView quesText, changeText, chooseQuesText, nextText;
    public EditText answerEdit;
    public ImageView nextImage;

    /**
     * Filled once in initViews; buildQuestionDialog copies it rather than sharing its items with
     * the dialog.
     */
    public ArrayList<QuesItem> questions;
    /**
     * selectedQuesId holds the id stored through setSelectedQuesId, and buildQuestionDialog
     * compares it case-insensitively to decide which row starts checked.
     */
    public String selectedQuesId, mobileNumber, TAG = "SecurityQuesInReg";

    /**
     * Stays null until a listener stores a dialog through setVerifier.
     */
    public LoadingDialog verifier;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_ques_in_forgot_mpin);
        AppUtils.trackScreen(this, "Ask Security Question In Forgot MPIN Screen");
        // Font failures are swallowed so a styling problem does not stop the screen from opening.
        try {
            AppUtils.applyFont(this, findViewById(R.id.parent));
        }catch (Exception ex){
            //ignore this exception
        }

        // Must run before the listeners below are attached, because it assigns the view fields
        // they are set on; otherwise those calls would throw a NullPointerException.
        initViews();

        chooseQuesLayout.setOnClickListener(new ChooseQuesClickListener(this));

        chooseQuesText.setOnClickListener(new NextClickListener2(this));

        answerEdit.addTextChangedListener(new AnswerTextWatcher(this));

        nextImage.setOnClickListener(new NextTextClickListener(this));

        nextText.setOnClickListener(new NextTextClickListener(this));

    }

    private void initViews() {
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        selectedQuesId = "";

        quesLayout = (LinearLayout) findViewById(R.id.ques_lay1);
        chooseQuesLayout = (LinearLayout) findViewById(R.id.chooseQues1);
        changeText = (TextView) findViewById(R.id.changeTxt1);
        quesText = (TextView) findViewById(R.id.ques_txt1);
        answerEdit = (EditText) findViewById(R.id.ans_edit1);
        chooseQuesText = (TextView) findViewById(R.id.choose_ques_txt1);
        nextImage = (ImageView) findViewById(R.id.next_img);
        nextText = (TextView) findViewById(R.id.next_txt);
        //grey out next button
        nextImage.setEnabled(false);
        nextText.setEnabled(false);
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);

        questions = new ArrayList<>();
        // The two lists are read in parallel: index i of questionIds is taken as the id of index i
        // of questionStrs, so questionIds must be at least as long as questionStrs.
        ArrayList<String> questionStrs = AppUtils.getSecurityQuestions(this);
        ArrayList<String> questionIds = AppUtils.getSecurityQuestionIds(this);

        String quesIds = getIntent().getStringExtra("quesIds");
        // Ids are later compared as exact strings, so "2,5" yields "2" and "5", while "2, 5"
        // yields " 5", which matches no id.
        String[] quesIdArr = quesIds.split(",");
        ArrayList<String> quesIdsList = new ArrayList<>();
        for (int i = 0; i < quesIdArr.length; i++){
            quesIdsList.add(quesIdArr[i]);
        }

        // Result keeps the order of questionStrs, not the order of the extra: with quesIds "4,2",
        // question 2 comes before question 4. A repeated id still adds each question at most once,
        // since each index is visited once.
        for(int i = 0; i < questionStrs.size(); i++){
            if(quesIdsList.contains(questionIds.get(i))) {
                QuesItem question = new QuesItem();
                question.setQuestion(questionStrs.get(i));
                question.setQuesId(questionIds.get(i));
                question.setSelected(false);
                questions.add(question);
            }
        }
    }

    private void buildQuestionDialog(){
        // Fresh QuesItem copies let the dialog change selection flags without touching the
        // activity's questions list.
        ArrayList<QuesItem> dialogQuestions = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++){
            QuesItem item = new QuesItem();
            item.setQuestion(questions.get(i).getQuestion());
            item.setQuesId(questions.get(i).getQuesId());
            if(selectedQuesId.equalsIgnoreCase(questions.get(i).getQuesId()))
                item.setSelected(true);
            else
                item.setSelected(false);
            dialogQuestions.add(item);
        }

        Dialog dialog = new Dialog(this);
        dialog.getWindow();
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_questions);
        dialog.setCancelable(true);

        ListView quesList = (ListView)dialog.findViewById(R.id.listView); // initiate the listview
        QuestionAdapter quesAdapter = new QuestionAdapter(dialogQuestions, dialog, "1");
        quesList.setAdapter(quesAdapter);

        dialog.show();
    }

    private void showKeyboard(EditText view){
        // Focus moves to the field first so the forced soft keyboard types into it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void submitAnswer(String quesId, String ansStr){
        Encryptor encryptor = new Encryptor();
        JSONObject reqObj = null;
        try {
            // Starts from the shared request fields, then adds the mobile number from the same
            // intent extra that initViews stored in mobileNumber.
            reqObj = AppUtils.getCommonRequestParams(this);
            reqObj.put("mno", getIntent().getStringExtra("mobileNumberStr"));

            JSONArray quesAnsArr = new JSONArray();
            JSONObject quesAnsObj = new JSONObject();

            quesAnsObj.put("quesId", quesId);
            // Lowercasing before encryption means answers that differ only in letter case give the
            // Encryptor the same input.
            quesAnsObj.put("ans", encryptor.encrypt(ansStr.toLowerCase()));

            quesAnsArr.put(0, quesAnsObj);
            reqObj.put("quesAnsList", quesAnsArr);

        }catch (Exception e){
            ErrorLogger.logException(e);
            reqObj = null;
        }

        if (reqObj != null) {
            // The callback receives the question id and the plain answer along with the response.
            new ApiRequestTask(new SubmitResponseCallback(this, quesId, ansStr), "https://app.portal.example/portal/coreapi/ws2/vsecques", reqObj, this).execute();
        } else {

        }
    }
    /**
     * Binds the dialog's copied questions to radio-button rows and keeps the dialog so row
     * listeners built in getView can reach it.
     */
    public class QuestionAdapter extends BaseAdapter {

        public ArrayList<QuesItem> questions;
        public Dialog dialog;
        public String selectedQuesId;

        /**
         * The list is stored as given, not copied, so changes made to its items show up on the
         * next getView.
         */
        public QuestionAdapter(ArrayList<QuesItem> list, Dialog dialog, String selectedQuesId){
            questions = list;
            this.dialog = dialog;
            this.selectedQuesId = selectedQuesId;
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View myView, ViewGroup viewGroup) {

            QuestionViewHolder holder = null;
            // Rows are reused: a row is inflated only when none is passed in, and its RadioButton
            // is cached in the tag so recycled rows skip findViewById.
            if (myView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                myView = inflater.inflate(R.layout.select_language_list_item, null);

                holder = new QuestionViewHolder();
                holder.radioButton = (RadioButton) myView.findViewById(R.id.radioBtn);

                myView.setTag(holder);
            } else {
                holder = (QuestionViewHolder) myView.getTag();
            }

            holder.radioButton.setText(questions.get(i).getQuestion());
            // The checked state is set on every bind because a recycled row would otherwise keep
            // the state of the question it showed before.
            if(questions.get(i).isSelected())
                holder.radioButton.setChecked(true);
            else
                holder.radioButton.setChecked(false);

            // A new listener carrying this row's position replaces the one left from the row's
            // previous position.
            holder.radioButton.setOnClickListener(new QuesRadioClickListener(this, i));

            return myView;
        }

        private class QuestionViewHolder {
            public RadioButton radioButton;
        }

        private void setQuestions(ArrayList<QuesItem> questions){
            this.questions = questions;
        }

    }

    /**
     * These static helpers pass fields and private methods through to listener classes in another
     * package; private methods such as submitAnswer and showKeyboard are reachable from outside
     * only this way.
     */
    public static EditText getAnswerEdit(AskQuesInForgotMpin askQuesInForgotMpin) {
        return askQuesInForgotMpin.answerEdit;
    }

    public static TextView getChooseQuesText(AskQuesInForgotMpin askQuesInForgotMpin) {
        return askQuesInForgotMpin.chooseQuesText;
    }

    public static TextView getChangeText(AskQuesInForgotMpin askQuesInForgotMpin) {
        return askQuesInForgotMpin.changeText;
    }

    public static LinearLayout getChooseQuesLayout(AskQuesInForgotMpin askQuesInForgotMpin) {
        return askQuesInForgotMpin.chooseQuesLayout;
    }

    public static String getSelectedQuesId(AskQuesInForgotMpin askQuesInForgotMpin) {
        return askQuesInForgotMpin.selectedQuesId;
    }

    public static ImageView getNextImage(AskQuesInForgotMpin askQuesInForgotMpin) {
        return askQuesInForgotMpin.nextImage;
    }

    public static String setSelectedQuesId(AskQuesInForgotMpin askQuesInForgotMpin, String quesItem) {
        askQuesInForgotMpin.selectedQuesId = quesItem;
        return quesItem;
    }

    public static void submitAnswerFor(AskQuesInForgotMpin askQuesInReg, String quesId, String ansStr) {
        askQuesInReg.submitAnswer(quesId, ansStr);
    }

    public static String getTag(AskQuesInForgotMpin askQuesInReg) {
        return askQuesInReg.TAG;
    }

    public static void buildQuestionDialogFor(AskQuesInForgotMpin askQuesInForgotMpin) {
        askQuesInForgotMpin.buildQuestionDialog();
    }

    public static TextView getNextText(AskQuesInForgotMpin askQuesInReg) {
        return askQuesInReg.nextText;
    }

    public static LoadingDialog getVerifier(AskQuesInForgotMpin askQuesInReg) {
        return askQuesInReg.verifier;
    }

    public static String getMobileNumber(AskQuesInForgotMpin askQuesInReg) {
        return askQuesInReg.mobileNumber;
    }

    public static LoadingDialog setVerifier(AskQuesInForgotMpin askQuesInReg, LoadingDialog loadingDialog) {
        askQuesInReg.verifier = loadingDialog;
        return askQuesInReg.verifier;
    }

    public static void showKeyboardFor(AskQuesInForgotMpin askQuesInReg, EditText editText) {
        askQuesInReg.showKeyboard(editText);
    }
}
