/*
 * Holds no state or logic of its own and only passes the data manager and scheduler provider to
 * the base view model.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_types;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class TypeNotificationViewModel extends BaseViewModel<Object> {

    public TypeNotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

}
