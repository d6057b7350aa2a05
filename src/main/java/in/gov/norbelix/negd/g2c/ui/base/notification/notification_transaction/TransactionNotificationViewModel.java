/*
 * Loads a user's notifications from the data manager on the io scheduler, keeps only those whose
 * type equals "trans" ignoring case, and publishes that filtered list through a LiveData on the UI
 * scheduler. A separate observable list holds whatever list was last passed to
 * addAllNotificationsItemsToList, so a filtered result reaches it only when a caller feeds it
 * back. The subscription is added to the base view model's composite disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_transaction;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class TransactionNotificationViewModel extends BaseViewModel<Object> {

    /**
     * Replaced wholesale on each call to addAllNotificationsItemsToList and never appended to
     * across calls.
     */
    public final ObservableList<NotificationData> observableArrayList = new ObservableArrayList<>();
    private final MutableLiveData<List<NotificationData>> mListMutableLiveData = new MutableLiveData<>();

    public TransactionNotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void addAllNotificationsItemsToList(List<NotificationData> modelList) {
        // Clearing first stops earlier results from piling up; an empty input leaves the list
        // empty.
        observableArrayList.clear();
        observableArrayList.addAll(modelList);
    }

    public void getAllNotification(String userId) {
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager())
                        .getNotificationById(userId)
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(response -> {
                            // keep only transaction notifications
                            List<NotificationData> transactionList = new ArrayList<>();
                            // Builds a new list on each response, so a previously published list
                            // is not changed.
                            for ( int i =0; i<response.size(); i++) {
                                // Example: items typed "TRANS", "trans" and "offer" keep the first
                                // two, in their original order.
                                if (response.get(i).getNotifType().equalsIgnoreCase("trans")) {
                                    transactionList.add(response.get(i));
                                }
                            }
                            // setValue works here because observeOn has already moved this
                            // callback to the UI scheduler; an empty list is still published.
                            mListMutableLiveData.setValue(transactionList);
                        }, throwable -> {
                            // On failure nothing is published, so observers keep the previous list
                            // and only the loading flag is reset.
                            this.setIsLoading(false);
                        }));
    }
    public MutableLiveData<List<NotificationData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<NotificationData> getObservableArrayList() {
        return observableArrayList;
    }
}
