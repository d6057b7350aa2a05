/*
 * Loads and updates notification subscriptions for the stored mobile number. fetchSubscription
 * posts the number, parses the reply with Gson into NotifyMeResponse and hands its list to the
 * CowinNotifyMeNavigator. subscribeUnsubscribeNotification posts the chosen items with the FCM
 * token and an action, and after a successful reply fetches the list again. Both cast the data
 * manager to AppDataManager to reach its request methods, run the call on the io scheduler and
 * handle the result on the ui scheduler.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.notify_me_fragment;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import bl.CowinNotifyMeNavigator;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.notify_me.NotifyMeData;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.notify_me.NotifyMeResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import utils.AppLogger;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class CowinNotifyMeFragmentViewModel extends BaseViewModel<CowinNotifyMeNavigator> {
    /**
     * Observable list whose contents addPlans replaces wholesale; the requests in this class never
     * touch it.
     */
    public final ObservableList<NotifyMeData> observableArrayList = new ObservableArrayList<>();
    private Gson gson = new Gson();
    /**
     * Live data filled only through setData; the fetch code in this class reports to the navigator
     * instead.
     */
    private final MutableLiveData<List<NotifyMeData>> mListMutableLiveData = new MutableLiveData<>();


    public CowinNotifyMeFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public MutableLiveData<List<NotifyMeData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public void setData(List<NotifyMeData> list) {
        // setValue has to be called on the main thread; from a background thread, LiveData
        // requires postValue.
        mListMutableLiveData.setValue(list);
    }


    public void addPlans(List<NotifyMeData> list) {
        // Clearing first leaves the list holding exactly the passed items, and duplicates in the
        // input are kept. A null list throws from addAll after the clear, which leaves the list
        // empty.
        observableArrayList.clear();
        observableArrayList.addAll(list);
    }

    public ObservableList<NotifyMeData> getObservableArrayList() {
        return observableArrayList;
    }


    /**
     * Fetch Subscription data
     */

    public void fetchSubscription() {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));

            // The cast throws ClassCastException if the data manager is some other DataManager
            // implementation, and the catch below turns that into onError(null).
            getCompositeDisposable().add(((AppDataManager)getDataManager()).doFetchCowinSubscription(jsonObject)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> handleFetchSubscriptionSuccess(response),
                            throwable -> handleFetchSubscriptionError(throwable)));

        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void handleFetchSubscriptionSuccess(JSONObject jsonObject) throws Exception {
        try {
            NotifyMeResponse notifyMeResponse = gson.fromJson(jsonObject.toString(), NotifyMeResponse.class);
            // Success means an "rs" of S in either case, such as "s" or "S"; a missing rs falls
            // through to the else branch.
            if (notifyMeResponse.getRs() != null && notifyMeResponse.getRs().equalsIgnoreCase("S")) {
                // A null data object throws here and ends in onError(null) through the catch.
                getNavigator().onFetchList(notifyMeResponse.getData().getListData());
            } else {
                // optString gives "" for a missing rd, so an absent or empty message becomes
                // onError(null).
                getNavigator().onError(jsonObject.optString("rd").length() > 0 ? jsonObject.optString("rd") : null);
            }

        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void handleFetchSubscriptionError(Throwable throwable) throws Exception {
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        try {
            // For an ANError only handleError runs, and the navigator is not told. onError(null)
            // is reached only when the throwable is another type and the cast fails, or when
            // handleError throws.
            ANError anError = (ANError) throwable;
            handleError(anError);

        } catch (Exception e) {
            getNavigator().onError(null);
        }

    }


    /**
     * Subscribe Unsubscribe notification
     */
    public void subscribeUnsubscribeNotification(JSONArray jsonArray, boolean isSubscribed) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
            jsonObject.put("fcmToken", getDataManager().getStringPreference(AppPreferencesHelper.PREF_FCM_ID, ""));
            jsonObject.put("data", jsonArray);
            // The action is "subscribe" when isSubscribed is true and "unsubscribe" otherwise; the
            // same jsonArray is also captured for the success handler.
            if(isSubscribed)
                jsonObject.put("action", "subscribe");
            else
                jsonObject.put("action", "unsubscribe");

            getCompositeDisposable().add(((AppDataManager)getDataManager()).doCowinSubscribeUnsubscribe(jsonObject)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> handleSubscribeUnsubscribeSuccess(isSubscribed,jsonArray,response),
                            throwable -> handleSubscribeUnsubscribeError(throwable)));

        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void handleSubscribeUnsubscribeSuccess(boolean isSubscribed,JSONArray jsonArray,JSONObject jsonObject) throws Exception{
        try {
            if (jsonObject.optString("rs").equalsIgnoreCase("S")) {
                // The refetch is a new asynchronous request, so the two navigator calls below run
                // first and the refreshed list arrives later through onFetchList.
                fetchSubscription();
                getNavigator().onSubscribeUnsubscribeSuccess(isSubscribed,jsonArray);
                // rd is passed even when it is empty, since optString returns "" for a missing
                // key.
                getNavigator().onSuccessMessage( jsonObject.optString("rd"));
            } else {
                // A failed reply with no rd reports nothing to the navigator.
                if(jsonObject.optString("rd").length() > 0){
                    getNavigator().onError(jsonObject.optString("rd"));
                }
            }
        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }

    private void handleSubscribeUnsubscribeError(Throwable throwable) throws Exception{
        AppLogger.e("Error in bbps data update payment", "Error in BBPS data update");
        try {
            // Unlike the fetch error path, this does not call handleError; every failure here is
            // reported as onError(null).
            getNavigator().onError(null);

        } catch (Exception e) {
            getNavigator().onError(null);
        }
    }
}
