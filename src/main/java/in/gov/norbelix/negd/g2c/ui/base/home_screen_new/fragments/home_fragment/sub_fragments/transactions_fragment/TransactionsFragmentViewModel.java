/*
 * Loads a user's transaction history and single transaction details through the data manager on
 * the io scheduler, then handles the results on the ui scheduler. Each reply string is decrypted
 * into a response object. When the result code is one of the two accepted codes, the history list
 * is sorted by date and published through the live data, and details are sorted and handed to the
 * navigator. Any other code, a parse failure or a network error is reported to the navigator
 * instead.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.transactions_fragment;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THResponse;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailResponse;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.Collections;
import java.util.List;

import ll.VerifyMpinNavigator;
import searchtransaction.TransactionDetailComparator;
import transhistory.DateSortComparator;

import utils.ResponseParser;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class TransactionsFragmentViewModel extends BaseViewModel<VerifyMpinNavigator> {

    /**
     * Receives the date-sorted history; observers get a new value only after a fetch that returns
     * an accepted result code.
     */
    public final MutableLiveData<List<THDbData>> mListMutableLiveData = new MutableLiveData<>();
    public final ObservableField<Boolean> isNoTransaction = new ObservableField<>(false);
    public final ObservableField<Boolean> isNoBbpsTransaction = new ObservableField<>(false);
    public final ObservableField<Boolean> isNoOtherTransaction = new ObservableField<>(false);

    public TransactionsFragmentViewModel(DataManager dataManager,
                                         SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * A detail response with an accepted code is still delivered if sorting its entries throws;
     * the entries then keep the server order. Any other code passes the response's message to
     * onFetchError.
     */
    private void manageDetails(THDetailResponse response){
       if(response.getRc().equalsIgnoreCase("API0076")||response.getRc().equalsIgnoreCase("00")){
           try {
               Collections.sort(response.getPd().getTransList(),new TransactionDetailComparator());
           }catch (Exception e){

           }
           getNavigator().onTransactionDetaile2(response.getPd());
       }else {
           getNavigator().onFetchError(response.getRs());
       }
    }


    public void getAllTransactions(THRequest thRequest, Context context) {
        getCompositeDisposable().add(getDataManager().doGetTransactionHistory(thRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(str -> {
                    try {
                        // Parsing runs inside the try, so a reply that cannot be decrypted or
                        // mapped ends in onNoTransaction, the same as a rejected result code.
                        THResponse response = ResponseParser.getEncryptedResponseClass(str, THResponse.class, context,0);


                        if(response.getRc().equalsIgnoreCase("API0076")||response.getRc().equalsIgnoreCase("00")){

                            mListMutableLiveData.postValue(getDateSortedList(response.getPd().getThDbDataList()));

                        }else {
                            getNavigator().onNoTransaction();
                        }

                    }catch (Exception e){
                        getNavigator().onNoTransaction();
                    }


                }, throwable -> {
                    // The navigator is told there is no data before the error is cast to ANError,
                    // so the empty state is shown even if that cast fails.
                    getNavigator().onNoTransaction();
                    handleError((ANError) throwable);
                }));

    }

    /**
     * Sorts the given list in place and returns that same instance, so the caller's list is
     * reordered too.
     */
    public List<THDbData> getDateSortedList( List<THDbData> thDbDataList) {
        Collections.sort(thDbDataList,new DateSortComparator());
        return thDbDataList;
    }


    public void getTransactionDetail(THDetailRequest detailRequest,Context context) {
        getCompositeDisposable().add(getDataManager().doGetTransactionDetail(detailRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((String response) ->  manageDetails(ResponseParser.getEncryptedResponseClass(response, THDetailResponse.class, context,0)), throwable -> {
                    // Network failures carry no message, so onFetchError receives null here.
                    getNavigator().onFetchError(null);
                }));
    }

    /**
     * Sets the observable flag, which notifies any observers bound to it.
     */
    public void setIsNoTransaction(boolean value) {
        this.isNoTransaction.set(value);
    }

}
