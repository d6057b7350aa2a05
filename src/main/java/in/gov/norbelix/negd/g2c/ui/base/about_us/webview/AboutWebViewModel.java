/*
 * Forwards a tap on the web screen's clickable layout to the navigator's onClickableLayoutClick,
 * which reloads the page; the navigator must be set first.
 */
package in.gov.norbelix.negd.g2c.ui.base.about_us.webview;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import aboutwebview.AboutWebViewNavigator;

public class AboutWebViewModel extends BaseViewModel<AboutWebViewNavigator> {
    public AboutWebViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    public void onClickableLayClicked() {
        getNavigator().onClickableLayoutClick();
    }
}
