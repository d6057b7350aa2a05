package listeners;

import android.widget.Toast;
import app.shared.core.network.ApiRequestTask;
import org.json.JSONObject;

import in.soldenex.umang.activities.ServiceDirectory;

/**
 * Reply with the directory's changes (coreapi/ws2/fdirserv1): they go into the local store.
 */
public class FetchServicesResponseListener implements ApiRequestTask.ApiCallCompletionListener {
    private final ServiceDirectory screen;

    public FetchServicesResponseListener(ServiceDirectory screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply != null && "S".equalsIgnoreCase(reply.optString("rs")) && reply.optJSONObject("pd") != null) {
            screen.new SyncServicesTask(reply).execute();
        } else if (reply != null) {
            Toast.makeText(screen, reply.optString("rd"), Toast.LENGTH_LONG).show();
        }
    }
}
