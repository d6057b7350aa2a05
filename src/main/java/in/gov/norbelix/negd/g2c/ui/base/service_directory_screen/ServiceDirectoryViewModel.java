/*
 * A view model for the directory activity that adds nothing to BaseViewModel; it only passes the
 * data manager and scheduler provider up.
 */
package in.gov.norbelix.negd.g2c.ui.base.service_directory_screen;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class ServiceDirectoryViewModel extends BaseViewModel<Object> {


    public ServiceDirectoryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


}
