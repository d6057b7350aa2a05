package oi;

import org.json.JSONObject;

/**
 * The complaint status screen, told the status BBPS gave (complaintId, complaintStatus,
 * responseReason), or why there is none.
 */
public interface BbpsComplaintStatusNavigator {

    void onComplaintStatusSuccess(JSONObject payload);

    void onError(String errorMessage);
}
