/*
 * Loads notifications the same way as the all-notifications view model but publishes only the
 * promotional ones. The full list is fetched on the io scheduler and filtered on the ui scheduler
 * in onPromotionsLoaded, and the filtered list is set on the LiveData. The observable list is
 * filled separately through addAllNotificationsItemsToList.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_promotions;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

public class PromotionNotificationViewModel extends BaseViewModel<Object> {
    private final MutableLiveData<List<NotificationData>> mListMutableLiveData = new MutableLiveData<>();
    public final ObservableList<NotificationData> observableArrayList = new ObservableArrayList<>();

    public PromotionNotificationViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void addAllNotificationsItemsToList(List<NotificationData> alllist) {
        observableArrayList.clear();
        observableArrayList.addAll(alllist);
    }

    public void getAllNotification(String mNotifID) {
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getNotificationById(mNotifID)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(alllist -> {
                    onPromotionsLoaded(alllist);
                }, throwable -> {
                    onPromotionsError(throwable);
                }));
    }

    public MutableLiveData<List<NotificationData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }


    public ObservableList<NotificationData> getObservableArrayList() {
        return observableArrayList;
    }


    /**
     * Keeps items whose type equals promo ignoring case, in their original order; for types promo,
     * trans and PROMO the result holds the first and third items. An empty list, or one without
     * promotions, publishes an empty list, and every item's type must be non-null.
     */
    private void onPromotionsLoaded(List<NotificationData> alllist) {

        List<NotificationData> promotionList = new ArrayList<>();
        for (int i = 0; i <alllist.size(); i++) {
            NotificationData data = alllist.get(i);
            if(data.getNotifType().equalsIgnoreCase("promo")){
                promotionList.add(alllist.get(i));
            }
        }

        mListMutableLiveData.setValue(promotionList);


    }

    /**
     * Errors leave the LiveData unchanged and only clear the loading flag.
     */
    private void onPromotionsError(Throwable throwable) {
        setIsLoading(false);
    }
}
