/*
 * Holds no state or logic of its own; it only passes the data manager and scheduler provider up to
 * BaseViewModel so StatsActivity has a typed view model.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.stats_fragment;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

public class StatsActivityViewModel extends BaseViewModel<Object> {

    public StatsActivityViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
