/*
 * Adds no state or logic to BaseViewModel; the Object navigator type lets EmailSetActivity pass
 * itself without a dedicated interface.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class EmailSetViewModel extends BaseViewModel<Object> {

    public EmailSetViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


}
