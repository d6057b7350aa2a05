/*
 * View model for the complaint detail screen; it only passes its data manager and scheduler
 * provider to BaseViewModel and adds no behaviour.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.complaint_status_screen.detail;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class BbpsComplaintStatusDetailViewModel extends BaseViewModel<Object> {
    public BbpsComplaintStatusDetailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
