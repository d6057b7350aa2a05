package app.core.main.listeners;

import android.content.Intent;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.MainActivity;
import in.soldenex.umang.activities.SecurityQuesInReg;
import app.shared.core.listeners.OtpReplies;

/**
 * Reply to saving the security questions: on success registration is complete (the push token is
 * registered when push is on) and the home screen opens; otherwise the server's message shows.
 */
public class SubmitAnswersCallback implements JsonPostTask.IPostExecuteListener {
    private final SecurityQuesInReg reg;
    private final String mpin;

    public SubmitAnswersCallback(SecurityQuesInReg reg, String mpin) {
        this.reg = reg;
        this.mpin = mpin;
    }

    @Override
    public void onPostCompleted(String response) {
        if (SecurityQuesInReg.getRegistrationInfo(reg) != null) SecurityQuesInReg.getRegistrationInfo(reg).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        if (OtpReplies.isSuccess(reply)) {
            SecurityQuesInReg.triggerGcmUpdate(reg, reg);
            Intent home = new Intent(reg, MainActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            reg.startActivity(home);
            reg.finish();
        } else {
            OtpReplies.showError(reg, reply);
        }
    }
}
