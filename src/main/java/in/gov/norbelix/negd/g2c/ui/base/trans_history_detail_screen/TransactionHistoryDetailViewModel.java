/*
 * Fetches a transaction's detail and a complaint's status from the server and reports each outcome
 * to the navigator. Both calls cast the injected data manager and scheduler provider to
 * AppDataManager and AppSchedulerProvider, so those concrete types are required. Both do their
 * network work on the io scheduler and deliver results on the ui scheduler. The complaint check
 * first requests a token, writes its access_token into the same JSON request, then sends the
 * status request.
 */
package in.gov.norbelix.negd.g2c.ui.base.trans_history_detail_screen;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import fn.TransactionHistoryDetailNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.BbpsParamsHelper;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONObject;

public class TransactionHistoryDetailViewModel extends BaseViewModel<TransactionHistoryDetailNavigator> {

    public TransactionHistoryDetailViewModel(DataManager dataManager,
                                             SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The raw result is parsed into THDetailResponse through ResponseParser. A null parse and any
     * stream error both end in the generic onError, and a parsed response goes on to
     * manageDetails.
     */
    public void getTransactionDetail(THDetailRequest request, Context context) {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doGetTransactionDetail(request)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(rs -> {
                            THDetailResponse response = ResponseParser.getEncryptedResponseClass(rs, THDetailResponse.class, context, 0);
                            if (response != null)
                                manageDetails(response);
                            else
                                getNavigator().onError();
                        }
                        , throwable -> getNavigator().onError()));
    }

    private void manageDetails(THDetailResponse response) {
        // Either rc "API0076" or "00", compared ignoring case, counts as success and hands pd to
        // the navigator. Any other rc shows the response's rs text.
        if (response.getRc().equalsIgnoreCase("API0076") || response.getRc().equalsIgnoreCase("00")) {/*Success*/
            getNavigator().onSuccess(response.getPd());
        } else {
            getNavigator().onErrorWithMessage(response.getRs());
        }
    }

    public void doCheckComplaintStatus(String sdltid, AppCompatActivity activity) {
        JSONObject deviceDetailsJson = new JSONObject();
        JSONObject fetchParametersJson = new JSONObject();
        JSONObject checkComplaintStatus = new JSONObject();
        try {
            // Any exception while building the request is swallowed. The call below still goes out
            // with whatever fields were set before the failure, or with an empty object if the
            // common-params call itself threw.
            deviceDetailsJson = BbpsParamsHelper.getBbpsCommonParams(getDataManager(), activity);

            fetchParametersJson.put("complaintId", sdltid);
            fetchParametersJson.put("complaintType", "Transaction");
            checkComplaintStatus.put("fetchParameters", fetchParametersJson);
            checkComplaintStatus.put("xchangeId", 506);

            deviceDetailsJson.put("checkComplaintStatus", checkComplaintStatus);
            deviceDetailsJson.put("deptid", "80");

        } catch (Exception ignored) {
        }

        // deviceDetailsJson is reassigned above, so the lambdas need this final reference. It is
        // the same object the token is later added to.
        final JSONObject requestParams = deviceDetailsJson;
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getBbpsToken(requestParams)
                .flatMap(result -> {
                    // The token comes from pd[0].access_token of the token response. A missing
                    // field throws here, and the stream ends in onError.
                    requestParams.put("token", result.getJSONArray("pd").getJSONObject(0).getString("access_token"));
                    return ((AppDataManager) getDataManager()).doCheckComplaintStatus(requestParams);
                })
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(result -> {
                    JSONObject responseObj;
                    try {
                        // pd may arrive as an array, in which case its first element is used, or
                        // as a single object, which the fallback handles.
                        responseObj = result.getJSONArray("pd").getJSONObject(0);
                    } catch (Exception ignored) {
                        responseObj = result.getJSONObject("pd");
                    }
                    if (responseObj.has("code") && responseObj.getString("code").equalsIgnoreCase("200")) {
                        getNavigator().onComplaintStatusSuccess(responseObj.getJSONObject("payload"));
                    } else {
                        // A non-200 code shows the first error's reason when the payload carries
                        // an errors array, and the generic error otherwise.
                        if (responseObj.getJSONObject("payload").has("errors")) {
                            String message = responseObj.getJSONObject("payload").getJSONArray("errors").getJSONObject(0).getString("reason");
                            getNavigator().onErrorWithMessage(message);
                        } else getNavigator().onError();
                    }
                }, throwable -> getNavigator().onError()));
    }

}
