package raisecomplaint;

import org.json.JSONObject;

/**
 * The raise-complaint screen, told the registered complaint (complaintId) or why it was refused.
 */
public interface RaiseComplaintNavigator {

    void onRegisterComplaintSuccess(JSONObject payload);

    void onError(String message);
}
