/*
 * Collects a new MPIN twice, checks both entries and submits the confirmed value through
 * UpdateMpinViewModel. The request also carries the recovery type and, for security-question
 * recovery, the answer passed in the intent. The mobile number and recovery type are read from
 * intent extras in onCreate, before any submit can happen. The view model reports back through the
 * navigator callbacks here, which hide the loader and can open a blocking dialog whose button
 * action the view model chooses.
 */
package in.gov.norbelix.negd.g2c.ui.base.update_mpin;

import listeners.LinkClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import updatempin.VerifyMpinNavigator;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.update_mpin.QuestionListModel;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import java.util.ArrayList;

import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ValidationResult;

import in.gov.norbelix.negd.g2c.databinding.UpdateMpinBinding;
public class UpdateMpinActivity extends BaseActivity<UpdateMpinBinding, UpdateMpinViewModel> implements VerifyMpinNavigator {
    public static final int DEFAULT_CODE = 0;
    public UpdateMpinViewModel viewModel;
    public UpdateMpinBinding binding;
    public String mobileNumber;
    public String recType;

    @Override
    public UpdateMpinViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before getData and before any view model callback can arrive.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        getData();

    }


    /**
     * Getting the intent data values.
     */

    public void getData() {
        // mobileNumber and recType stay null when these extras are missing; doCallUpdateMPINNew
        // handles a null recType.
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        getIntent().getStringExtra("amno");
        getIntent().getStringExtra("email");
        recType = getIntent().getStringExtra("rectype");
    }


    @Override
    public int getLayoutId() {
        return 2131558578;
    }


    @Override
    public void onBackButton() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Update MPIN Screen");
    }

    @Override
    public void onSubmitButtonCLick() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Submit Button", "clicked", "Update Mpin Screen");
        ValidationResult new_mpin_validate = AnalyticsUtils.validMpin6Forced(this, binding.newMpinInput.getEditText());
        ValidationResult confirm_mpin_validate = AnalyticsUtils.validMpin6Forced(this, binding.confirmMpinInput.getEditText());

        // The keyboard is hidden whenever both entries are six characters long, whether or not
        // they then pass validation.
        if (binding.newMpinInput.getEditText().length() == 6 && binding.confirmMpinInput.getEditText().length() == 6) {
            hideKeyboard();
        }
        // A submit needs both entries equal ignoring case and both validation results successful;
        // for example, 123456 typed in both fields shows the loader and sends the request.
        if (binding.newMpinInput.getEditText().equalsIgnoreCase(binding.confirmMpinInput.getEditText()) && new_mpin_validate.isSuccess() && confirm_mpin_validate.isSuccess()) {
            showLoading();
            doCallUpdateMPINNew();
        } else {
            // Otherwise each failing condition is reported on its own: a toast for a mismatch,
            // using a case-sensitive check, and an inline error on each field whose validation
            // failed, so both fields can show errors at once.
            if (!binding.newMpinInput.getEditText().equals(binding.confirmMpinInput.getEditText())) {
                Toast.makeText(this, "New MPIN and Confirm MPIN does not match.", Toast.LENGTH_LONG).show();
            }
            if (!new_mpin_validate.isSuccess()) {
                String error1 = new_mpin_validate.getMessage();
                binding.newMpinInput.setEditTextError(error1);
            }
            if (!confirm_mpin_validate.isSuccess()) {
                String error2 = confirm_mpin_validate.getMessage();
                binding.confirmMpinInput.setEditTextError(error2);
            }

        }

    }

    @Override
    public void onSubmitMPINSuccess() {
        // Both outcomes only hide the loader; any message reaches the user through showDialog,
        // which the view model calls right after.
        hideLoading();
    }

    @Override
    public void onSubmitMPINFailure(String response) {
        hideLoading();
    }

    @Override
    public void showDialog(String message, String str) {
        // If building the dialog throws, nothing is shown and the exception goes no further.
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(2131558708);
            // The dialog cannot be cancelled by back or by a touch outside it; the yes button's
            // LinkClickListener receives the dialog and the action string str.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            AppCompatTextView textView = dialog.findViewById(R.id.text_dialog);
            textView.setText(message);
            CustomButtonView yesButton = dialog.findViewById(R.id.yes_button);

            yesButton.setOnClickListener(new LinkClickListener(this, dialog, 11, str));

        } catch (Exception e) {

        }

    }

    public void doCallUpdateMPINNew() {
        ArrayList<QuestionListModel> listQuestionModel = new ArrayList<>();
        QuestionListModel questionListModel = new QuestionListModel();
        // Maps the recovery type for the request: email becomes emailotp and is stored back into
        // the field, so a later submit also sends emailotp; secques adds one question-and-answer
        // entry; any other or null type leaves the list empty.
        if (recType != null) {
            if (recType.equalsIgnoreCase("email")) {
                recType = "emailotp";
            } else if (recType.equalsIgnoreCase("secques")) {
                String ans = getIntent().getStringExtra("ans1");
                // The answer is lowercased when present; a null or empty answer is passed on
                // unchanged.
                if (ans != null && !ans.isEmpty()) {
                    ans = ans.toLowerCase();
                }
                String qid = getIntent().getStringExtra("ques1");
                questionListModel.setAns(ans);
                questionListModel.setQuesId(qid);
                listQuestionModel.add(0, questionListModel);

            }
        }

        // The confirm entry, already matched against the new one, goes through
        // MpinUtils.getMpinWithSalt and is sent as the MPIN.
        String confirmMPIN = MpinUtils.getMpinWithSalt(binding.confirmMpinInput.getEditText());
        viewModel.doUpdateMPINNew(mobileNumber, this, recType, confirmMPIN, listQuestionModel);

    }


}
