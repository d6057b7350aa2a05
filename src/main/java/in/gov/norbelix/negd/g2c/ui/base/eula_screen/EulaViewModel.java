/*
 * Turns the agree and cancel actions into calls on the EulaNavigator set by the activity. It keeps
 * no state, so a navigator must be set before either action runs.
 */
package in.gov.norbelix.negd.g2c.ui.base.eula_screen;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import eula.EulaNavigator;

public class EulaViewModel extends BaseViewModel<EulaNavigator> {

    public EulaViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    public void onAgree() {
        getNavigator().onClickAgree();
    }

    public void onCancel() {
        getNavigator().onClickCancel();
    }
}
