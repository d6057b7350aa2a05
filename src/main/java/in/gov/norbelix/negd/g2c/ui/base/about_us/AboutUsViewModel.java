/*
 * Relays the About Us screen's three link taps to the navigator that the activity sets, and keeps
 * no state of its own; each method assumes setNavigator has already been called.
 */
package in.gov.norbelix.negd.g2c.ui.base.about_us;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import aboutus.ServiceDirectoryDetailNavigator;

public class AboutUsViewModel extends BaseViewModel<ServiceDirectoryDetailNavigator> {

    public AboutUsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    public void onTermsClicked() {
        getNavigator().onTermsClick();
    }

    public void onPrivacyClicked() {
        getNavigator().onPrivacyClick();

    }

    public void onCancellationClicked() {
        getNavigator().onCancellationClick();

    }
}
