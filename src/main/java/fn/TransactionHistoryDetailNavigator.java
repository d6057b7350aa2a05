package fn;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailData;
import org.json.JSONObject;

/** What the screen's view model reports to the screen. */
public interface TransactionHistoryDetailNavigator {

    void onError();

    void onSuccess(THDetailData response);

    void onErrorWithMessage(String message);

    void onComplaintStatusSuccess(JSONObject body);
}
