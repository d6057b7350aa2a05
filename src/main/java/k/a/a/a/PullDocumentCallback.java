package k.a.a.a;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

import app.common.base.tasks.JsonPostTask;
import app.shared.core.network.ApiRequestTask;
import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.DLDocFormActivity;

/**
 * The reply to pulling the document: on success it is in the user's issued documents, the screens
 * of the flow close (RESULT_OK) and the server's message shows; otherwise the message shows.
 */
public class PullDocumentCallback implements JsonPostTask.IPostExecuteListener {
    private final DLDocFormActivity activity;

    public PullDocumentCallback(DLDocFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPostCompleted(String response) {
        if (DLDocFormActivity.accessFormData(activity) != null) DLDocFormActivity.accessFormData(activity).dismiss();
        JSONObject reply = ApiRequestTask.reply(response);
        String message = reply == null ? activity.getString(R.string.something_went_wrong)
                : reply.optString("rd", activity.getString(R.string.something_went_wrong));
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs"))) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
