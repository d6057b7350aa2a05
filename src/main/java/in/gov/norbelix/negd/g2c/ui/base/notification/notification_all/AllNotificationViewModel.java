/*
 * Loads notifications from the data manager for a given id and exposes them in two ways: a
 * LiveData that receives each loaded list, and an observable list for data binding that a caller
 * fills through addAllNotificationsItemsToList. Loading runs on the io scheduler and results
 * arrive on the ui scheduler, so LiveData setValue is called on the main thread.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_all;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

public class AllNotificationViewModel extends BaseViewModel<Object> {
    private final MutableLiveData<List<NotificationData>> mListMutableLiveData = new MutableLiveData<>();
    public final ObservableList<NotificationData> observableArrayList = new ObservableArrayList<>();

    public AllNotificationViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Replaces rather than appends: clearing first keeps a second load from duplicating items, and
     * the observable list notifies bound views of both changes.
     */
    public void addAllNotificationsItemsToList(List<NotificationData> alllist) {
        observableArrayList.clear();
        observableArrayList.addAll(alllist);
    }

    public void getAllNotification(String mNotifID) {
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getNotificationById(mNotifID)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(alllist -> {
                    onLoadSuccess(alllist);
                }, throwable -> {
                    onLoadError(throwable);
                }));
    }


    public MutableLiveData<List<NotificationData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<NotificationData> getObservableArrayList() {
        return observableArrayList;
    }


    private void onLoadSuccess(List<NotificationData> alllist) {
        mListMutableLiveData.setValue(alllist);
    }

    /**
     * On error only the loading flag is cleared; the LiveData keeps its previous list, so
     * observers see no new value.
     */
    private void onLoadError(Throwable throwable) {
        setIsLoading(false);
    }
}
