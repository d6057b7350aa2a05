package app.core.common.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.AskQuesInForgotMpin;
import in.soldenex.umang.activities.SelectRecoveryOptionsActivity;

/** Recover with the security questions: asks them (AskQuesInForgotMpin) for this number. */
public class RecoveryIconClickListener implements View.OnClickListener {
    private final SelectRecoveryOptionsActivity activity;

    public RecoveryIconClickListener(SelectRecoveryOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AskQuesInForgotMpin.class);
        intent.putExtra("quesIds", SelectRecoveryOptionsActivity.getQuesIds(activity));
        intent.putExtra("mobileNumberStr", SelectRecoveryOptionsActivity.getMobileNumber(activity));
        activity.startActivity(intent);
    }
}
