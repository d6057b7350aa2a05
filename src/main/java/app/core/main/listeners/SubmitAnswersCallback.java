package app.core.main.listeners;

import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.MainActivity;
import in.soldenex.umang.activities.SecurityQuesInReg;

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
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            SecurityQuesInReg.triggerGcmUpdate(reg, reg);
            Intent home = new Intent(reg, MainActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            reg.startActivity(home);
            reg.finish();
        } else {
            Toast.makeText(reg, reply == null ? reg.getString(R.string.network_error)
                    : reply.optString("rd", reg.getString(R.string.network_error)), Toast.LENGTH_LONG).show();
        }
    }
}
