package app.client.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.AskQuesInForgotMpin;

/** Opens the list of the account's security questions to pick the one to answer. */
public class ChooseQuesClickListener implements View.OnClickListener {
    private final AskQuesInForgotMpin activity;

    public ChooseQuesClickListener(AskQuesInForgotMpin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AskQuesInForgotMpin.buildQuestionDialogFor(activity);
    }
}
