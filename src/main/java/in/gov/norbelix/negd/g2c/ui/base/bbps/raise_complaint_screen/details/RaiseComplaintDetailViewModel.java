/*
 * View model for the confirmation screen; it adds nothing to BaseViewModel, takes Object as its
 * navigator type and only passes the data manager and scheduler provider up.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.raise_complaint_screen.details;

import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

public class RaiseComplaintDetailViewModel extends BaseViewModel<Object> {

    public RaiseComplaintDetailViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
