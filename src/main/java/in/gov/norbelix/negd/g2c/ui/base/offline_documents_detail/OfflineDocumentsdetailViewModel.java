/*
 * A view model placed beside the ticket detail activity; it adds no state or logic and only passes
 * its DataManager and SchedulerProvider to BaseViewModel<Object>.
 */
package in.gov.norbelix.negd.g2c.ui.base.offline_documents_detail;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class OfflineDocumentsdetailViewModel extends BaseViewModel<Object> {
    public OfflineDocumentsdetailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
