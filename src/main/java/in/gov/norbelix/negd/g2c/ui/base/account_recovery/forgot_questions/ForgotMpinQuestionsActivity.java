/*
 * Asks the user to answer one of their own security questions during MPIN recovery. onCreate
 * filters the app's full question list down to the ids in the comma-separated "quesIds" extra.
 * showQuestionDialog lists those questions with the current choice marked.
 * ForgotMpinQuestionsClickListener handles clicks under codes 0 to 5, and
 * ForgotMpinQuestionsTextWatcher reacts to typing. The view model reports back through the
 * navigator: on success the activity stores the mobile number and moves to UpdateMpinActivity with
 * the question id and answer; otherwise it shows the server's message or just hides the loader.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions;

import forgotquestions.ForgotMpinQuestionsClickListener;
import forgotquestions.ForgotMpinQuestionsNavigator;
import forgotquestions.ForgotMpinQuestionsTextWatcher;
import forgotquestions.QuestionListAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import security.SecurityQuestionItem;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;

import java.util.ArrayList;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.ForgotMpinQuestionsBinding;
public class ForgotMpinQuestionsActivity extends BaseActivity<ForgotMpinQuestionsBinding,ForgotMpinQuestionsViewModel> implements ForgotMpinQuestionsNavigator {

    public static final int DEFAULT_VALUE = 0;
    public ForgotMpinQuestionsBinding binding;
    public ForgotMpinQuestionsViewModel viewModel;
    public ArrayList<SecurityQuestionItem> questions;
    /**
     * selectedQuestionId starts empty, so no question is marked until one is chosen; mobileNumber
     * is the account being recovered, taken from the "mobileNumberStr" extra.
     */
    public String selectedQuestionId, mobileNumber;

    @Override
    public ForgotMpinQuestionsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_mpin_question;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);

        binding.backButton.setOnClickListener(new ForgotMpinQuestionsClickListener(ForgotMpinQuestionsActivity.this, DEFAULT_VALUE));
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        selectedQuestionId = "";

        binding.clearAnswerButton.setEnabled(false);
        binding.submitButton.setEnabled(false);
        binding.submitButton.setBackgroundResource(2131230980);

        questions = new ArrayList<>();
        // These two lists are read in parallel: index i of the question list belongs to index i of
        // the id list, and the loop below relies on that pairing.
        ArrayList<String> mquestionAlist = AnalyticsUtils.getQuestionAlist(this);
        ArrayList<String> mquestionIDAlist = AnalyticsUtils.getQuesIdAlist(this);
        // The "quesIds" extra must be present; it is split on commas only, so "2,4" gives the ids
        // "2" and "4".
        String[] mguserQuestionIds = getIntent().getStringExtra("quesIds").split(",");
        ArrayList<String> mqueIdlist = new ArrayList<>();
        for (int i = 0; i < mguserQuestionIds.length; i++) {
            mqueIdlist.add(mguserQuestionIds[i]);
        }
        // For example, with app ids [1,2,3,4] and quesIds "4,2", questions keeps the items for 2
        // then 4: the app's order is kept, and a repeated id in the extra adds no second item.
        for (int i = 0; i < mquestionAlist.size(); i++) {
            if (mqueIdlist.contains(mquestionIDAlist.get(i))) {
                SecurityQuestionItem item = new SecurityQuestionItem();
                item.setQuestion(mquestionAlist.get(i));
                item.setQuestionId(mquestionIDAlist.get(i));
                item.setSelected(false);
                questions.add(item);
            }
        }


        // The layout, arrow and text share the listener with codes 1, 2 and 3, and clear and
        // submit use codes 4 and 5; the listener tells the clicks apart only by this code.
        binding.questionLayout.setOnClickListener(new ForgotMpinQuestionsClickListener(ForgotMpinQuestionsActivity.this, DEFAULT_VALUE + 1));
        binding.questionArrow.setOnClickListener(new ForgotMpinQuestionsClickListener(ForgotMpinQuestionsActivity.this, DEFAULT_VALUE + 2));
        binding.questionText.setOnClickListener(new ForgotMpinQuestionsClickListener(ForgotMpinQuestionsActivity.this, DEFAULT_VALUE + 3));
        binding.answerEditText.addTextChangedListener(new ForgotMpinQuestionsTextWatcher(this));
        binding.clearAnswerButton.setOnClickListener(new ForgotMpinQuestionsClickListener(ForgotMpinQuestionsActivity.this, DEFAULT_VALUE + 4));
        binding.submitButton.setOnClickListener(new ForgotMpinQuestionsClickListener(ForgotMpinQuestionsActivity.this, DEFAULT_VALUE + 5));


    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void onAnswerVerifySuccess(String que1id, String ans1) {

        hideLoading();
        ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
        Intent intent = new Intent(ForgotMpinQuestionsActivity.this, UpdateMpinActivity.class);
        intent.putExtra("FROM_ACCOUNT_SETTING", false);
        intent.putExtra("mobileNumberStr", mobileNumber);
        intent.putExtra("ques1", que1id);
        intent.putExtra("ans1", ans1);
        // "rectype" = "secques" marks this MPIN reset as authorised by a security answer, and
        // ques1/ans1 carry the answer that was just verified.
        intent.putExtra("rectype", "secques");
        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving UpdateMpinActivity does
        // not return to the question form.
        finish();
    }

    @Override
    public void onShowAndClose(String message) {
        hideLoading();
        AnalyticsUtils.showInfoDialogCancel(ForgotMpinQuestionsActivity.this, message, ForgotMpinQuestionsActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(ForgotMpinQuestionsActivity.this, "Ask Security Question In Forgot MPIN Screen");
    }

    public final void showQuestionDialog() {

        // A fresh copy is built on each call, so the selected flags follow selectedQuestionId
        // without changing the items stored in questions.
        ArrayList<SecurityQuestionItem> questionsList = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            SecurityQuestionItem item = new SecurityQuestionItem();
            item.setQuestion(questions.get(i).getQuestion());
            item.setQuestionId(questions.get(i).getQuestionId());
            // The comparison ignores letter case; until a question is picked, selectedQuestionId
            // is empty and every item is left unselected.
            if (selectedQuestionId.equalsIgnoreCase(questions.get(i).getQuestionId())) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            questionsList.add(item);
        }

        Dialog dialog = new Dialog(ForgotMpinQuestionsActivity.this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.item_question_dialog);
        // Cancelable, so the back key closes the dialog without changing the current selection.
        dialog.setCancelable(true);

        ListView listView = dialog.findViewById(R.id.list_view);
        // The adapter gets the copied list and the dialog itself, and the "1" argument as given;
        // the activity keeps no other reference to the dialog.
        QuestionListAdapter adapter = new QuestionListAdapter(this, questionsList, dialog, "1");
        listView.setAdapter(adapter);

        dialog.show();
    }
}
