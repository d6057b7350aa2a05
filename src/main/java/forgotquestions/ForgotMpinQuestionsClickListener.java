package forgotquestions;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsActivity;

/**
 * The forgot-MPIN question screen: 0 back; 1 to 3 (the question row, arrow and text) choose the
 * question; 4 clears the answer; 5 sends the answer to be checked.
 */
public final class ForgotMpinQuestionsClickListener implements View.OnClickListener {
    private final ForgotMpinQuestionsActivity activity;
    private final int kind;

    public ForgotMpinQuestionsClickListener(ForgotMpinQuestionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
            case 2:
            case 3:
                activity.showQuestionDialog();
                break;
            case 4:
                activity.binding.answerEditText.setText("");
                break;
            default:
                String answer = activity.binding.answerEditText.getText().toString().trim();
                if (activity.selectedQuestionId.isEmpty() || answer.isEmpty()) {
                    activity.showToast("Choose a question and answer it");
                    return;
                }
                if (!activity.isNetworkConnected()) {
                    activity.showToast("No internet connection");
                    return;
                }
                activity.hideKeyboard();
                activity.showLoading();
                activity.getViewModel().sendVerifyAnsRequest(activity.selectedQuestionId, answer, activity.mobileNumber);
                break;
        }
    }
}
