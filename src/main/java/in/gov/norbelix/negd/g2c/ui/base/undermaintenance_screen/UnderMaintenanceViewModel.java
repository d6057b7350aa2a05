/*
 * Sends the app's init request with common parameters and the stored bearer token, and tells the
 * navigator only whether it succeeded; the reply body itself is not read.
 */
package in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen;

import com.androidnetworking.error.ANError;

import undermaintenance.UnderMaintenanceNavigator;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class UnderMaintenanceViewModel extends BaseViewModel<UnderMaintenanceNavigator> {
    public UnderMaintenanceViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Api initialization call
     */
    public void initApi() {
        CommonParams bd = CommonParams.getInstance(context, getDataManager());
        // The bearer preference defaults to an empty string when none is stored; the call runs on
        // io and reports on ui, and the error is cast to ANError before it reaches the navigator.
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).doInitRequest(bd, ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_BEARER, ""))
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(response -> getNavigator().onSuccess(),
                                throwable -> getNavigator().onError((ANError) throwable)));
    }
}
