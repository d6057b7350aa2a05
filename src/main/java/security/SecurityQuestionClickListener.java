package security;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;

/**
 * The set-security-questions screen: 0 picks the first question, 1 and 2 the second (never the
 * same as the first), 3 confirms the first answer, 4 saves both after the MPIN is entered (the
 * MPIN screen answers request 1011).
 */
public final class SecurityQuestionClickListener implements View.OnClickListener {
    private final SecurityQuestionsActivity activity;
    private final int kind;

    public SecurityQuestionClickListener(SecurityQuestionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                pick(true);
                break;
            case 1:
            case 2:
                pick(false);
                break;
            case 3:
                if (activity.binding.firstAnswerInput.getText().toString().trim().isEmpty()) {
                    activity.showToast("Enter an answer");
                    return;
                }
                activity.binding.secondQuestionView.requestFocus();
                break;
            default:
                if (activity.firstQuestionId.isEmpty() || activity.secondQuestionId.isEmpty()
                        || activity.binding.firstAnswerInput.getText().toString().trim().isEmpty()
                        || activity.binding.secondAnswerInput.getText().toString().trim().isEmpty()) {
                    activity.showToast("Choose two questions and answer both");
                    return;
                }
                activity.startActivityForResult(new Intent(activity, VerifyMpinActivity.class), 1011);
                break;
        }
    }

    /** Shows the catalogue (less the other chosen question) and stores the one picked. */
    private void pick(boolean first) {
        String otherId = first ? activity.secondQuestionId : activity.firstQuestionId;
        List<SecurityQuestionItem> choices = new ArrayList<>();
        for (Object entry : activity.questionList) {
            SecurityQuestionItem item = (SecurityQuestionItem) entry;
            if (!item.getQuestionId().equals(otherId)) {
                choices.add(item);
            }
        }
        String[] texts = new String[choices.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = choices.get(i).getQuestion();
        }
        new AlertDialog.Builder(activity)
                .setItems(texts, (dialog, which) -> {
                    SecurityQuestionItem item = choices.get(which);
                    if (first) {
                        activity.firstQuestionId = item.getQuestionId();
                        activity.firstQuestionText = item.getQuestion();
                        activity.binding.q.setText(item.getQuestion());
                    } else {
                        activity.secondQuestionId = item.getQuestionId();
                        activity.secondQuestionText = item.getQuestion();
                        activity.binding.r.setText(item.getQuestion());
                    }
                    SecondAnswerWatcher.update(activity);
                })
                .show();
    }
}
