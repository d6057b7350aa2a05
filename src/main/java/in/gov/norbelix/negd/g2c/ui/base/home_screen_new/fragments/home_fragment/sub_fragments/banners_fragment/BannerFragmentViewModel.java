/*
 * Loads banners from the local store, and service records by id, off the main thread, then hands
 * them to the UI. getBannersFromDB sorts the stored banners with BannerComparator and posts them
 * to mBannerData. getServiceData looks up one service and passes it, with the caller's name, to
 * the navigator. Both subscriptions join the composite disposable, and their results arrive on the
 * UI scheduler.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.banners_fragment;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import banners.BannerComparator;
import banners.BannerNavigator;

import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.Collections;
import java.util.List;

import utils.AppLogger;

import schedulers.SchedulerProvider;

public class BannerFragmentViewModel extends BaseViewModel<BannerNavigator> {
    /**
     * Declared as MutableLiveData but built as a MediatorLiveData; observers receive the sorted
     * banner list after each successful load.
     */
    public MutableLiveData<List<BannerData>> mBannerData = new MediatorLiveData<>();

    public BannerFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void getBannersFromDB()
    {
          getCompositeDisposable().add(getDataManager().getAllBanners().subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(this::sortAndPostBanners, this::handleBannersError));
    }

    /**
     * Sorts the emitted list in place, then uses postValue, which delivers the value on the main
     * thread.
     */
    private void sortAndPostBanners(List list) throws Exception {
        Collections.sort(list, new BannerComparator());
        mBannerData.postValue(list);
    }

    private void notifyBannerService(String serviceName, ServiceData response2) throws Exception {
        getNavigator().onBannerService(response2, serviceName);
    }

    /**
     * The throwable itself is not logged; only a fixed message is written and the loading flag is
     * cleared.
     */
    private void handleBannersError(Throwable throwable) throws Exception {
        AppLogger.e("Error in Home Api", "Error in Home API");
        setIsLoading(false);
    }

    private static void logServiceDataError(Throwable throwable) throws Exception {
        AppLogger.e(throwable.getMessage(), throwable);
    }

    public void getServiceData(String serviceId, String serviceName) {
        getCompositeDisposable()
                .add(getDataManager().getServiceById(serviceId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(serviceData -> notifyBannerService(serviceName, serviceData), BannerFragmentViewModel::logServiceDataError));
    }
}
