/*
 * Fetches billers from the data manager, filters and sorts them, and publishes the result to the
 * activity. getBillersByCategory builds a JSON request from common parameters plus optional
 * category and region entries, subscribes on the io scheduler and observes on the ui scheduler.
 * handleBillersResponse keeps the active BBPS billers outside the categories set by
 * setDiableCategoryList, stores them in fullBillerList and calls sortByName. sortByName pushes the
 * chosen list to the LiveData and reports its size to the navigator. Failures go to the
 * navigator's onError.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.billers_filter_screen;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ji.BbpsBillersFilterNavigator;
import billers.BillerNameComparator;
import billers.PartialBillerNameComparator;

import utils.BbpsParamsHelper;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BbpsBillersFilterViewModel extends BaseViewModel<BbpsBillersFilterNavigator> {
    /**
     * This is the list bound to the view; addData replaces its whole contents.
     */
    public final ObservableList<BbpsBillerModel> observableArrayList = new ObservableArrayList<>();
    /**
     * Holds the filtered billers from the response and is replaced on each successful response.
     */
    private List<BbpsBillerModel> fullBillerList = new ArrayList<>();
    private List<BbpsBillerModel> partialBillerList=new ArrayList<>();
    private List<String> diableCategoryList = new ArrayList<>();

    private final MutableLiveData<List<BbpsBillerModel>> mListMutableLiveData = new MutableLiveData<>();

    public final ObservableField<Boolean> isNoData = new ObservableField<>(false);
    public final ObservableField<Boolean> isFilter = new ObservableField<>(false);
    /**
     * When true, sortByName publishes partialBillerList instead of fullBillerList.
     */
    public final ObservableField<Boolean> isFilterForState = new ObservableField<>(false);

    public BbpsBillersFilterViewModel(DataManager dataManager,
                           SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void addData(List<BbpsBillerModel> dataList) {
        observableArrayList.clear();
        observableArrayList.addAll(dataList);
    }

    public void getBillersByCategory(String categoryID, String stateID, String cityId, AppCompatActivity appCompatActivity) {
        JSONObject jsonBody = new JSONObject();
        JSONArray reqDataArr = new JSONArray();

        JSONObject reqDataItem;
        // The common request fields come from the helper; the filter entries built below nest
        // under parentChildData.reqData.
        JSONObject jsonObjectCommon = BbpsParamsHelper.getBbpsCommonParamsdynBiller(getDataManager(), appCompatActivity);
        try {
            jsonObjectCommon.put("deptid", "80");

            // For example, category "C", state "S" and a null city give reqData
            // [{key:category,val:C},{key:regionCode,val:S}]. With all ids null, reqData is an
            // empty array.
            if (categoryID != null) {
                reqDataItem = new JSONObject();
                reqDataItem.put("key", "category");
                reqDataItem.put("val", categoryID);
                reqDataArr.put(reqDataItem);
            }

            // The city takes precedence over the state as region code
            if (cityId != null) {
                reqDataItem = new JSONObject();
                reqDataItem.put("key", "regionCode");
                reqDataItem.put("val", cityId);
                reqDataArr.put(reqDataItem);
            } else if (stateID != null) {
                reqDataItem = new JSONObject();
                reqDataItem.put("key", "regionCode");
                reqDataItem.put("val", stateID);
                reqDataArr.put(reqDataItem);
            }

            jsonBody.put("reqData", reqDataArr);
            jsonObjectCommon.put("parentChildData", jsonBody);
        } catch (JSONException e) {
            // On a JSON error the request is still sent with whatever fields were added before the
            // failure.
            e.printStackTrace();
        }
        // The casts assume the concrete data manager and scheduler provider types. The
        // subscription is held in the base view model's composite disposable.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getBbpsBillersByCategory(jsonObjectCommon)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(BbpsBillersFilterViewModel.this::handleBillersResponse,
                        BbpsBillersFilterViewModel.this::handleBillersError));
    }

    private void handleBillersResponse(JSONObject resObject) throws Exception {
        // A missing "pd", or the literal string "null", counts as a failure, and the "rd" text is
        // shown as the error.
        if (resObject.has("pd") && !resObject.getString("pd").equalsIgnoreCase("null")) {
            JSONObject dataObj;
            try {
                // "pd" may be an array, in which case its first element is used, or a single
                // object, which the fallback handles.
                dataObj=resObject.getJSONArray("pd").getJSONObject(0);
            } catch ( Exception e) {
                dataObj=resObject.getJSONObject("pd");
            }
            if (dataObj.has("billerList")) {
                JSONArray billerList = dataObj.getJSONArray("billerList");
                List<BbpsBillerModel> categoryList = new ArrayList<>();
                BbpsBillerModel model;
                boolean isAdd;
                for (int i = 0; i < billerList.length(); i++) {
                    isAdd=true;
                    model = new BbpsBillerModel(billerList.getJSONObject(i));
                    // Only billers whose flow type is BBPS and whose status is active, both
                    // compared ignoring case, are considered.
                    if (model.getFlowType() != null && model.getFlowType().equalsIgnoreCase("BBPS") && model.getStatus().equalsIgnoreCase("active") ) {
                        // For example, a disabled list ["DTH"] drops a biller with category "dth"
                        // and keeps one with "GAS". A null or empty list keeps every active BBPS
                        // biller.
                        if (diableCategoryList!=null && diableCategoryList.size()>0){
                            // isAdd is set when the biller belongs to a disabled category
                            isAdd=false;
                            for (String category:diableCategoryList
                            ) {
                                if (model.getCategoryName().equalsIgnoreCase(category)){
                                    isAdd=true;
                                }
                            }
                            if (!isAdd){
                                categoryList.add(model);
                            }
                        }else{
                            categoryList.add(model);
                        }
                    }
                }
                // The list is cleared and refilled so that a repeated fetch replaces the old
                // billers rather than appending to them.
                fullBillerList.clear();
                fullBillerList.addAll(categoryList);
                sortByName();
            } else {
                // A "pd" without billerList gets the generic error.
                getNavigator().onError(null);
            }
        } else {
            getNavigator().onError(resObject.getString("rd"));
        }
    }

    private void handleBillersError(Throwable throwable) throws Exception {
        // The throwable's message is not passed on, so the activity shows its generic error.
        getNavigator().onError(null);
    }

    public MutableLiveData<List<BbpsBillerModel>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<BbpsBillerModel> getObservableArrayList() {
        return observableArrayList;
    }

    public void setDiableCategoryList(List<String> diableCategoryList) {
        // Stores the caller's list object itself, so later changes the caller makes affect the
        // filtering of the next response.
        this.diableCategoryList = diableCategoryList;
    }

    public void sortByName() {
        // Both lists are sorted on every call before one is published. LiveData setValue must run
        // on the main thread, which the ui scheduler provides on the response path.
        Collections.sort(fullBillerList, new BillerNameComparator());
        Collections.sort(partialBillerList, new PartialBillerNameComparator());
        if (isFilterForState.get()){
            mListMutableLiveData.setValue(partialBillerList);
            getNavigator().onGetBillers(partialBillerList.size());
        }else {
            mListMutableLiveData.setValue(fullBillerList);
            getNavigator().onGetBillers(fullBillerList.size());
        }
    }
}
