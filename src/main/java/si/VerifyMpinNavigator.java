package si;

import org.json.JSONArray;

/**
 * The prepaid plans screen, told the operator's pack types, then the plans of each pack type, or
 * why they could not be had.
 */
public interface VerifyMpinNavigator {

    void onError(String message);

    void onPacksList(JSONArray packs);

    void onPlanSuccess(JSONArray plans, String planName, String planTypeId);
}
