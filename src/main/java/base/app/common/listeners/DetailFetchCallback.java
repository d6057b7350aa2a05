package base.app.common.listeners;

import android.view.View;

import java.util.Map;

import org.json.JSONObject;

import app.shared.core.network.ApiRequestTask;
import app.shared.core.util.ErrorLogger;
import in.soldenex.umang.activities.TransactionHistoryDetail;

/**
 * The transaction detail reply: the service's name, image and category (from the stored services),
 * the description and the transaction's fields; Retry when the server could not be reached, the
 * no-result pane when it has no such transaction.
 */
public class DetailFetchCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final TransactionHistoryDetail screen;

    public DetailFetchCallback(TransactionHistoryDetail screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        TransactionHistoryDetail.getProgressLayout(screen).setVisibility(View.GONE);
        JSONObject reply = ApiRequestTask.reply(response);
        if (reply == null) {
            TransactionHistoryDetail.getRetryLayout(screen).setVisibility(View.VISIBLE);
            return;
        }
        if (!"S".equalsIgnoreCase(reply.optString("rs"))) {
            TransactionHistoryDetail.getNoResultLayout(screen).setVisibility(View.VISIBLE);
            return;
        }
        TransactionHistoryDetail.setFirstLoad(screen, false);
        for (Map<String, String> service : TransactionHistoryDetail.getDbHelper(screen).getServices(null)) {
            if (String.valueOf(service.get("service_id")).equals(TransactionHistoryDetail.getServiceId(screen))) {
                TransactionHistoryDetail.getServiceNameText(screen).setText(service.get("service_name"));
                TransactionHistoryDetail.getCategoryText(screen).setText(service.get("category_name"));
                TransactionHistoryDetail.getImageLoader(screen).displayImage(service.get("image"),
                        TransactionHistoryDetail.getServiceImage(screen), TransactionHistoryDetail.getDisplayOptions(screen));
                TransactionHistoryDetail.getServiceInfoContainer(screen).setVisibility(View.VISIBLE);
            }
        }
        TransactionHistoryDetail.getServiceDescriptionText(screen).setText(TransactionHistoryDetail.getDescription(screen));
        try {
            TransactionHistoryDetail.parseKeyValues(screen);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        JSONObject pd = reply.optJSONObject("pd");
        if (pd != null) {
            java.util.Iterator<String> keys = pd.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = pd.opt(key);
                if (value instanceof String && !((String) value).isEmpty()) {
                    TransactionHistoryDetail.addField(screen, key, (String) value);
                }
            }
        }
        TransactionHistoryDetail.getScrollContainer(screen).setVisibility(View.VISIBLE);
    }
}
