package forgotquestions;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsActivity;
import security.SecurityQuestionItem;

/**
 * The questions of the forgot-MPIN check as a list in a dialog; tapping one chooses it (shown on
 * the screen, the answer cleared) and closes the dialog. The tag says which question slot it is.
 */
public class QuestionListAdapter extends BaseAdapter {
    private final ForgotMpinQuestionsActivity activity;
    private final List<SecurityQuestionItem> questions;
    private final Dialog dialog;
    private final String tag;

    public QuestionListAdapter(ForgotMpinQuestionsActivity activity, List<SecurityQuestionItem> questions, Dialog dialog, String tag) {
        this.activity = activity;
        this.questions = questions;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : new CheckedTextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        SecurityQuestionItem item = questions.get(position);
        row.setText(item.getQuestion());
        row.setChecked(item.isSelected());
        row.setOnClickListener(view -> {
            activity.selectedQuestionId = item.getQuestionId();
            activity.binding.questionText.setText(item.getQuestion());
            activity.binding.answerEditText.setText("");
            dialog.dismiss();
        });
        return row;
    }
}
