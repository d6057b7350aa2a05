package app.shared.core.listeners;

import org.json.JSONArray;
import org.json.JSONObject;

import app.shared.core.models.CityItem;
import app.shared.core.network.ApiRequestTask;
import in.soldenex.umang.activities.SelectDistrictScreen;

/**
 * Reply with the districts of the state (pd.district: [{id, name}]): lists them, the one the
 * screen was opened with marked.
 */
public class DistrictsFetchCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final SelectDistrictScreen screen;

    public DistrictsFetchCallback(SelectDistrictScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onApiCallComplete(String response) {
        JSONObject reply = ApiRequestTask.reply(response);
        JSONObject pd = reply == null ? null : reply.optJSONObject("pd");
        if (pd == null || !"S".equalsIgnoreCase(reply.optString("rs"))) {
            return;
        }
        JSONArray districts = pd.optJSONArray("district");
        for (int i = 0; districts != null && i < districts.length(); i++) {
            JSONObject d = districts.optJSONObject(i);
            CityItem item = new CityItem(d.optString("id"), d.optString("name"), d.optString("id"));
            item.setSelected(d.optString("id").equalsIgnoreCase(screen.districtId));
            screen.districts.add(item);
            screen.districtNames.add(d.optString("name"));
        }
        screen.adapter.notifyDataSetChanged();
    }
}
