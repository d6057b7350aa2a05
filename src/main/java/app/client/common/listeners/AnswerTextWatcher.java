package app.client.common.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.AskQuesInForgotMpin;

/** Next turns on once a question is chosen and an answer typed. */
public class AnswerTextWatcher implements TextWatcher {
    private final AskQuesInForgotMpin activity;

    public AnswerTextWatcher(AskQuesInForgotMpin activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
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
