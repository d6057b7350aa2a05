package zk;

import org.json.JSONObject;

/** What the CoWIN state/district picker is told by its view model. */
public interface CowinLocationNavigator {

    void onGetStateSuccess(JSONObject reply);

    void onGetDistrictSuccess(JSONObject reply);

    void onError(String message);
}
