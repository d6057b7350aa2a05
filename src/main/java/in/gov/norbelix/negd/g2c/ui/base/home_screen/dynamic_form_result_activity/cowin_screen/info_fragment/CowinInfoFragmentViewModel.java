package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.info_fragment;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

import yk.CowinInfoNavigator;

public class CowinInfoFragmentViewModel extends BaseViewModel<CowinInfoNavigator> {

    public CowinInfoFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Looks up services for this one department code, off the UI thread, and delivers them on the
     * UI thread. A failure while setting up the request, or from the request itself, reports
     * onError(null) to the navigator.
     */
    public void getDeptData(String deptCode) {
        try {
            List<String> deptCodeList = new ArrayList<>();
            deptCodeList.add(deptCode);
            getCompositeDisposable().add(getDataManager().getServiceByConditions(deptCodeList)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(this::deliverDeptData, throwable -> {
                        onDeptDataError(throwable);
                        getNavigator().onError(null);
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            getNavigator().onError(null);
        }

    }

    /**
     * Only the first match is forwarded. An empty list makes get(0) throw, and RxJava routes that
     * to the error handler, so the navigator receives onError(null).
     */
    private void deliverDeptData(List<ServiceData> serviceData) throws Exception {
        getNavigator().onGetDeptData(serviceData.get(0));
    }

    // Errors are intentionally ignored.
    private static void onDeptDataError(Throwable throwable) throws Exception {

    }

}
