/*
 * Loads the category list from the data manager on the io scheduler and delivers it to the
 * navigator's onGetCategory on the ui scheduler. The subscription is added to the composite
 * disposable. The three observable flags hold the search scope; only all-services starts true, and
 * nothing in this code changes them.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen;

import ak.SearchFilterNavigator;

import androidx.databinding.ObservableField;

import model.CategoryItem;

import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.List;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class SearchFilterViewModel extends BaseViewModel<SearchFilterNavigator> {

    public ObservableField<Boolean> isAllServices = new ObservableField<>(true);
    public ObservableField<Boolean> isCentralServices = new ObservableField<>(false);
    public ObservableField<Boolean> isRegionalServices = new ObservableField<>(false);


    public SearchFilterViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {

        super(dataManager, schedulerProvider);
    }


    /**
     * The navigator must be set before this call, because the success handler calls
     * getNavigator(); the activity sets it first.
     */
    public void setCategories() {
        // The data manager and scheduler provider are cast to AppDataManager and
        // AppSchedulerProvider, so other implementations fail with ClassCastException here.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .getAllCategories()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(this::handleCategories, SearchFilterViewModel::handleCategoryError));
    }

    private void handleCategories(List<CategoryItem> response) throws Exception {
        getNavigator().onGetCategory(response);
    }

    // Errors while loading categories are ignored.
    private static void handleCategoryError(Throwable throwable) throws Exception {
    }
}
