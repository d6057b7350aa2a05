/*
 * Holds three observable lists for the category screen: categories added to home, excluded ones
 * and all categories. Each list is filled in two steps: a fetch on the io scheduler posts its
 * result to a LiveData on the ui scheduler, and the activity's observer copies that result into
 * the matching observable list, which an adapter is bound to. User edits then change the
 * observable lists directly: moving an item between added and excluded flips its addedHome flag,
 * and reordering renumbers the home list. saveUpdateCategories writes both lists back as one list
 * and notifies the navigator only when the save succeeds.
 */
package in.gov.norbelix.negd.g2c.ui.base.category_screen;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import category.CategoryComparator;
import category.CategoryNavigator;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import utils.AppLogger;
import utils.AnalyticsUtils;

public class CategoryActivityViewModel extends BaseViewModel<CategoryNavigator> {
    /**
     * Its order is the on-screen home order; moving an item between lists transfers the same
     * CategoryData object, not a copy.
     */
    public final ObservableList<CategoryData> mAddedDataObservableList = new ObservableArrayList<>();
    public final ObservableList<CategoryData> mExcludedDataObservableList = new ObservableArrayList<>();
    public final ObservableList<CategoryData> mAllDataObservableList = new ObservableArrayList<>();
    private final MutableLiveData<List<CategoryData>> addedListMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CategoryData>> excludedListMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CategoryData>> allListMutableLiveData = new MutableLiveData<>();

    public CategoryActivityViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The clear makes each LiveData delivery replace the list instead of appending to it.
     */
    public void addHomeCategories(List<CategoryData> data) {
        mAddedDataObservableList.clear();
        mAddedDataObservableList.addAll(data);
    }

    public void addExcludedCategories(List<CategoryData> data) {
        mExcludedDataObservableList.clear();
        mExcludedDataObservableList.addAll(data);
    }

    public void addAllCategories(List<CategoryData> data) {
        mAllDataObservableList.clear();
        mAllDataObservableList.addAll(data);
    }

    public ObservableList<CategoryData> getmAddedDataObservableList() {
        return mAddedDataObservableList;
    }

    public ObservableList<CategoryData> getmExcludedDataObservableList() {
        return mExcludedDataObservableList;
    }

    /**
     * Swaps the two entries, then sets categoryNumber to the 0-based list index for every position
     * between from and to, both included. For example, from 4 to 1 sets items 1, 2, 3 and 4 to 1,
     * 2, 3 and 4, and the same happens from 1 to 4.
     */
    public void setHomeCategoryNumber(int from, int to) {
        // Out-of-range positions make Collections.swap throw IndexOutOfBoundsException before any
        // renumbering happens.
        Collections.swap(mAddedDataObservableList, from, to);

        // Renumber the items between the source and target positions, both included
        for (int i = Math.min(from, to); i <= Math.max(from, to); i++) {
            mAddedDataObservableList.get(i).setCategoryNumber(i);
        }
    }

    public void addToHomeScreen(int position, CategoryData homeData) {
        homeData.setAddedHome(true);
        // The number is computed before the add: with 3 items already on home, the new item gets 4
        // and becomes the fourth entry.
        homeData.setCategoryNumber(mAddedDataObservableList.size() + 1);
        mAddedDataObservableList.add(homeData);
        // Removes by index, not by object, so position must be the tapped item's current index in
        // the excluded list.
        mExcludedDataObservableList.remove(position);
    }

    /**
     * categoryNumber is left unchanged, and the item is appended to the end of the excluded list.
     */
    public void removeToHomeScreen(int position, CategoryData homeData) {
        homeData.setAddedHome(false);
        mAddedDataObservableList.remove(position);
        mExcludedDataObservableList.add(homeData);

    }

    /**
     * Added entries come first, followed by excluded ones; each keeps its addedHome flag, so one
     * save stores both groups.
     */
    public void saveUpdateCategories() {
        List<CategoryData> homeCategories = new ArrayList<>();
        homeCategories.addAll(mAddedDataObservableList);
        homeCategories.addAll(mExcludedDataObservableList);
        // Casts the context held by the base view model to Activity for the analytics call.
        AnalyticsUtils.sendClickEventAnalytics(((Activity) context), null, "Set Home Categories Button", "clicked", "Categories Screen");
        getCompositeDisposable().add(((AppDataManager) getDataManager()).saveCategories(homeCategories)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(isSaved -> {

                    // The navigator is called only on success; on error the lists stay as edited
                    // and only a log entry and the loading flag change.
                    getNavigator().onUpdateCategories();

                }, throwable -> {
                    AppLogger.e(throwable, "Error in saving updated categories", "Error in Update categories");
                    setIsLoading(false);
                }));

    }

    public void getHomeAddedCategories() {
        // Passing true fetches home-added categories; getHomeExcludedCategories passes false to
        // the same call.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getAllHomeAddedCategory(true)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(categories -> {

                    addedListMutableLiveData.setValue(categories);

                }, throwable -> {
                    AppLogger.e("Error in set documents", "Error in Home API");
                    setIsLoading(false);
                }));
    }

    public void getHomeExcludedCategories() {
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getAllHomeAddedCategory(false)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(categories -> {

                    excludedListMutableLiveData.setValue(categories);

                }, throwable -> {
                    AppLogger.e("Error in set documents", "Error in Home API");
                    setIsLoading(false);
                }));
    }

    public void getAllCategories() {
        getCompositeDisposable().add(((AppDataManager) getDataManager()).getAllCategory()
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(categories -> {

                    // Every fetched category is marked not added before sorting, whatever its
                    // stored flag, so browse mode shows none as added.
                    for (int i = 0; i < categories.size(); i++) {
                        categories.get(i).setAddedHome(false);
                    }
                    Collections.sort(categories, new CategoryComparator());
                    allListMutableLiveData.setValue(categories);

                }, throwable -> {
                    AppLogger.e("Error in set documents", "Error in Home API");
                    setIsLoading(false);
                }));

    }

    public MutableLiveData<List<CategoryData>> getAddedListMutableLiveData() {
        return addedListMutableLiveData;
    }

    public MutableLiveData<List<CategoryData>> getExcludedListMutableLiveData() {
        return excludedListMutableLiveData;
    }

    public MutableLiveData<List<CategoryData>> getAllListMutableLiveData() {
        return allListMutableLiveData;
    }

    public ObservableList<CategoryData> getAllDataObservableList() {
        return mAllDataObservableList;
    }
}
