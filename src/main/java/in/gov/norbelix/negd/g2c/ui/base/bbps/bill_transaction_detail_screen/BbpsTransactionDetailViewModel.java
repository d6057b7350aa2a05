/*
 * Holds no screen state of its own; it only passes the data manager and scheduler provider to its
 * base, whose data manager the detail activity reads for preferences.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.bill_transaction_detail_screen;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import schedulers.SchedulerProvider;

public class BbpsTransactionDetailViewModel extends BaseViewModel<Object> {

    public BbpsTransactionDetailViewModel(AppDataManager dataManager,
                                          SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
