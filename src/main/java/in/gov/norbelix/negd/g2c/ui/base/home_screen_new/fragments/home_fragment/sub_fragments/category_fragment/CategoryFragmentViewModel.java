/*
 * Keeps the home screen's category list in step with the local store and the server. getCatgories
 * first shows what is already stored, then fetches categories for the saved locale. A successful
 * response is saved, and once the save succeeds the stored list is read again. Each read sorts the
 * categories, pins several ids to fixed slots, sends category 148 to the end, converts the entries
 * to CategoryItem and posts them to the static categoryList that all instances share.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.category_fragment;

import androidx.lifecycle.MutableLiveData;

import categories.CategoryComparator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.categories.CategoryResponse;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.AppLogger;

import model.CategoryItem;

import org.json.JSONObject;

import schedulers.SchedulerProvider;

import util.CategoryOrdering;

public class CategoryFragmentViewModel extends BaseViewModel<Object> {

    /**
     * This field is static and is created once, by the first construction. All instances share
     * it and post to the same LiveData.
     */
    public static MutableLiveData<List<CategoryItem>> categoryList;
    /**
     * Reused buffer for the converted items; it is cleared and refilled on each build, so every
     * post hands observers the same list object.
     */
    private List<CategoryItem> tempList;
    private Gson gson;


    public CategoryFragmentViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        if (categoryList == null) {
            categoryList = new MutableLiveData<>();
        }
        tempList = new ArrayList<>();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Fields marked final, transient or static are skipped when JSON is mapped onto
        // CategoryResponse.
        gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        gson = gsonBuilder.create();
    }

    /**
     * Reads the locale preference, falling back to "en". The subscriber does nothing on success or
     * on error, so a failed fetch is dropped silently and the list stays as it was loaded from the
     * store.
     */
    public void getCatgories() {
        // Runs before the network call so that stored categories appear without waiting for the
        // server.
        setCategories();
        getCompositeDisposable().add(getDataManager().getCategories(getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"))
        .doOnSuccess(this::parseCategoriesResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                }, throwable -> {
                }));
    }

    /**
     * Runs inside doOnSuccess, on the io thread that emitted the result, before the empty
     * subscriber. Gson reparses the JSONObject's text, and only the response code API0052 leads to
     * saving.
     */
    private void parseCategoriesResponse(JSONObject jsonObject) throws Exception {
        CategoryResponse response = gson.fromJson(String.valueOf(jsonObject), CategoryResponse.class);
        if (response != null && response.getRc().equalsIgnoreCase("API0052")) {
                        new Thread(() -> saveCategories(response.getLi())).start();
        }

    }
    /**
     * On completion it calls setCategories again, so the posted list reflects what was just
     * stored. A failed save logs a message and clears the loading flag without reloading.
     */
    private void saveCategories(List<CategoryData> list) {
        getCompositeDisposable()
                .add(getDataManager().saveCategories(list)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(this::onCategoriesSaved, this::handleSaveCategoriesError));
    }

    private void onCategoriesSaved(Boolean saved) throws Exception {
        setCategories();
    }

    private void handleSaveCategoriesError(Throwable throwable) throws Exception {
        AppLogger.e("Error in Category Savingggg...", "Error in Category Fetching");
        setIsLoading(false);
    }



    public void setCategories() {
        getCompositeDisposable().add(getDataManager().getAllCategory().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::buildCategoryList, this::handleSetCategoriesError));
    }

    private void handleSetCategoriesError(Throwable throwable) throws Exception {
        AppLogger.e(throwable, "Error in Category set...", "Error in Category set");
        setIsLoading(false);
    }

    /**
     * A null or empty list returns early and leaves whatever categoryList last held. Ids are
     * compared case-insensitively, and if two entries share an id, the later one in sorted order
     * is the one moved.
     */
    private void buildCategoryList(List list) throws Exception {
        if (list == null || list.size() == 0) {
            return;
        }

        // Sorting comes first so that the pinned moves and the final append work on the
        // comparator's order.
        Collections.sort(list, new CategoryComparator());

        CategoryData tempHealth = null;
        CategoryData tempEdu = null;
        CategoryData tempTransport = null;
        CategoryData tempBbps = null;
        CategoryData tempRti = null;
        CategoryData tempSgrc = null;
        for (int i = 0; i < list.size(); i++) {
            if (((CategoryData) list.get(i)).getCategoryId().equalsIgnoreCase("4")) {
                tempHealth = (CategoryData) list.get(i);
            } else if (((CategoryData) list.get(i)).getCategoryId().equalsIgnoreCase("151")) {
                tempEdu = (CategoryData) list.get(i);
            } else if (((CategoryData) list.get(i)).getCategoryId().equalsIgnoreCase("1")) {
                tempTransport = (CategoryData) list.get(i);
            } else if (((CategoryData) list.get(i)).getCategoryId().equalsIgnoreCase("6")) {
                tempBbps = (CategoryData) list.get(i);
            } else if (((CategoryData) list.get(i)).getCategoryId().equalsIgnoreCase("144")) {
                tempRti = (CategoryData) list.get(i);
            } else if (((CategoryData) list.get(i)).getCategoryId().equalsIgnoreCase("148")) {
                tempSgrc = (CategoryData) list.get(i);
            }
        }

        // Pinned categories go to fixed positions at the top, category "148" goes last
        if (tempHealth != null)
            CategoryOrdering.moveToIndex(list, tempHealth, 0, tempHealth);

        if (tempEdu != null)
            CategoryOrdering.moveToIndex(list, tempEdu, 1, tempEdu);

        if (tempTransport != null)
            CategoryOrdering.moveToIndex(list, tempTransport, 2, tempTransport);

        // Category 144 is moved before 6, so the calls fill slots 0 to 4 in ascending order.
        if (tempRti != null)
            CategoryOrdering.moveToIndex(list, tempRti, 3, tempRti);

        if (tempBbps != null)
            CategoryOrdering.moveToIndex(list, tempBbps, 4, tempBbps);

        if (tempSgrc != null) {
             {
                // indexOf finds the entry after the earlier moves; it is then removed and
                // appended, so for example [A, 148, B] becomes [A, B, 148].
                int sgrcPos = list.indexOf(tempSgrc);
                list.remove(sgrcPos);
                list.add(list.size(), tempSgrc);
            }
        }

        tempList.clear();
        for (int i = 0; i < list.size(); i++) {

            CategoryItem item = new CategoryItem();
            item.setCategoryName(((CategoryData) list.get(i)).getCategoryName());
            item.setCategoryId(((CategoryData) list.get(i)).getCategoryId());
            item.setCategoryImage(((CategoryData) list.get(i)).getCategoryImage());
            tempList.add(item);
        }

     // postValue delivers on the main thread, and if it is called again before delivery, only the
     // last value is kept.
     categoryList.postValue(tempList);
    }
}
