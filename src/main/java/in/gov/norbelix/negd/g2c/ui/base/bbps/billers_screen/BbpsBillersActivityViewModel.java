package in.gov.norbelix.negd.g2c.ui.base.bbps.billers_screen;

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

import billers.BbpsBillersNavigator;
import billers.BillerNameComparator;
import billers.PartialBillerNameComparator;

import utils.BbpsParamsHelper;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is use as a view model for BbpsBillersActivity.
 * It extends base view model.
 */
public class BbpsBillersActivityViewModel extends BaseViewModel<BbpsBillersNavigator> {

    //Observable list / live data
    public final ObservableList<BbpsBillerModel> observableArrayList = new ObservableArrayList<>();
    /**
     * Holds every biller kept from the last response. partialBillerList is the subset from the
     * last filterByState, and isFilterForState picks which one sorts publish.
     */
    private List<BbpsBillerModel> fullBillerList = new ArrayList<>();
    private List<BbpsBillerModel> partialBillerList = new ArrayList<>();
    private List<String> diableCategoryList = new ArrayList<>();
    private String filterStateName;
    private final MutableLiveData<List<BbpsBillerModel>> mListMutableLiveData = new MutableLiveData<>();

    public final ObservableField<Boolean> isNoData = new ObservableField<>(false);
    public final ObservableField<Boolean> isFilter = new ObservableField<>(false);
    public final ObservableField<Boolean> isFilterForState = new ObservableField<>(false);


    public BbpsBillersActivityViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * This method is used to call api to get billers.
     */
    public void getBillersByCategory(String category, String region, AppCompatActivity activity) {

        JSONObject parentObject = new JSONObject();
        JSONArray childObject = new JSONArray();

        JSONObject jsonObject = BbpsParamsHelper.getBbpsCommonParamsdynBiller(getDataManager(), activity);

        try {
            // Each request carries these fixed department and service ids. Filters go in
            // "parentChildData.reqData" as key/val pairs.
            jsonObject.put("deptid", "80");
            jsonObject.put("srvid", "633");

            // A null category or region is left out of reqData rather than sent empty.
            if (category != null) {
                JSONObject categoryObject = new JSONObject();
                categoryObject.put("key", "category");
                categoryObject.put("val", category);
                childObject.put(categoryObject);
            }

            if (region != null) {
                JSONObject regionObject = new JSONObject();
                regionObject.put("key", "regionCode");
                regionObject.put("val", region);
                childObject.put(regionObject);
            }

            parentObject.put("reqData", childObject);
            jsonObject.put("parentChildData", parentObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Work runs on the io scheduler and the result on the ui scheduler, so navigator callbacks
        // touch views on the main thread. The disposable is held in the composite container.
        getCompositeDisposable().add(((AppDataManager)getDataManager()).getBbpsBillersByCategory(jsonObject)
                .subscribeOn(((AppSchedulerProvider)getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider)getSchedulerProvider()).ui())
                .subscribe(this::processBillersResponse,
                        this::processBillersError));
    }

    /**
     * method receives the resultant json
     *
     * @param response json response
     */
    private void processBillersResponse(JSONObject response) throws Exception {
        // "pd" may be missing, the text "null", an array (only its first object is used) or a
        // single object. With no usable "pd", the server's "rd" text is shown as the error.
        if (response.has("pd") && !response.getString("pd").equalsIgnoreCase("null")) {
            JSONObject data = null;
            try {
                JSONArray mJSONArray = response.getJSONArray("pd");
                data = mJSONArray.getJSONObject(0);
            } catch (Exception e) {
                data = response.getJSONObject("pd");
            }

            if (data.has("billerList")) {
                JSONArray mJsonArray = data.getJSONArray("billerList");
                List<BbpsBillerModel> tempList = new ArrayList<>();
                for (int i = 0; i < mJsonArray.length(); i++) {
                    BbpsBillerModel billerModel = new BbpsBillerModel(mJsonArray.getJSONObject(i));
                    // Only billers with flow type "BBPS" and status "active" are kept, both
                    // compared case-insensitively.
                    if (billerModel.getFlowType()!=null && billerModel.getFlowType().equalsIgnoreCase("BBPS") && billerModel.getStatus().equalsIgnoreCase("active")) {
                        if(diableCategoryList!=null && diableCategoryList.size()>0) {
                            // isEnable turns true when the biller's category matches a disabled
                            // name, and only then is the biller dropped.
                            boolean isEnable = false;
                            for(String disabledCategory : diableCategoryList)
                                if (billerModel.getCategoryName().equalsIgnoreCase(disabledCategory)) isEnable = true;

                            if (!isEnable) tempList.add(billerModel);
                        } else {
                            tempList.add(billerModel);
                        }

                    }
                }

                fullBillerList.clear();
                fullBillerList.addAll(tempList);
                if (isFilterForState.get() && filterStateName != null) filterByState(filterStateName);
                // sortByName already publishes a list and calls onGetBillers; the next lines
                // publish fullBillerList and call it again when no state filter is active.
                sortByName();
                if (!isFilterForState.get()) {
                    mListMutableLiveData.setValue(fullBillerList);
                    getNavigator().onGetBillers(fullBillerList.size());
                }
            } else {
                getNavigator().onError(null);
            }
        } else {
            getNavigator().onError(response.getString("rd"));
        }
    }

    /**
     * method called when an exception occurs
     *
     * @param throwable an exception thrown
     */
    private void processBillersError(Throwable throwable) throws Exception {
        // Every failure, network or parsing, is reported as a null error, so the screen shows the
        // generic message.
        getNavigator().onError(null);
    }


    /**
     * This method is used to add list of object or data in observable array object.
     *
     * @param lists new list data
     */
    public void addData(List<BbpsBillerModel> lists) {
        observableArrayList.clear();
        observableArrayList.addAll(lists);
    }


    /**
     * Getting data from the live data and providing them to the observer that is bind.
     */
    public MutableLiveData<List<BbpsBillerModel>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public ObservableList<BbpsBillerModel> getObservableArrayList() {
        return observableArrayList;
    }

    /**
     * This method is invoked to perform function to filter billers.
     */
    public void onFilterClick() {
        getNavigator().onFilterClick();
    }

    /**
     * This method is invoked to perform function when on click is registered on sort billers.
     */
    public void onSortClick() {
        getNavigator().onSortClick();
    }

    /**
     * This method is used to sort billers by name on UI.
     */
    public void sortByName() {
        Collections.sort(fullBillerList, new BillerNameComparator());
        Collections.sort(partialBillerList, new PartialBillerNameComparator());

        if(isFilterForState.get()) {
            mListMutableLiveData.setValue(partialBillerList);
            getNavigator().onGetBillers(partialBillerList.size());
        } else {
            mListMutableLiveData.setValue(fullBillerList);
            getNavigator().onGetBillers(fullBillerList.size());
        }
    }

    /**
     * This method is used to sort billers by date on UI by reversing the current order.
     */
    public void sortByDate() {
        // This only reverses the current order, so two calls in a row restore it. Right after
        // sortByName it gives reverse alphabetical order.
        Collections.reverse(fullBillerList);
        Collections.reverse(partialBillerList);

        if(isFilterForState.get()) {
            mListMutableLiveData.setValue(partialBillerList);
            getNavigator().onGetBillers(partialBillerList.size());
        } else {
            mListMutableLiveData.setValue(fullBillerList);
            getNavigator().onGetBillers(fullBillerList.size());
        }
    }

    /**
     * Publishes the full list but keeps partialBillerList; isFilterForState is set by the caller.
     */
    public void filterByAllState() {
        mListMutableLiveData.setValue(fullBillerList);
        getNavigator().onGetBillers(fullBillerList.size());
    }

    /**
     * This method is used to filter billers on UI.
     *
     * @param filterState state name filter code
     */
    public void filterByState(String filterState) {
        filterStateName = filterState;
        partialBillerList.clear();
        String stateCode = BbpsParamsHelper.getStateCode(filterState);

        // An unknown or empty state code leaves the subset empty, so the screen shows the no-data
        // state.
        if (stateCode != null && stateCode.length() != 0) {
            for (int i = 0; i < fullBillerList.size(); i++) {
                // A region code equal to the state code, or starting with it and "-", matches,
                // e.g. both "AB" and "AB-1" for code "AB".
                if ((fullBillerList.get(i).getRegionCode().startsWith(stateCode.concat("-"))) ||
                        (fullBillerList.get(i).getRegionCode().equals(stateCode))) {
                    partialBillerList.add(fullBillerList.get(i));
                }
            }
        }

        mListMutableLiveData.setValue(partialBillerList);
        getNavigator().onGetBillers(partialBillerList.size());
    }

    public void setDiableCategoryList(List<String> diableCategoryList) {
        // The old list is replaced by the caller's list itself. Later changes to the
        // caller's list apply here too.
        this.diableCategoryList = diableCategoryList;
    }
}
