/*
 * Collects two security questions and their answers, then hands them to VerifyMpinActivity for
 * MPIN verification. initViews builds the question list by pairing two parallel lists from
 * AppUtils, and each question row opens a chooser dialog. The chooser leaves out the question
 * already picked for the other slot and checks the current one. A tap in the chooser stores that
 * question's id in question1 or question2, shows its text and focuses the matching answer field.
 * Next becomes active once both answers are non-empty. It starts the verification screen with
 * request 1009, and a RESULT_OK reply shows its "rd" message in an info dialog.
 */
package in.soldenex.umang.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import app.shared.core.util.AppUtils;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;

import androidx.annotation.Nullable;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

public class UpdateSecurityQuesScreen extends BaseActivity
{
    public String TAG = "UpdateSecurityQues";
    public LinearLayout quesLayout1, quesLayout2, chooseQuesLayout1, chooseQuesLayout2;
    public TextView changeTxt1, changeTxt2, quesTxt1, quesTxt2, chooseQuesTxt1, chooseQuesTxt2, ques2Heading;
    public EditText ansEdit1, ansEdit2;
    public ImageView securityQuesImg, arrowImg, nextImg;
    public TextView nextTxt;
    /**
     * These hold the chosen question ids, not their text. They start empty in initViews, so the
     * equalsIgnoreCase calls in the choosers never receive null.
     */
    public String question1, question2;
    public ArrayList<QuesItem> quesList;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_security_ques_screen);

        AppUtils.trackScreen(this , "Update Security Question Screen");
        try {AppUtils.setupParentView(this, findViewById(R.id.parent));} catch (Exception ignored) {}

        initViews();

        // Tapping a question row opens the chooser for that slot.
        quesLayout1.setOnClickListener(v -> buildQuestion1Chooser());

        quesLayout1.setOnClickListener(v -> buildQuestion1Chooser());

        quesLayout2.setOnClickListener(v -> buildQuestion2Chooser());

        quesLayout2.setOnClickListener(v -> buildQuestion2Chooser());

        ansEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Next turns on only when both answers are non-empty. Each answer needs its own
                // watcher because either one may be filled last. Whether both questions were
                // chosen is not checked here.
                if(editable.length() > 0 && !ansEdit2.getText().toString().isEmpty())
                {
                    nextImg.setEnabled(true);
                    nextTxt.setEnabled(true);
                    nextImg.setImageResource(R.drawable.next_orange);
                    nextTxt.setBackgroundResource(R.drawable.background_next_btn);
                }
                else
                {
                    nextImg.setEnabled(false);
                    nextTxt.setEnabled(false);
                    nextImg.setImageResource(R.drawable.next_grey);
                    nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);
                }
            }
        });

        ansEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // This mirrors the first answer's watcher with the two fields swapped.
                if(editable.length() > 0 && !ansEdit1.getText().toString().isEmpty())
                {
                    nextImg.setEnabled(true);
                    nextTxt.setEnabled(true);
                    nextImg.setImageResource(R.drawable.next_orange);
                    nextTxt.setBackgroundResource(R.drawable.background_next_btn);
                }
                else
                {
                    nextImg.setEnabled(false);
                    nextTxt.setEnabled(false);
                    nextImg.setImageResource(R.drawable.next_grey);
                    nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);
                }
            }
        });

        // The intent carries the raw answers and the chosen ids, and it forwards the caller's
        // extras. The "emailId" extra is passed on under the key "email".
        nextImg.setOnClickListener(v -> {
            Intent intent = new Intent(UpdateSecurityQuesScreen.this, VerifyMpinActivity.class);
            intent.putExtra("isSecurity", true);
            intent.putExtra("fromForgotMPIN",false);
            intent.putExtra("ans1",ansEdit1.getText().toString());
            intent.putExtra("ans2",ansEdit2.getText().toString());
            intent.putExtra("amno",getIntent().getStringExtra("amno"));
            intent.putExtra("email",getIntent().getStringExtra("emailId"));
            intent.putExtra("rectype",getIntent().getStringExtra("rectype"));
            intent.putExtra("ques1",question1);
            intent.putExtra("ques2",question2);
            intent.putExtra("mobileNumberStr",getIntent().getStringExtra("mobileNumberStr"));
            // Request code 1009 is the only one that onActivityResult handles.
            startActivityForResult(intent, 1009);
        });

        // The Next text starts the same verification intent as the Next image.
        nextTxt.setOnClickListener(v -> {
            Intent intent = new Intent(UpdateSecurityQuesScreen.this, VerifyMpinActivity.class);
            intent.putExtra("isSecurity", true);
            intent.putExtra("fromForgotMPIN",false);
            intent.putExtra("ans1",ansEdit1.getText().toString());
            intent.putExtra("ans2",ansEdit2.getText().toString());
            intent.putExtra("amno",getIntent().getStringExtra("amno"));
            intent.putExtra("email",getIntent().getStringExtra("emailId"));
            intent.putExtra("rectype",getIntent().getStringExtra("rectype"));
            intent.putExtra("ques1",question1);
            intent.putExtra("ques2",question2);
            intent.putExtra("mobileNumberStr",getIntent().getStringExtra("mobileNumberStr"));
            startActivityForResult(intent, 1009);
        });

        findViewById(R.id.iv_back).setOnClickListener(v ->
        {
            onBackPressed();
        });
    }

    /**
     * Builds a fresh copy of each question except the one picked for slot two, and checks the
     * current slot-one choice. The copies keep quesList unchanged. For example, with ids A, B and
     * C, question2 B and question1 C, the list is A and C, with C checked.
     */
    private void buildQuestion1Chooser()
    {
        ArrayList<QuesItem> tempList = new ArrayList<>();

        for(int i =0; i< quesList.size() ; i++)
        {
            if(!quesList.get(i).getQuesId().equalsIgnoreCase(question2))
            {
                QuesItem item = new QuesItem();
                item.setQuestion(quesList.get(i).getQuestion());
                item.setQuesId(quesList.get(i).getQuesId());
                if(question1.equalsIgnoreCase(quesList.get(i).getQuesId()))
                    item.setSelected(true);
                else
                    item.setSelected(false);

                tempList.add(item);
            }
        }

        Dialog questionDialog = new Dialog(UpdateSecurityQuesScreen.this);
        questionDialog.getWindow();
        // The no-title feature is requested before setContentView, in the order Dialog requires. A
        // back press or outside tap can dismiss the chooser without changing the choice.
        questionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        questionDialog.setContentView(R.layout.dialog_questions);
        questionDialog.setCancelable(true);
        ListView listView = (ListView)questionDialog.findViewById(R.id.listView);
        // The "1" tells the adapter that a tap writes slot one.
        QuestionAdapter adapter = new QuestionAdapter(tempList,questionDialog,"1");
        listView.setAdapter(adapter);
        questionDialog.show();
    }

    /**
     * This is the slot-two chooser. It leaves out the slot-one choice and checks the current
     * question2.
     */
    private void buildQuestion2Chooser()
    {
        ArrayList<QuesItem> tempList = new ArrayList<>();

        for(int i =0; i< quesList.size() ; i++)
        {
            if(!quesList.get(i).getQuesId().equalsIgnoreCase(question1))
            {
                QuesItem item = new QuesItem();
                item.setQuestion(quesList.get(i).getQuestion());
                item.setQuesId(quesList.get(i).getQuesId());
                if(question2.equalsIgnoreCase(quesList.get(i).getQuesId()))
                    item.setSelected(true);
                else
                    item.setSelected(false);

                tempList.add(item);
            }
        }

        Dialog questionDialog = new Dialog(UpdateSecurityQuesScreen.this);
        questionDialog.getWindow();
        questionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        questionDialog.setContentView(R.layout.dialog_questions);
        questionDialog.setCancelable(true);
        ListView listView = (ListView)questionDialog.findViewById(R.id.listView);
        // The "2" routes a tap in this chooser to question2 and the second answer field.
        QuestionAdapter adapter = new QuestionAdapter(tempList,questionDialog,"2");
        listView.setAdapter(adapter);
        questionDialog.show();
    }

    /**
     * Resets both choices, looks up the views and builds quesList. The i-th id is paired with the
     * i-th question, so the question list must be at least as long as the id list, or get throws.
     */
    private void initViews()
    {
        question1 = "";
        question2 = "";

        quesLayout1 = (LinearLayout) findViewById(R.id.ques_lay1);
        quesLayout2 = (LinearLayout) findViewById(R.id.ques_lay2);

        chooseQuesLayout1 = (LinearLayout) findViewById(R.id.chooseQues1);
        chooseQuesLayout2 = (LinearLayout) findViewById(R.id.chooseQues2);

        changeTxt1 = (TextView) findViewById(R.id.changeTxt1);
        changeTxt2 = (TextView) findViewById(R.id.changeTxt2);

        quesTxt1 = (TextView) findViewById(R.id.ques_txt1);
        quesTxt2 = (TextView) findViewById(R.id.ques_txt2);

        ansEdit1 = (EditText) findViewById(R.id.ans_edit1);
        ansEdit2 = (EditText) findViewById(R.id.ans_edit2);

        ques2Heading = (TextView) findViewById(R.id.ques2_heading);
        chooseQuesTxt1 = (TextView) findViewById(R.id.choose_ques_txt1);
        chooseQuesTxt2 = (TextView) findViewById(R.id.choose_ques_txt2);

        securityQuesImg = (ImageView) findViewById(R.id.security_ques_img);
        arrowImg = (ImageView) findViewById(R.id.arrow_img);
        nextImg = (ImageView) findViewById(R.id.next_img);
        nextTxt = (TextView) findViewById(R.id.next_txt);

        // Next starts disabled with the grey background until both answer watchers see text.
        nextImg.setEnabled(false);
        nextTxt.setEnabled(false);
        nextTxt.setBackgroundResource(R.drawable.background_next_btn_grey);


        quesList = new ArrayList<>();

        ArrayList<String> ids =  AppUtils.getSecurityQuestionIds(this);

        ArrayList<String> questions =   AppUtils.getSecurityQuestions(this);

        for(int i = 0 ; i < ids.size() ; i++)
        {
            QuesItem item = new QuesItem();
            item.setQuestion(questions.get(i));
            item.setQuesId(ids.get(i));
            item.setSelected(false);
            quesList.add(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored. Only request 1009 with RESULT_OK is handled: the
        // rd message appears in a dialog that only its OK text closes.
        if(data == null) return ;

        if(requestCode == 1009 && resultCode == RESULT_OK)
        {
            // The "rd" string from the verification result becomes the dialog text.
            String msg = data.getExtras().getString("rd");
            final Dialog dialog = new Dialog(UpdateSecurityQuesScreen.this);

            dialog.getWindow();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_info);
            // The dialog cannot be dismissed by back or by an outside tap, so only its OK text
            // closes it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            TextView dialogTxt = (TextView)dialog.findViewById(R.id.dialogTxt);
            dialogTxt.setText(msg);

            TextView okTxt = (TextView)dialog.findViewById(R.id.okTxt);
            okTxt.setOnClickListener(v ->
            {
                dialog.dismiss();
            });

        }
    }

    /**
     * Focuses the field, then toggles the soft keyboard with the forced-show flag so that it opens
     * for the answer that was just chosen.
     */
    private void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Feeds the chooser's list of copied questions. questionNumber, "1" or "2", decides which
     * slot, label and answer field a tap updates, and the dialog reference lets the tap close the
     * chooser.
     */
    public class QuestionAdapter extends BaseAdapter
    {
        public ArrayList<QuesItem> questions;
        public Dialog dialog;
        public String questionNumber;

        public QuestionAdapter(ArrayList<QuesItem> questionList, Dialog dialog, String questionNumber) {
            this.questions = questionList;
            this.dialog = dialog;
            this.questionNumber = questionNumber;

        }

        private void setQuestions(ArrayList<QuesItem> questions) {
            this.questions = questions;
        }

        @Override
        public int getCount() {
            return this.questions.size();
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
        public View getView(int position, View view, ViewGroup parent) {
            // Each row layout is inflated once and then reused. Its radio button is cached in the
            // view tag, so recycled rows skip findViewById.
            ViewHolder holder;
            if(view == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.select_language_list_item, null);
                holder.radioButton = (RadioButton)view.findViewById(R.id.radioBtn);
                view.setTag(holder);
            }
            else
            {
                holder = (ViewHolder)view.getTag();
            }

            holder.radioButton.setText(questions.get(position).getQuestion());

            // The checked state is set both ways, so a recycled row never shows another question's
            // check.
            if(questions.get(position).isSelected())
                holder.radioButton.setChecked(true);
            else
                holder.radioButton.setChecked(false);

            // The listener is replaced on every bind, so a recycled row acts on its current
            // position. A tap stores the key, shows the text, focuses the matching answer field
            // and closes the dialog.
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if(questionNumber.equalsIgnoreCase("1"))
                    {
                        question1 = questions.get(position).getQuesId();
                        chooseQuesTxt1.setText(questions.get(position).getQuestion());
                        focusAndShowKeyboard(ansEdit1);
                    }
                    else {
                        question2 = questions.get(position).getQuesId();
                        chooseQuesTxt2.setText(questions.get(position).getQuestion());
                        focusAndShowKeyboard(ansEdit2);
                    }
                    dialog.dismiss();
                }
            });
            return view;
        }

        /**
         * Holds the one widget a row needs, so that getView can rebind a recycled row.
         */
        private class ViewHolder
        {
            public RadioButton radioButton;
        }
    }
}
