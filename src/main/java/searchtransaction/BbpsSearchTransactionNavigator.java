package searchtransaction;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetail;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailData;

import org.json.JSONObject;

import java.util.List;

/**
 * The BBPS transaction search screen, as its view model sees it: the user's BBPS transactions and
 * their details, the result of a search by transaction id, and errors.
 */
public interface BbpsSearchTransactionNavigator {

    void onBillFetchError(String error);

    void onHideLoader();

    void onTransactionDetail(List<THDetail> transactionDetailList);

    void onTransactionDetaile2(THDetailData responseDetails);

    void onTransactionSearchSuccess(JSONObject searchResponse);
}
