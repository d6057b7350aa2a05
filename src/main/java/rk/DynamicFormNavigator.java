package rk;

import org.json.JSONObject;

/** What the dynamic form screen's view model reports: the department's reply, or a failure. */
public interface DynamicFormNavigator {

    /** err is null for the generic message. */
    void onError(String err);

    void onSuccess(JSONObject result);
}
