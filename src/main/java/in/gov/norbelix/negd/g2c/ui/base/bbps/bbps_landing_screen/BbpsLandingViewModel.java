/*
 * A view model with no state or behaviour of its own: it only passes the data manager and
 * scheduler provider up to BaseViewModel, with Object as its navigator type.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.bbps_landing_screen;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class BbpsLandingViewModel extends BaseViewModel<Object> {
    public BbpsLandingViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

}
