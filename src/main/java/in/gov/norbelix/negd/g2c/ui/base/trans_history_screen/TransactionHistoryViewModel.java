/*
 * Fetches a user's transaction history and single-transaction details from the data manager, and
 * feeds the results to the screen through LiveData, observable fields and navigator callbacks.
 * Each API call runs on the io scheduler and delivers on the ui scheduler. Each reply string is
 * decoded by ResponseParser and checked against the same two accepted result codes. A history list
 * goes into mListMutableLiveData, and the screen can copy it into observableArrayList through
 * addData, sorting it first with the in-place sort helpers if needed. A detail reply is sorted
 * here and handed to the navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.trans_history_screen;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import transhistory.AlphaSortComparator;
import transhistory.DateSortComparator;
import searchtransaction.TransactionDetailComparator;
import gn.TransactionHistoryNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THResponse;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailResponse;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.Collections;
import java.util.List;

import utils.AppLogger;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class TransactionHistoryViewModel extends BaseViewModel<TransactionHistoryNavigator> {
    /**
     * Set to true when the history call fails or returns a code other than the two accepted ones;
     * this class never resets it to false.
     */
    public final ObservableField<Boolean> isNoData;


    /**
     * Using ObservableArrayList to show a UI list
     */
    public final ObservableList<THDbData> observableArrayList = new ObservableArrayList<>();
    /**
     * Receives the list from a successful history reply through setValue on the UI thread;
     * observers decide what to show.
     */
    public final MutableLiveData<List<THDbData>> mListMutableLiveData = new MutableLiveData<>();

    public final ObservableField<Boolean> isFilter = new ObservableField<>(false);


    public TransactionHistoryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);


        isNoData = new ObservableField<>(false);

    }

    /**
     * Add data to ObservableArrayList
     */
    public void addData(List<THDbData> list) {
        // Clearing first makes this a replace rather than an append: calling it twice with a
        // three-item list leaves three items, not six.
        observableArrayList.clear();
        observableArrayList.addAll(list);
    }

    /**
     * Method to sort the TRansaction List
     */

    public List<THDbData> getAlphaSortList(List<THDbData> list) {
        // Sorts the passed list in place and returns the same instance, so the caller's list is
        // reordered too; Collections.sort is stable, so entries the comparator ties keep their
        // relative order.
        Collections.sort(list, new AlphaSortComparator());
        return list;
    }

    public List<THDbData> getDateSortedList(List<THDbData> list) {
        // Same in-place contract as getAlphaSortList, ordered by DateSortComparator instead.
        Collections.sort(list, new DateSortComparator());
        return list;
    }

    public MutableLiveData<List<THDbData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<THDbData> getObservableArrayList() {
        return observableArrayList;
    }

    /**
     * Api for Transaction History
     */
    public void getTransactions(THRequest request, Context context, boolean isSms) {
        // Observing on the ui scheduler matters because setValue and the navigator calls below
        // must run on the main thread; the subscription is kept in the composite disposable.
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).doGetTransactionHistory(request)
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(responseString -> {
                            // A null decode skips both the list and the no-data flag, but the
                            // loader is still hidden below.
                            THResponse response = ResponseParser.getEncryptedResponseClass(responseString, THResponse.class, context, 0);
                            if (null != response) {
                                // Codes API0076 and 00, compared ignoring case, both count as
                                // success; any other code marks the screen as having no data.
                                if (response.getRc().equalsIgnoreCase("API0076") || response.getRc().equalsIgnoreCase("00")) {

                                    mListMutableLiveData.setValue(response.getPd().getThDbDataList());
                                } else
                                    isNoData.set(true);
                            }
                            getNavigator().onHideLoader();
                        }, throwable -> {
                            // A stream error is treated like a bad code: no data and the loader
                            // hidden, then error handling runs and the loading flag is cleared.
                            isNoData.set(true);
                            getNavigator().onHideLoader();
                            // Only network errors are passed to handleError, which takes an ANError.
                            if (throwable instanceof ANError)
                                handleError((ANError) throwable);
                            AppLogger.e("Error in Transactions Api", "Error in Transactions API");
                            setIsLoading(false);
                        }));

    }

    /**
     * Fetches one transaction's detail on the same io/ui schedulers; any stream error reports
     * onFetchError with a null message.
     */
    public void getTransactionDetail(THDetailRequest request, Context context) {
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager()).doGetTransactionDetail(request)
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(responseString -> {
                            THDetailResponse response = ResponseParser.getEncryptedResponseClass(responseString, THDetailResponse.class, context, 0);
                            manageDetails(response);
                        }, throwable -> {
                            getNavigator().onFetchError(null);
                        }));
    }

    /**
     * Uses the same success codes as getTransactions; on success the detail's transaction list is
     * sorted before it reaches the navigator, otherwise the reply's rs text goes to onFetchError.
     */
    private void manageDetails(THDetailResponse response) {
        if (response.getRc().equalsIgnoreCase("API0076") || response.getRc().equalsIgnoreCase("00")) {

            try {
                // Any exception during the sort is swallowed, so the detail is still delivered to
                // the navigator.
                Collections.sort(response.getPd().getTransList(), new TransactionDetailComparator());
            } catch (Exception e) {
            }
            getNavigator().onTransactionDetaile2(response.getPd());
        } else getNavigator().onFetchError(response.getRs());

    }

    public void onSortClick() {
        getNavigator().onSortClick();
    }

    public void onFilterClick() {
        getNavigator().onFilterClick();
    }
}
