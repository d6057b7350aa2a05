package app.shared.core.listeners;

import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.PrefManager;
import org.json.JSONObject;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Reply with the security questions (pd.ques: [{id, ques}]): kept for the security-question step
 * of registration.
 */
public class QuestionCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final RegisterProfileDetail activity;

    public QuestionCallback(RegisterProfileDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onApiCallComplete(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs")) && reply.optJSONObject("pd") != null) {
            activity.prefs.putString(PrefManager.KEY_SECURITY_QUESTIONS, reply.optJSONObject("pd").toString());
        }
    }
}
