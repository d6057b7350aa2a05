package app.core.main.listeners;

import android.view.View;

import app.client.common.model.QuesItem;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.SecurityQuesInReg;

/**
 * A question picked in a list: it becomes question one or two (the adapter's slot), shown in place
 * of "choose a question" with "change" to pick another; the list closes and the answer field opens.
 */
public class QuestionSelectListener implements View.OnClickListener {
    private final SecurityQuesInReg.QuestionListAdapter adapter;
    private final int position;

    public QuestionSelectListener(SecurityQuesInReg.QuestionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        QuesItem chosen = adapter.questions.get(position);
        for (int i = 0; i < adapter.questions.size(); i++) {
            adapter.questions.get(i).setSelected(i == position);
        }
        adapter.dialog.dismiss();
        SecurityQuesInReg reg = screenOf(v);
        if (reg == null) return;
        if ("1".equals(adapter.questionSlot)) {
            SecurityQuesInReg.setQuestionOneId(reg, chosen.getQuesId());
            reg.questionOneText.setText(chosen.getQuesText());
            SecurityQuesInReg.getChooseQuestionOneText(reg).setVisibility(View.GONE);
            SecurityQuesInReg.getChangeQuestionOneText(reg).setVisibility(View.VISIBLE);
            SecurityQuesInReg.getAnswerOneEdit(reg).setText("");
            SecurityQuesInReg.focusAnswerField(reg, SecurityQuesInReg.getAnswerOneEdit(reg));
        } else {
            SecurityQuesInReg.setQuestionTwoId(reg, chosen.getQuesId());
            reg.questionTwoText.setText(chosen.getQuesText());
            SecurityQuesInReg.getChooseQuestionTwoText(reg).setVisibility(View.GONE);
            SecurityQuesInReg.getChangeQuestionTwoText(reg).setVisibility(View.VISIBLE);
            SecurityQuesInReg.getAnswerTwoEdit(reg).setText("");
            SecurityQuesInReg.focusAnswerField(reg, SecurityQuesInReg.getAnswerTwoEdit(reg));
        }
        updateNext(reg);
    }

    private static SecurityQuesInReg screenOf(View v) {
        android.content.Context c = v.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof android.app.Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof SecurityQuesInReg ? (SecurityQuesInReg) c : null;
    }

    static void updateNext(SecurityQuesInReg reg) {
        boolean ready = !reg.questionOneId.isEmpty() && !reg.questionTwoId.isEmpty()
                && SecurityQuesInReg.getAnswerOneEdit(reg).getText().toString().trim().length() > 0
                && SecurityQuesInReg.getAnswerTwoEdit(reg).getText().toString().trim().length() > 0;
        SecurityQuesInReg.getNextImage(reg).setEnabled(ready);
        SecurityQuesInReg.getNextText(reg).setEnabled(ready);
        SecurityQuesInReg.getNextImage(reg).setImageResource(ready ? R.drawable.next_green : R.drawable.next_grey);
        SecurityQuesInReg.getNextText(reg).setBackgroundResource(ready ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
