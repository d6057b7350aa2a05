/*
 * Holds the data and requests for the BBPS transaction history screen, and reports every result to
 * the navigator. getTransactions fetches the history, keeps only records whose srid and deptid
 * match the current mode, sorts them by date and publishes them through LiveData. isNoData is set
 * for the empty state. Detail requests are checked in manageDetails, and searchTransaction gets a
 * BBPS token before it runs a search on the same parameter object. Callers set isComplaint and the
 * navigator before they start a request.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THResponse;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail.THDetailResponse;
import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.LoggerHolder;
import utils.BbpsParamsHelper;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONObject;

import searchtransaction.BbpsSearchTransactionNavigator;
import searchtransaction.TransactionDateComparator;
import searchtransaction.TransactionDetailComparator;

public class BbpsSearchTransactionViewModel extends BaseViewModel<BbpsSearchTransactionNavigator> {
    public final ObservableList<THDbData> observableArrayList = new ObservableArrayList<>();
    /**
     * Chooses which records getTransactions keeps: deptid "1050" when true, "1048" when false,
     * both with srid "80".
     */
    public boolean isComplaint = false;
    public final ObservableField<Boolean> isNoData = new ObservableField<>(false);
    public final ObservableField<Boolean> isFilter = new ObservableField<>(false);
    public final MutableLiveData<List<THDbData>> mListMutableLiveData = new MutableLiveData<>();


    public BbpsSearchTransactionViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Result codes "API0076" and "00" (any case) count as success. Any other code sends the
     * server's "rs" text to onBillFetchError. Exceptions thrown here are caught and reported to
     * onBillFetchError with a null message.
     */
    private void manageDetails(THDetailResponse thDetailResponse) {
        try {
            // Both result-code checks are case-insensitive. A null rc or pd throws, and the catch
            // below handles it.
            if (!thDetailResponse.getRc().equalsIgnoreCase("API0076") && !thDetailResponse.getRc().equalsIgnoreCase("00")) {
                getNavigator().onBillFetchError(thDetailResponse.getRs());
            } else {
                // Sorts the transaction list in place, so the screen gets the ordered list inside
                // the same pd object.
                Collections.sort(thDetailResponse.getPd().getTransList(), new TransactionDetailComparator());
                getNavigator().onTransactionDetaile2(thDetailResponse.getPd());
            }
        } catch (Exception e) {
            getNavigator().onBillFetchError(null);
        }
    }

    public void addData(List<THDbData> thDbData) {
        // Clearing first makes this a full replacement. Calling it twice with the same list does
        // not duplicate entries.
        observableArrayList.clear();
        observableArrayList.addAll(thDbData);
    }

    public List<THDbData> getDateSortedList(List<THDbData> add) {
        // Sorts in place and returns the same list object, so the caller's list is reordered too.
        Collections.sort(add, new TransactionDateComparator());
        return add;
    }

    public MutableLiveData<List<THDbData>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<THDbData> getObservableArrayList() {
        return observableArrayList;
    }

    public void getTransactionData(Context context, String sdltID) {
        THDetailRequest thDetailRequest = new THDetailRequest();
        thDetailRequest.init(context, getDataManager());
        thDetailRequest.setSdltid(sdltID);
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doGetTransactionDetail(thDetailRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(strings -> {
            // Reads the unencrypted response shape, while getTransactions uses the encrypted
            // parser.
            THDetailResponse thDetailResponse = ResponseParser.getNormalResponseClass(strings, THDetailResponse.class, context, 0);
            // Both a null parse result and an empty transaction list report the error_transaction
            // message.
            if (thDetailResponse != null && thDetailResponse.getPd().getTransList().size() > 0) {
                getNavigator().onTransactionDetail(thDetailResponse.getPd().getTransList());
            } else {
                getNavigator().onBillFetchError(context.getString(R.string.error_transaction));
            }
        }, throwable -> {
            getNavigator().onBillFetchError(null);
        }));
    }

    public void getTransactionDetail(THDetailRequest thDetailRequest, Context context) {
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doGetTransactionDetail(thDetailRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(strings -> {
            THDetailResponse thDetailResponse = ResponseParser.getNormalResponseClass(strings, THDetailResponse.class, context, 0);
            manageDetails(thDetailResponse);
        }, throwable -> {
            getNavigator().onBillFetchError(null);
        }));
    }

    public void getTransactions(THRequest thRequest, Context context, boolean isSearch) {
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doGetTransactionHistory(thRequest).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(strings -> {
            // The history response is decrypted and parsed here. A null result means parsing
            // failed and is reported as an error with no message.
            THResponse thResponse = ResponseParser.getEncryptedResponseClass(strings, THResponse.class, context, 0);
            if (thResponse != null) {
                if (thResponse.getRc().equalsIgnoreCase("API0076") || thResponse.getRc().equalsIgnoreCase("00")) {
                    ArrayList<THDbData> thDbDataList = new ArrayList<>();
                    THDbData thDbData;
                    if (isComplaint) {
                        //filtering complaint list
                        for (int i = 0; i < thResponse.getPd().getThDbDataList().size(); i++) {
                            thDbData = thResponse.getPd().getThDbDataList().get(i);
                            // Complaint mode keeps only records with srid "80" and deptid "1050",
                            // and fills dept_resp with the success caption for the list row.
                            if (thDbData.getSrid().equalsIgnoreCase("80") && thDbData.getDeptid().equalsIgnoreCase("1050")) {
                                thDbData.setDept_resp(context.getString(R.string.caption_performed_successfully));
                                thDbDataList.add(thDbData);
                            }
                        }
                    } else {
                        //filtering bill history except complaint
                        for (int i = 0; i < thResponse.getPd().getThDbDataList().size(); i++) {
                            thDbData = thResponse.getPd().getThDbDataList().get(i);
                            if (thDbData.getSrid().equalsIgnoreCase("80") && thDbData.getDeptid().equalsIgnoreCase("1048")) {
                                thDbDataList.add(thDbData);
                            }
                        }
                    }
                    // When nothing matches, only isNoData changes. The LiveData keeps its previous
                    // value, so an earlier list is not cleared.
                    if (thDbDataList.size() == 0) {
                        isNoData.set(true);
                    } else {
                        isNoData.set(false);
                        mListMutableLiveData.setValue(getDateSortedList(thDbDataList));
                    }
                } else {
                    // Any other result code shows the empty state without an error dialog.
                    isNoData.set(true);
                }
            } else {
                getNavigator().onBillFetchError(null);
            }
            // Runs on every path that does not throw, including a failed code or a null parse, so
            // the loader shown by the screen is always hidden.
            getNavigator().onHideLoader();
        }, throwable -> {
            isNoData.set(true);
            getNavigator().onHideLoader();
            // Only network errors of the ANError type go to handleError. Every error is logged and
            // ends the loading state.
            if (throwable instanceof ANError) {
                handleError((ANError) throwable);
            }
            LoggerHolder.logger.e("Error in Transactions Api", "Error in Transactions API");
            setIsLoading(false);
        }));
    }

    public void searchTransaction(String transactionId, String refId, AppCompatActivity appCompatActivity) {
        JSONObject jsonObject = new JSONObject();
        JSONObject billPayment = new JSONObject();
        try {
            // The common BBPS parameters get a nested "billpayment" object with both ids. If
            // building throws, the exception is swallowed and the chain below still runs with the
            // object as built so far.
            jsonObject = BbpsParamsHelper.getBbpsCommonParams(getDataManager(), appCompatActivity);
            billPayment.put("txnReferenceId", transactionId);
            billPayment.put("refId", refId);
            jsonObject.put("billpayment", billPayment);
        } catch (Exception e) {
        }
        JSONObject finalPramObject = jsonObject;
        // The token request and the search share one parameter object. After the token arrives,
        // "token" is added to it and the same object is sent to the search.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getBbpsToken(jsonObject).flatMap(response -> {
            finalPramObject.put("token", response.getJSONArray("pd").getJSONObject(0).getString("access_token"));
            return ((AppDataManager) getDataManager()).doBbpsSearchTransaction(finalPramObject);
        }).subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io()).observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui()).subscribe(response -> {
            JSONObject pdObj = null;
            try {
                // Same "pd" handling as the region request: the first array element, or a single
                // object when "pd" is not an array.
                pdObj = response.getJSONArray("pd").getJSONObject(0);
            } catch (Exception e) {
                pdObj = response.getJSONObject("pd");
            }
            // On code "200" the whole payload goes to the screen, which reads txnStatus, refId and
            // the other fields from it.
            if (pdObj.has("code") && pdObj.getString("code").equalsIgnoreCase("200")) {
                getNavigator().onTransactionSearchSuccess(pdObj.getJSONObject("payload"));
            } else {
                String msg = null;
                // The error text is the "reason" of the first entry in payload.errors. With no
                // errors entry, the screen shows its generic message.
                if (pdObj.getJSONObject("payload").has("errors")) {
                    msg = pdObj.getJSONObject("payload").getJSONArray("errors").getJSONObject(0).getString("reason");
                    getNavigator().onBillFetchError(msg);
                } else {
                    getNavigator().onBillFetchError(null);
                }
            }
        }, throwable -> {
            getNavigator().onBillFetchError(null);

        }));
    }

}
