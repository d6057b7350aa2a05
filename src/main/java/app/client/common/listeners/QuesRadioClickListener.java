package app.client.common.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.client.common.model.QuesItem;
import in.soldenex.umang.activities.AskQuesInForgotMpin;

/**
 * A question picked in the list: it becomes the one to answer (shown in place of "choose a
 * question", with "change" to pick another), the list closes and the keyboard opens for the answer.
 */
public class QuesRadioClickListener implements View.OnClickListener {
    private final AskQuesInForgotMpin.QuestionAdapter adapter;
    private final int position;

    public QuesRadioClickListener(AskQuesInForgotMpin.QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < adapter.questions.size(); i++) {
            adapter.questions.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        QuesItem chosen = adapter.questions.get(position);
        adapter.dialog.dismiss();
        AskQuesInForgotMpin activity = screenOf(v.getContext());
        if (activity == null) return;
        AskQuesInForgotMpin.setSelectedQuesId(activity, chosen.getQuesId());
        activity.quesText.setText(chosen.getQuestion());
        activity.quesLayout.setVisibility(View.VISIBLE);
        AskQuesInForgotMpin.getChooseQuesText(activity).setVisibility(View.GONE);
        AskQuesInForgotMpin.getChangeText(activity).setVisibility(View.VISIBLE);
        AskQuesInForgotMpin.getAnswerEdit(activity).setText("");
        AskQuesInForgotMpin.showKeyboardFor(activity, AskQuesInForgotMpin.getAnswerEdit(activity));
        AnswerTextWatcher.update(activity);
    }

    private static AskQuesInForgotMpin screenOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof AskQuesInForgotMpin ? (AskQuesInForgotMpin) context : null;
    }
}
