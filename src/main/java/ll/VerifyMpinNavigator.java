package ll;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailData;

/** What the transactions view model reports to its fragment. */
public interface VerifyMpinNavigator {

    void onTransactionDetaile2(THDetailData data);

    void onFetchError(String error);

    void onNoTransaction();
}
