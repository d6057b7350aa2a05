package app.client.common.listeners;

import android.text.Editable;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.AskQuesInForgotMpin;
import app.shared.core.util.AfterTextWatcher;

/** Next turns on once a question is chosen and an answer typed. */
public class AnswerTextWatcher extends AfterTextWatcher {
    private final AskQuesInForgotMpin activity;

    public AnswerTextWatcher(AskQuesInForgotMpin activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        update(activity);
    }

    static void update(AskQuesInForgotMpin activity) {
        boolean ready = !AskQuesInForgotMpin.getSelectedQuesId(activity).isEmpty()
                && AskQuesInForgotMpin.getAnswerEdit(activity).getText().toString().trim().length() > 0;
        AskQuesInForgotMpin.getNextImage(activity).setEnabled(ready);
        AskQuesInForgotMpin.getNextText(activity).setEnabled(ready);
        AskQuesInForgotMpin.getNextImage(activity).setImageResource(ready ? R.drawable.next_green : R.drawable.next_grey);
        AskQuesInForgotMpin.getNextText(activity).setBackgroundResource(ready ? R.drawable.background_next_btn
                : R.drawable.background_next_btn_grey);
    }
}
