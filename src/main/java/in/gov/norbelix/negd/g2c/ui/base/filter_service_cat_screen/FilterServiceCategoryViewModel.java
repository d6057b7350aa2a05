/*
 * Loads categories or services from the data manager off the main thread, turns each into a
 * DepartmentItem whose selected flag comes from the navigator's isContains, and publishes the list
 * through mListMutableLiveData, which the activity observes. Both loads reuse optionList and clear
 * it first, so the latest result replaces the earlier one and the same list instance is posted
 * each time. Subscriptions are added to the base class's composite disposable. observableArrayList
 * is a separate list: addData fills it and onResetClicked clears selection flags on its items.
 */
package in.gov.norbelix.negd.g2c.ui.base.filter_service_cat_screen;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import model.CategoryItem;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import utils.AppLogger;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import filter.DepartmentItem;
import filter.FilterServiceCategoryNavigator;

public class FilterServiceCategoryViewModel extends BaseViewModel<FilterServiceCategoryNavigator> {

    /**
     * Kept apart from optionList: only addData fills it, and onResetClicked changes the items it
     * holds.
     */
    public final ObservableList<DepartmentItem> observableArrayList = new ObservableArrayList<>();

    public FilterServiceCategoryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Replaces the whole contents rather than appending, so an empty input leaves the list empty.
     */
    public void addData(List<DepartmentItem> items) {
        observableArrayList.clear();
        observableArrayList.addAll(items);
    }

    public void getCategories() {
        // The casts assume the injected data manager and scheduler provider are the App
        // implementations; any other type makes them throw ClassCastException. Work runs on io and
        // results arrive on ui, which the handlers need because LiveData.setValue must be called
        // on the main thread.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getAllCategories()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleCategoriesLoaded, this::handleCategoriesError));
    }

    private void handleCategoriesError(Throwable throwable) {
        AppLogger.e(throwable, "Error in Category set...", "Error in Category set");
        // Loading is switched off and the published list is left unchanged, so observers keep the
        // last value they received.
        setIsLoading(false);
    }

    private void handleCategoriesLoaded(List<CategoryItem> categoryItems) {
        optionList.clear();
        for (int i = 0; i < categoryItems.size(); i++) {
            DepartmentItem tempItem = new DepartmentItem();
            tempItem.setId(categoryItems.get(i).getCategoryId());
            tempItem.setName(categoryItems.get(i).getCategoryName());
            // Categories are matched by name, not id, because the activity stores names in
            // category mode. If the caller passed "Health", the category named Health starts
            // selected.
            if (getNavigator().isContains(categoryItems.get(i).getCategoryName()))
                tempItem.setSelected(true);
            else
                tempItem.setSelected(false);
            optionList.add(tempItem);
        }
        // setValue delivers the list to active observers at once. Because optionList is reused,
        // observers hold the same instance that the next load will clear and refill.
        mListMutableLiveData.setValue(optionList);
    }

    /**
     * Shared by both result handlers, and each handler clears it before refilling it.
     */
    private List<DepartmentItem> optionList = new ArrayList<>();
    private final MutableLiveData<List<DepartmentItem>> mListMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<List<DepartmentItem>> getListMutableLiveData() {
        return mListMutableLiveData;
    }

    public void getServices() {
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getAllServices()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleServicesLoaded, this::handleServicesError));
    }

    private void handleServicesError(Throwable throwable) {
        AppLogger.e(throwable, "Error in Category set...", "Error in Category set");
        setIsLoading(false);
    }

    private void handleServicesLoaded(List<ServiceData> serviceData) {

        optionList.clear();
        for (int i = 0; i < serviceData.size(); i++) {
            DepartmentItem tempItem = new DepartmentItem();
            tempItem.setId(serviceData.get(i).getServiceId());
            tempItem.setName(serviceData.get(i).getServiceName());
            tempItem.setImage(serviceData.get(i).getImage());
            // Services are matched by id, and unlike categories they also carry an image.
            if (getNavigator().isContains(serviceData.get(i).getServiceId()))
                tempItem.setSelected(true);
            else
                tempItem.setSelected(false);
            optionList.add(tempItem);
        }
        mListMutableLiveData.setValue(optionList);
    }

    // Entry points used by the subscription callbacks
    public static void onCategoriesLoaded(FilterServiceCategoryViewModel viewModel, List list) {
        viewModel.handleCategoriesLoaded(list);
    }

    public static void onServicesLoaded(FilterServiceCategoryViewModel viewModel, List list) {
        viewModel.handleServicesLoaded(list);
    }

    public static void onServicesError(FilterServiceCategoryViewModel viewModel, Throwable throwable) {
        viewModel.handleServicesError(throwable);
    }

    public static void onCategoriesError(FilterServiceCategoryViewModel viewModel, Throwable throwable) {
        viewModel.handleCategoriesError(throwable);
    }


    public void onApplyClick() {
        getNavigator().onFilterDone();
    }

    public void onResetClicked() {
        // Only the items' selected flags change here. Nothing is posted to mListMutableLiveData.
        for (int i = 0; i < observableArrayList.size(); i++) {
            observableArrayList.get(i).setSelected(false);
        }
    }

    public ObservableList<DepartmentItem> getObservableArrayList() {
        return observableArrayList;
    }
}
