package app.shared.core.listeners;

import android.view.View;

import app.shared.core.model.SubServiceModel;
import app.shared.core.network.ApiRequestTask;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The department's services (fdirdeptser): each shows with its rating and text; none hides their card; no reply
 * shows Retry.
 */
public class ServiceDetailsCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final ServiceDirectoryInfoActivity screen;

    public ServiceDetailsCallback(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        screen.progressLayout.setVisibility(View.GONE);
        JSONObject reply = ApiRequestTask.reply(response);
        if (!OtpReplies.isSuccess(reply)) {
            screen.retryCard.setVisibility(View.VISIBLE);
            return;
        }
        screen.retryCard.setVisibility(View.GONE);
        JSONObject pd = reply.optJSONObject("pd") == null ? reply : reply.optJSONObject("pd");
        JSONArray services = pd.optJSONArray("services");
        screen.subServicesContainer.removeAllViews();
        for (int i = 0; services != null && i < services.length(); i++) {
            if (services.optJSONObject(i) != null) screen.addSubService(new SubServiceModel(services.optJSONObject(i)));
        }
        screen.subServiceCard.setVisibility(screen.subServicesContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
