package app.client.common.listeners;

import android.content.Intent;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.UpdateMPINScreen;
import in.soldenex.umang.activities.AskQuesInForgotMpin;
import app.shared.core.listeners.OtpReplies;

/**
 * Reply to the security answer (vsecques): accepted, the user sets a new MPIN (UpdateMPINScreen,
 * recovery "secques" with the question and answer); otherwise the server's message shows.
 */
public class SubmitResponseCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final AskQuesInForgotMpin activity;
    private final String quesId;
    private final String answer;

    public SubmitResponseCallback(AskQuesInForgotMpin activity, String quesId, String answer) {
        this.activity = activity;
        this.quesId = quesId;
        this.answer = answer;
    }

    @Override
    public void onApiCallComplete(String response) {
        if (AskQuesInForgotMpin.getVerifier(activity) != null) AskQuesInForgotMpin.getVerifier(activity).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            Intent intent = new Intent(activity, UpdateMPINScreen.class);
            intent.putExtra("mobileNumberStr", AskQuesInForgotMpin.getMobileNumber(activity));
            intent.putExtra("rectype", "secques");
            intent.putExtra("ques1", quesId);
            intent.putExtra("ans1", answer);
            activity.startActivity(intent);
            activity.finish();
        } else {
            OtpReplies.showError(activity, reply);
        }
    }
}
