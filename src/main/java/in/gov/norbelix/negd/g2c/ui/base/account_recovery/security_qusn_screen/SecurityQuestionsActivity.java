/*
 * Lets the user pick two security questions, type an answer to each, and submit both once an MPIN
 * has been verified. onCreate builds the selectable question list from two parallel lists and
 * attaches click listeners and text watchers that are each given this activity. The chosen
 * question ids live in public fields and the answers in the binding's inputs. When the MPIN result
 * comes back in onActivityResult, a request with the salted MPIN and both normalised answers goes
 * to the view model, which later calls onSuccess or onError to hide the spinner and report the
 * outcome.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import security.FirstAnswerWatcher;
import security.SecondAnswerWatcher;
import security.SecurityQuestionClickListener;
import security.SecurityQuestionDialogListener;
import security.SecurityQuestionItem;
import security.SecurityQuestionsNavigator;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionData;
import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import java.util.ArrayList;

import utils.AnalyticsUtils;
import utils.MpinUtils;

import in.gov.norbelix.negd.g2c.databinding.SecurityQuestionsBinding;
public class SecurityQuestionsActivity extends BaseActivity<SecurityQuestionsBinding, SecurityQuestionsViewModel>
        implements SecurityQuestionsNavigator {

    public static final int DEFAULT_INDEX = 0;
    public SecurityQuestionsViewModel viewModel;
    public SecurityQuestionsBinding binding;

    /**
     * This class never assigns these ids beyond the empty default and only reads them in
     * onActivityResult, so the chosen ids must be written from outside before the MPIN result
     * arrives, or the request carries empty ids.
     */
    public String firstQuestionId = "", secondQuestionId = "";
    public String firstQuestionText = "", secondQuestionText = "";

    /**
     * Raw list that holds one SecurityQuestionItem per question, in the same order as the question
     * and id lists it is built from.
     */
    public ArrayList questionList;

    @Override
    public SecurityQuestionsViewModel getViewModel()
    {
        return viewModel;
    }

    @Override
    public int getBindingVariable()
    {
        return 310;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_security_questions;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent, such as a cancelled one, is ignored without any message.
        if(data != null)
        {
            // Submission happens only for request code 1011 paired with result code 2001; any
            // other pair falls through and does nothing.
            if (requestCode == 1011 && resultCode == 2001) //verify mPin from MPIN Verification dialog
            {

                // Connectivity is checked before showLoading, so when offline the spinner is never
                // shown and only the toast appears.
                if(isNetworkConnected())
                {
                    showLoading();
                    String mpin = data.getStringExtra("MPIN_TXT");


                    SecurityQuestionRequest requestModel = new SecurityQuestionRequest();
                    requestModel.init(this, viewModel.getDataManager());
                    // The raw MPIN from the result extra is passed through
                    // MpinUtils.getMpinWithSalt before it is put in the request.
                    requestModel.setMpin(MpinUtils.getMpinWithSalt(mpin));

                    SecurityQuestionData secQuestion1 = new SecurityQuestionData();
                    secQuestion1.setQuesId(firstQuestionId);
                    // Answers are trimmed and lower-cased, so "  Blue Sky " is sent as "blue sky"
                    // and the stored answer does not depend on case or surrounding spaces.
                    secQuestion1.setAns(binding.firstAnswerInput.getText().toString().trim().toLowerCase());

                    SecurityQuestionData secQuestion2 = new SecurityQuestionData();
                    secQuestion2.setQuesId(secondQuestionId);
                    secQuestion2.setAns(binding.secondAnswerInput.getText().toString().trim().toLowerCase());

                    // The list order is first question, then second question.
                    ArrayList<SecurityQuestionData> list = new ArrayList<>();
                    list.add(secQuestion1);
                    list.add(secQuestion2);

                    requestModel.setQuesAnsList(list);

                    // The reply arrives later through onSuccess or onError, and the spinner stays
                    // visible until one of them hides it.
                    viewModel.doUpdateQuestions(requestModel);
                }
                else
                {
                    showToast(getString(R.string.internet_not_connected));
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);

        questionList = new ArrayList();
        // Both action buttons start disabled; this activity never enables them itself.
        binding.firstActionButton.setEnabled(false);
        binding.secondActionButton.setEnabled(false);
        ArrayList<String> arrayList = AnalyticsUtils.getQuestionAlist(this);
        ArrayList<String> qListIds = AnalyticsUtils.getQuesIdAlist(this);

        // The loop runs over the question list's size and reads qListIds at the same index, so the
        // id list must be at least as long, or get throws IndexOutOfBoundsException; every item
        // starts unselected.
        for (int i = 0; i < arrayList.size(); i++) {
            SecurityQuestionItem securityQusnModel = new SecurityQuestionItem();
            securityQusnModel.setQuestion(arrayList.get(i));
            securityQusnModel.setQuestionId(qListIds.get(i));
            securityQusnModel.setSelected(false);
            questionList.add(securityQusnModel);
        }


        // Each clickable view gets its own listener instance holding this activity and a distinct
        // index from 0 to 4.
        binding.firstQuestionView.setOnClickListener(new SecurityQuestionClickListener(this, 0));

        binding.secondQuestionView.setOnClickListener(new SecurityQuestionClickListener(this, 1));
        binding.secondQuestionButton.setOnClickListener(new SecurityQuestionClickListener(this, 2));

        //1st Answer Change Listener
        binding.firstAnswerInput.addTextChangedListener(new FirstAnswerWatcher(this));


        //2nd Answer Change Listener
        binding.secondAnswerInput.addTextChangedListener(new SecondAnswerWatcher(this));

        binding.firstActionButton.setOnClickListener(new SecurityQuestionClickListener(this, 3));


        binding.secondActionButton.setOnClickListener(new SecurityQuestionClickListener(this, 4));

    }

    @Override
    public void onError()
    {
        // Every failure reported by the view model ends here with the same generic message, after
        // the spinner is hidden.
        hideLoading();
        showToast(getString(R.string.err_wrong_message));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        //Send Screen Name Analytics
        AnalyticsUtils.sendScreenNameAnalytics(this, "Security Questions Set Screen");
    }

    @Override
    public void onSuccess(String message)
    {
        hideLoading();
        //Show Dialog Box
        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        // requestWindowFeature has to come before setContentView, because Android throws an
        // AndroidRuntimeException if a feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_terms_and_service);
        // Back presses and touches outside do not dismiss the dialog, so it closes only through
        // the OK button's listener, which is handed the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The server's message is shown in the text view of the reused terms layout.
        AppCompatTextView messageText = dialog.findViewById(R.id.terms_txt);
        messageText.setText(message);

        CustomButtonView ok = dialog.findViewById(R.id.btnAgree);
        ok.setOnClickListener(new SecurityQuestionDialogListener(this, dialog));
    }
}
