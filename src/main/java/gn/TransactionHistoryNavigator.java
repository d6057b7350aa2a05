package gn;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailData;

/** What the screen's view model reports to the screen. */
public interface TransactionHistoryNavigator {

    void onHideLoader();

    void onFetchError(String message);

    void onTransactionDetaile2(THDetailData response);

    void onSortClick();

    void onFilterClick();
}
