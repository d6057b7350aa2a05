package ti;

import org.json.JSONArray;

/**
 * One tab of the prepaid plans screen, told the plans of its pack type, or why they could not be
 * had.
 */
public interface PlanFragmentNavigator {

    void onPlanSuccess(JSONArray plans);

    void onError(String message);
}
