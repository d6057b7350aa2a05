package app.client.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.AskQuesInForgotMpin;

/** "Choose a question" text: opens the question list as its row does. */
public class NextClickListener2 implements View.OnClickListener {
    private final AskQuesInForgotMpin activity;

    public NextClickListener2(AskQuesInForgotMpin activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AskQuesInForgotMpin.buildQuestionDialogFor(activity);
    }
}
