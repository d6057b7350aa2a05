package app.main.core.listeners;

import android.widget.Toast;

import java.util.ArrayList;

import app.common.base.tasks.JsonPostTask;
import app.core.common.model.ServiceItem3;
import app.shared.core.network.ServiceResponse;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.FilterResultAllServices;

/**
 * The reply to marking a service favourite (or no longer): on success the mark is stored and the lists showing
 * services load again; otherwise the server's message shows and the list loads again with the stored marks.
 */
public class FavoriteResponseListener implements JsonPostTask.IPostExecuteListener {
    /** The old screens' call that sets or unsets a favourite. */
    public static final String URL = "https://app.norbelix.gov.in/umang/coreapi/ws2/setunsetfav";

    private final FilterResultAllServices screen;
    private final String action;
    private final String serviceId;

    public FavoriteResponseListener(FilterResultAllServices screen, String action, ArrayList<ServiceItem3> result,
                                    int position, String serviceName, String serviceId) {
        this.screen = screen;
        this.action = action;
        this.serviceId = serviceId;
    }

    @Override
    public void onPostCompleted(String response) {
        ServiceResponse reply = ServiceResponse.of(response);
        if (reply != null && reply.getData() != null) {
            FilterResultAllServices.getDataStore(screen).setFavourite(serviceId, action);
            FilterResultAllServices.accessSendRefreshMessages(screen);
        } else {
            Toast.makeText(screen, reply == null || reply.getError().isEmpty()
                    ? screen.getString(R.string.something_went_wrong) : reply.getError(), Toast.LENGTH_SHORT).show();
        }
        FilterResultAllServices.accessLoadServices(screen);
    }
}
