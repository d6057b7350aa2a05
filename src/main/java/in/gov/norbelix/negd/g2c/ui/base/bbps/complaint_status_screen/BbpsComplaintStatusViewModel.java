/*
 * Checks a complaint's status in two network steps. First it sends a token request built from the
 * common BBPS parameters. Then it sends the status request with that token added to the same JSON
 * object. The chain runs on the io scheduler and delivers on the ui scheduler. The outcome reaches
 * the navigator as onComplaintStatusSuccess with the payload, as onError with the server's first
 * error reason, or as onError(null).
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.BbpsParamsHelper;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import oi.BbpsComplaintStatusNavigator;

import org.json.JSONObject;

import io.reactivex.SingleSource;

public class BbpsComplaintStatusViewModel extends BaseViewModel<BbpsComplaintStatusNavigator> {

    public BbpsComplaintStatusViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /*
     * Check Complaint Status
     * */
    public void doCheckComplaintStatus(String complaint_id, AppCompatActivity appCompatActivity) {
        JSONObject reqObject = new JSONObject();
        JSONObject body = new JSONObject();
        JSONObject deatilsObject = new JSONObject();

        try {
            // Replaces the empty object with the helper's common parameters, and the
            // check-specific fields are then added on top. Exceptions anywhere in this block are
            // caught and ignored, so the request goes out with whatever had been built by then.
            reqObject = BbpsParamsHelper.getBbpsCommonParamsCheckComplaint(getDataManager(), appCompatActivity);

            deatilsObject.put("complaintId", complaint_id);
            deatilsObject.put("complaintType", "Transaction");
            body.put("fetchParameters", deatilsObject);
            body.put("xchangeId", 506);
            reqObject.put("checkComplaintStatus", body);
            reqObject.put("deptid", "80");

        } catch (Exception e) {
        }

        // Needs to be final to be captured by the flatMap lambda, and that same object later
        // receives the token in requestStatusWithToken.
        final JSONObject requestObject = reqObject;
        // The status call starts only after the token call succeeds. A failure in either call, or
        // an exception while reading the token response, goes to onStatusError, which reports
        // onError(null).
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getBbpsToken(requestObject)
                .flatMap(tokenResponse -> requestStatusWithToken(requestObject, tokenResponse))
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleStatusResponse,
                        this::onStatusError));
    }

    /*
     * Requesting Status With Token
     * */
    private SingleSource<JSONObject> requestStatusWithToken(JSONObject reqObject, JSONObject tokenResponse) throws Exception {
        // Expects "pd" to be an array whose first element holds "access_token". If the structure
        // differs, this throws and the chain reports a generic error.
        JSONObject pdObject = tokenResponse.getJSONArray("pd").getJSONObject(0);

        /* Getting access token */
        String access_token = pdObject.getString("access_token");
        // Mutates the shared request object, so the token travels in the same JSON that was sent
        // to get it.
        reqObject.put("token", access_token);

        return ((AppDataManager) getDataManager()).doCheckComplaintStatus(reqObject);
    }

    /*
     * Handling Response Received From The Server
     * */
    private void handleStatusResponse(JSONObject response) throws Exception {
        // Accepts "pd" either as an array, using the first element, or as a single object. If it
        // is neither, the fallback throws.
        JSONObject pdObject;
        try {
            pdObject = response.getJSONArray("pd").getJSONObject(0);
        } catch (Exception e) {
            pdObject = response.getJSONObject("pd");
        }

        // Success is decided by "code" read as a string and compared case-insensitively with
        // "200". Any other code falls to the error branches.
        if (pdObject.has("code") && pdObject.getString("code").equalsIgnoreCase("200")) {
            // Complaint status received successfully
            getNavigator().onComplaintStatusSuccess(pdObject.getJSONObject("payload"));
        } else if (pdObject.optJSONObject("payload") != null && pdObject.getJSONObject("payload").has("errors")) {
            // Error with data
            String errorMessage = pdObject.getJSONObject("payload").getJSONArray("errors").getJSONObject(0).getString("reason");
            // Reached when the payload carries an "errors" array. Only the first error's "reason"
            // is shown, for example a single message for the invalid complaint id.
            getNavigator().onError(errorMessage);
        } else {
            // Generic error
            getNavigator().onError(null);
        }
    }

    /*
     * Handling Network Call Error
     * */
    private void onStatusError(Throwable throwable) throws Exception {
        // Request failed; report a generic error
        getNavigator().onError(null);
    }
}
