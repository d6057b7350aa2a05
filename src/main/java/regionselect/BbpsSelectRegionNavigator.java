package regionselect;

import org.json.JSONArray;

/**
 * The region picker of BBPS, told the regions BBPS knows (regionCode, regionName), or why they
 * could not be had.
 */
public interface BbpsSelectRegionNavigator {

    void onRegionSuccess(JSONArray regions);

    void onError(String message);
}
