/*
 * Lets the user choose two different security questions from a fixed list, type an answer to each,
 * and send them with the MPIN to the server. onCreate builds the views and the question list
 * through initViews, then gives click and text listeners a reference to this activity. Those
 * listeners call back through the static helpers at the bottom to open the picker dialogs, record
 * the chosen ids, focus the answer fields and submit. questionOneId and questionTwoId are the
 * state shared by both dialogs and by the request builder. Each dialog is built from questionList
 * minus the id held by the other slot, so a dialog never offers the question already chosen in the
 * other slot.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import app.client.common.model.QuesItem;
import app.core.main.listeners.AnswersTextWatcher;
import app.core.main.listeners.BackButtonClickListener;
import app.core.main.listeners.ChangeQuestionOneClickListener;
import app.core.main.listeners.ChangeQuestionTwoClickListener;
import app.core.main.listeners.ChooseQuestionOneClickListener;
import app.core.main.listeners.ChooseQuestionTwoClickListener;
import app.core.main.listeners.MobileUpdateCallback;
import app.core.main.listeners.NextButtonClickListener4;
import app.core.main.listeners.QuestionSelectListener;
import app.core.main.listeners.SubmitAnswersCallback;
import app.common.base.tasks.DeviceInfoTask;
import app.core.main.tasks.SubmitAnswersTask;
import app.shared.core.util.AppUtils;
import app.shared.core.util.Encryptor;
import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import androidx.annotation.Nullable;

import widgets.dialog.loading.LoadingDialog;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SecurityQuesInReg extends BaseActivity {

    public String TAG = "SecurityQuesInReg";
    public PrefManager prefs;
    public LinearLayout questionOneLayout;
    public LinearLayout chooseQuestionOneLayout;
    public TextView changeQuestionOneText;
    public TextView questionOneText;
    public EditText answerOneEdit;

    public LinearLayout questionTwoLayout;
    public LinearLayout chooseQuestionTwoLayout;
    public TextView changeQuestionTwoText;
    public TextView questionTwoText;
    public EditText answerTwoEdit;
    public TextView questionTwoHeading;

    public ImageView securityQuestionImage;
    public ImageView arrowImage;
    public TextView chooseQuestionOneText;
    public TextView chooseQuestionTwoText;
    public ImageView nextImage;
    public TextView nextText;

    /**
     * Filled from the IS_FROM intent extra. postSecurityAnswers compares it, ignoring case, with
     * MOB, AADHAAR and AADHAARBIO to decide which identifier and which ort value go into the
     * request.
     */
    public String fromScreen = "";

    /**
     * Built once in initViews and never changed afterwards. The dialogs copy its entries into
     * fresh lists, so selection flags set there do not leak back into it.
     */
    public ArrayList<QuesItem> questionList;
    /**
     * Held as the empty string until a question is picked. Set from outside through
     * setQuestionOneId; setQuestionTwoId does the same for the field below.
     */
    public String questionOneId;
    public String questionTwoId;

    /**
     * This class never creates this loading dialog. Listeners store it and read it back through
     * setRegistrationInfo and getRegistrationInfo.
     */
    public LoadingDialog registrationInfo;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_ques_in_reg);
        AppUtils.trackScreen(this, "Registration Security Question Screen");

        // Any exception from setupUI is swallowed so that the listener wiring below still runs.
        try {
            View rootView = findViewById(R.id.parent);
            AppUtils.setupUI(this, rootView);
        } catch(Exception e) {
            // ignore these
        }

        // Must run before the wiring below, because it assigns every view field used there;
        // otherwise those fields would still be null.
        initViews();

        // Both the whole question row and its separate change text get a listener for the same
        // slot.
        questionOneLayout.setOnClickListener(new ChooseQuestionOneClickListener(this));
        changeQuestionOneText.setOnClickListener(new ChangeQuestionOneClickListener(this));
        questionTwoLayout.setOnClickListener(new ChooseQuestionTwoClickListener(this));
        changeQuestionTwoText.setOnClickListener(new ChangeQuestionTwoClickListener(this));

        // Each answer field gets its own watcher instance, and both instances hold this activity.
        answerOneEdit.addTextChangedListener(new AnswersTextWatcher(this));
        answerTwoEdit.addTextChangedListener(new AnswersTextWatcher(this));

        // Only the text part of Next gets a click listener here; nextImage gets none.
        nextText.setOnClickListener(new NextButtonClickListener4(this));

        View backIcon = findViewById(R.id.iv_back);
        backIcon.setOnClickListener(new BackButtonClickListener(this));
    }

    /**
     * Resets both chosen ids, reads the launching extra, looks up the views, starts Next disabled,
     * and builds questionList.
     */
    private void initViews() {

        questionOneId = "";
        questionTwoId = "";

        prefs = new PrefManager(this);
        Intent intent = getIntent();
        fromScreen = intent.getStringExtra("IS_FROM");

        questionOneLayout = (LinearLayout) findViewById(R.id.ques_lay1);
        questionTwoLayout = (LinearLayout) findViewById(R.id.ques_lay2);

        chooseQuestionOneLayout = (LinearLayout) findViewById(R.id.chooseQues1);
        chooseQuestionTwoLayout = (LinearLayout) findViewById(R.id.chooseQues2);

        changeQuestionOneText = (TextView) findViewById(R.id.changeTxt1);
        changeQuestionTwoText = (TextView) findViewById(R.id.changeTxt2);

        questionOneText = (TextView) findViewById(R.id.ques_txt1);
        questionTwoText = (TextView) findViewById(R.id.ques_txt2);

        answerOneEdit = (EditText) findViewById(R.id.ans_edit1);
        answerTwoEdit = (EditText) findViewById(R.id.ans_edit2);

        questionTwoHeading = (TextView) findViewById(R.id.ques2_heading);

        chooseQuestionOneText = (TextView) findViewById(R.id.choose_ques_txt1);
        chooseQuestionTwoText = (TextView) findViewById(R.id.choose_ques_txt2);

        securityQuestionImage = (ImageView) findViewById(R.id.security_ques_img);
        arrowImage = (ImageView) findViewById(R.id.arrow_img);

        nextImage = (ImageView) findViewById(R.id.next_img);
        nextText = (TextView) findViewById(R.id.next_txt);

        nextImage.setEnabled(false); //Initially the Next Button will be disabled(greyed out)
        nextText.setEnabled(false);
        nextText.setBackgroundResource(R.drawable.background_next_btn_grey);

        questionList = new ArrayList<QuesItem>();
        // The two lists are paired by index, and the loop runs over the size of questionTexts, so
        // questionIds must be at least as long. Example: texts [A, B, C] with ids [1, 2, 3] give
        // three unselected items (A,1), (B,2), (C,3).
        ArrayList<String> questionTexts = AppUtils.getQuestionTexts(this);
        ArrayList<String> questionIds = AppUtils.getQuestionIds(this);
        for(int i=0; i<questionTexts.size(); i++) {
            QuesItem quesItem = new QuesItem();
            quesItem.setQuesText(questionTexts.get(i));
            quesItem.setQuesId(questionIds.get(i));
            quesItem.setSelected(false);
            questionList.add(quesItem);
        }
    }

    /**
     * Moves focus to the given field, then asks the input method service to show the keyboard.
     * Listeners call it through focusAnswerField.
     */
    private void focusEditText(EditText et) {
        et.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Example: with ids 1, 2 and 3, slot two holding 2 and slot one holding 3, the dialog lists 1
     * and 3 and shows 3 as checked.
     */
    private void buildQuestionOneDialog() {

        ArrayList<QuesItem> filteredList = new ArrayList<QuesItem>();

        for(int i=0; i<questionList.size(); i++) {
            // Ids are compared ignoring case, both here and in the check for the current selection
            // below.
            if(!questionList.get(i).getQuesId().equalsIgnoreCase(questionTwoId)) {  //filtering Question 2 id from the List
                // A fresh copy is made, so the selection flag set here does not change the
                // matching entry in questionList.
                QuesItem item = new QuesItem();
                item.setQuesText(questionList.get(i).getQuesText());
                item.setQuesId(questionList.get(i).getQuesId());

                if(questionOneId.equalsIgnoreCase(questionList.get(i).getQuesId())) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }   filteredList.add(item);

            }
        }

        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();

        // Android requires window features to be requested before content is set, so this call has
        // to come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_questions);
        dialog.setCancelable(true);

        ListView listView = (ListView) dialog.findViewById(R.id.listView);

        // The "1" tag travels with the adapter, so a tap in this dialog can be told apart from a
        // tap in the slot-two dialog.
        QuestionListAdapter adapter = new QuestionListAdapter(filteredList, dialog, "1");
        listView.setAdapter(adapter);
        dialog.show();

    }

    /**
     * Mirrors buildQuestionOneDialog with the roles swapped: it hides slot one's id, checks slot
     * two's id and tags the adapter "2".
     */
    private void buildQuestionTwoDialog() {

        ArrayList<QuesItem> filteredList = new ArrayList<QuesItem>();

        for(int i=0; i<questionList.size(); i++) {
            if(!questionList.get(i).getQuesId().equalsIgnoreCase(questionOneId)) {  //filtering Question 1
                QuesItem item = new QuesItem();
                item.setQuesText(questionList.get(i).getQuesText());
                item.setQuesId(questionList.get(i).getQuesId());

                if(questionTwoId.equalsIgnoreCase(questionList.get(i).getQuesId())) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }   filteredList.add(item);

            }
        }

        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_questions);
        dialog.setCancelable(true);

        ListView listView = (ListView) dialog.findViewById(R.id.listView);

        QuestionListAdapter adapter = new QuestionListAdapter(filteredList, dialog, "2");
        listView.setAdapter(adapter);
        dialog.show();

    }

    /**
     * Shows one radio button per question in the filtered list. It keeps the dialog and the slot
     * tag in public fields, and each row's listener is given the adapter itself together with the
     * row position.
     */
    public class QuestionListAdapter extends BaseAdapter {

        public ArrayList<QuesItem> questions;
        public Dialog dialog;
        public String questionSlot;

        public QuestionListAdapter(ArrayList<QuesItem> questionList, Dialog d, String qSlot) {
            questions = questionList;
            dialog = d;
            questionSlot = qSlot;
        }

        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is passed in. A recycled view already
            // carries its holder in its tag, so no further lookups are needed.
            QuestionViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.select_language_list_item, null);

                holder = new QuestionViewHolder();
                holder.setRadioButton((RadioButton) convertView.findViewById(R.id.radioBtn));
                convertView.setTag(holder);
            } else {
                holder = (QuestionViewHolder) convertView.getTag();
            }
            holder.getRadioButton().setText(questions.get(position).getQuesText());

            // The checked state is set in both branches because a recycled radio button keeps
            // whatever state it had for the row it showed last.
            if(questions.get(position).isSelected()) {
                holder.getRadioButton().setChecked(true);
            } else {
                holder.getRadioButton().setChecked(false);
            }

            // A new listener is attached on every bind, so a click reports the row's current
            // position rather than the position the recycled view first showed.
            holder.getRadioButton().setOnClickListener(new QuestionSelectListener(this, position));
            return convertView;
        }

        private void setQuestions(ArrayList<QuesItem> questions) {
            this.questions = questions;
        }

        //inner class for radio button list
        private class QuestionViewHolder {
            public RadioButton radioButton;

            public RadioButton getRadioButton() {
                return radioButton;
            }

            public void setRadioButton(RadioButton radioButton) {
                this.radioButton = radioButton;
            }
        }
    }

    /**
     * Adds the user identifier to a base request, then the encrypted hashed MPIN, then a two-item
     * array pairing each chosen question id with its encrypted answer.
     */
    private void postSecurityAnswers(String mpin, String answerOne, String answerTwo) {
        Encryptor encryptor = new Encryptor();
        JSONObject requestObj = null;
        try {
            requestObj = AppUtils.createBaseRequest(this);

            // If fromScreen matches none of the three values, no identifier and no ort are added,
            // but the request is still built and sent.
            if (fromScreen.equalsIgnoreCase("MOB")) {
                requestObj.put("mno", prefs.getString(PrefManager.MOBILE_NUMBER_KEY, ""));
                requestObj.put("ort", "rgtmob");
            } else if(fromScreen.equalsIgnoreCase("AADHAAR")) {
                requestObj.put("aadhr", prefs.getString(PrefManager.AADHAAR_NUMBER_KEY, ""));
                requestObj.put("ort", "rgtadhr");
            } else if(fromScreen.equalsIgnoreCase("AADHAARBIO")) {
                requestObj.put("aadhr", prefs.getString(PrefManager.AADHAAR_NUMBER_KEY, ""));
                requestObj.put("ort", "rgtadhrbio");
            }

            // The MPIN is hashed first and the hash is then encrypted; the raw MPIN is passed only
            // to the callback.
            String hashedMpin = AppUtils.getHashedMpin(this, mpin);
            requestObj.put("mpin", encryptor.encrypt(hashedMpin));

            JSONArray quesAnswerList = new JSONArray();
            JSONObject item1 = new JSONObject();
            item1.put("quesId", questionOneId);
            // Answers are lowercased before encryption, so "Delhi" and "delhi" give the encryptor
            // the same input.
            item1.put("ans", encryptor.encrypt(answerOne.toLowerCase()));
            // Explicit indexes 0 and 1 keep the slot-one answer first and the slot-two answer
            // second.
            quesAnswerList.put(0, item1);

            JSONObject item2 = new JSONObject();
            item2.put("quesId", questionTwoId);
            item2.put("ans", encryptor.encrypt(answerTwo.toLowerCase()));
            quesAnswerList.put(1, item2);

            requestObj.put("quesAnsList", quesAnswerList);

        } catch(Exception e) {
            ErrorLogger.logError(e);
            requestObj = null;
        }

        if(requestObj != null) {
            // The callback receives the plain mpin along with this activity.
            new SubmitAnswersTask(new SubmitAnswersCallback(this, mpin), requestObj, this).execute();
        } else {
            String logTag = TAG;
        }
    }

    /**
     * Runs only when the stored flag equals "true", ignoring case. It then sends the stored mobile
     * number and the stored gcm id through DeviceInfoTask. The context argument is used only for
     * the base request; the task and the callback get this activity.
     */
    private void updateGcmIdIfEnabled(Context context) {
        String gcmEnabled = prefs.getString(PrefManager.GCM_ENABLED_KEY, "");
        if(gcmEnabled.equalsIgnoreCase("true")) {
            JSONObject requestObj = null;
            try {
                requestObj = AppUtils.createBaseRequest(context);
                requestObj.put("mno", prefs.getString(PrefManager.MOBILE_NUMBER_KEY, ""));
                requestObj.put("gcmid", prefs.getString(PrefManager.GCM_ID_KEY, ""));
            } catch(Exception e) {
                ErrorLogger.logError(e);
                requestObj = null;
            }
            if(requestObj != null) {
                new DeviceInfoTask(new MobileUpdateCallback(this), requestObj, this).execute();
            } else {
                String logTag = TAG;
            }
        }
    }

    /**
     * These static helpers give the listener classes one way into this activity's private methods
     * and its fields, always through an explicit instance.
     */
    public static void openQuestionOneDialog(SecurityQuesInReg reg) {
        reg.buildQuestionOneDialog();
    }

    public static void openQuestionTwoDialog(SecurityQuesInReg reg) {
        reg.buildQuestionTwoDialog();
    }

    /**
     * Stores the id in the instance and returns that same id.
     */
    public static String setQuestionOneId(SecurityQuesInReg reg, String id) {
        reg.questionOneId = id;
        return id;
    }

    public static String setQuestionTwoId(SecurityQuesInReg reg, String id) {
        reg.questionTwoId = id;
        return id;
    }

    public static void submitSecurityAnswers(SecurityQuesInReg reg, String currentMpin, String answerOne, String answerTwo) {
        reg.postSecurityAnswers(currentMpin, answerOne, answerTwo);
    }

    public static void triggerGcmUpdate(SecurityQuesInReg reg, Context context) {
        reg.updateGcmIdIfEnabled(context);
    }

    public static EditText getAnswerOneEdit(SecurityQuesInReg reg) {
        return reg.answerOneEdit;
    }

    public static EditText getAnswerTwoEdit(SecurityQuesInReg reg) {
        return reg.answerTwoEdit;
    }

    public static TextView getNextText(SecurityQuesInReg reg) {
        return reg.nextText;
    }

    public static ImageView getNextImage(SecurityQuesInReg reg) {
        return reg.nextImage;
    }

    public static LinearLayout getChooseQuestionTwoLayout(SecurityQuesInReg reg) {
        return reg.chooseQuestionTwoLayout;
    }

    public static LinearLayout getChooseQuestionOneLayout(SecurityQuesInReg reg) {
        return reg.chooseQuestionOneLayout;
    }

    public static TextView getChooseQuestionOneText(SecurityQuesInReg reg) {
        return reg.chooseQuestionOneText;
    }

    public static TextView getChooseQuestionTwoText(SecurityQuesInReg reg) {
        return reg.chooseQuestionTwoText;
    }

    public static TextView getChangeQuestionOneText(SecurityQuesInReg reg) {
        return reg.changeQuestionOneText;
    }

    public static TextView getChangeQuestionTwoText(SecurityQuesInReg reg) {
        return reg.changeQuestionTwoText;
    }

    public static LoadingDialog setRegistrationInfo(SecurityQuesInReg reg, LoadingDialog registrationInfo) {
        reg.registrationInfo = registrationInfo;
        return registrationInfo;
    }

    public static LoadingDialog getRegistrationInfo(SecurityQuesInReg reg) {
        return reg.registrationInfo;
    }

    public static String getLogTag(SecurityQuesInReg reg) {
        return reg.TAG;
    }

    public static PrefManager getPrefs(SecurityQuesInReg reg) {
        return reg.prefs;
    }

    public static String getFromScreen(SecurityQuesInReg reg) {
        return reg.fromScreen;
    }

    public static LinearLayout getQuestionTwoLayout(SecurityQuesInReg reg) {
        return reg.questionTwoLayout;
    }

    public static TextView getQuestionTwoHeading(SecurityQuesInReg reg) {
        return reg.questionTwoHeading;
    }

    public static void focusAnswerField(SecurityQuesInReg reg, EditText answerField) {
        reg.focusEditText(answerField);
    }
}
