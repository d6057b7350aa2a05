/*
 * View model for the transaction detail screen that adds nothing to BaseViewModel, only passing
 * the data manager and scheduler provider through.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.detail_screen;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

public class BbpsSearchTransactionDetailViewModel extends BaseViewModel<Object> {
    public BbpsSearchTransactionDetailViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
