package app.shared.core.listeners;

import app.shared.core.models.CityItem;
import app.shared.core.models.DistrictItem;
import app.shared.core.network.ApiRequestTask;
import org.json.JSONArray;
import org.json.JSONObject;

import in.soldenex.umang.activities.RegisterProfileDetail;

/**
 * Reply with the districts and cities of the chosen state (pd.district: [{id, name}],
 * pd.city: [{id, name, distid}]): fills the district list.
 */
public class CityCallback implements ApiRequestTask.ApiCallCompletionListener {
    private final RegisterProfileDetail activity;

    public CityCallback(RegisterProfileDetail activity) {
        this.activity = activity;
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
            activity.districtItems.add(new DistrictItem(d.optString("id"), d.optString("name")));
            activity.districtNames.add(d.optString("name"));
        }
        JSONArray cities = pd.optJSONArray("city");
        for (int i = 0; cities != null && i < cities.length(); i++) {
            JSONObject c = cities.optJSONObject(i);
            activity.cityItems.add(new CityItem(c.optString("id"), c.optString("name"), c.optString("distid")));
            activity.cityNames.add(c.optString("name"));
        }
        activity.districtAdapter.notifyDataSetChanged();
        activity.cityAdapter.notifyDataSetChanged();
    }
}
