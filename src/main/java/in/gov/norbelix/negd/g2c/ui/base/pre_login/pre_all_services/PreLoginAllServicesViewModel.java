/*
 * Loads government services for a pre-login list screen and publishes them through LiveData,
 * optionally keeping only one category. Each loader subscribes to a data manager stream on the io
 * scheduler and handles results on the ui scheduler. It converts every item to ServiceData,
 * filters on catId, sets the service LiveData and then notifies the navigator. Categories and the
 * state picker list are built the same way, the picker from string-array resources and stored
 * preferences. Call setCatgory before setAllServiceDataAccToType, because catId is read only when
 * a result arrives.
 */
package in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ei.RegionItem;

import model.CategoryItem;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.SortingEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import allservices.AllServicesNavigator;
import allservices.RegionNameComparator;

import utils.AppLogger;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class PreLoginAllServicesViewModel extends BaseViewModel <AllServicesNavigator>
{
    /**
     * Bound list for the service grid; addAllServiceItemsToList replaces its whole contents
     * instead of merging.
     */
    public final ObservableList<ServiceData> allServicesDataObservableList = new ObservableArrayList<> ();
    public final ObservableList<CategoryItem> categoryObservableArrayList = new ObservableArrayList<> ();
    private List <CategoryData> tempCategoriesList = new ArrayList <> ();
    /**
     * One instance is cleared, refilled and posted on every category fetch, so this field and the
     * LiveData value are the same object.
     */
    private List <CategoryItem> tempCategories = new ArrayList <> ();
    /**
     * A null value means every service passes the filter. Otherwise it is compared, ignoring case,
     * with each service's category id, so "ab" matches "AB".
     */
    public String catId = null;

    /**
     * Written only with setValue inside subscribers that observe on the ui scheduler, so observers
     * get each filtered list on the main thread.
     */
    private final MutableLiveData <List <ServiceData>> allServiceMutableDataList = new MutableLiveData <> ();

    public MutableLiveData <List <CategoryItem>> getCategoriesMutableLiveData ()
    {
        return categoryMutableDataList;
    }

    private final MutableLiveData <List <CategoryItem>> categoryMutableDataList = new MutableLiveData <> ();
    private final MutableLiveData <List <RegionItem>> stateMutableDataList = new MutableLiveData <> ();

    public MutableLiveData <List <RegionItem>> getStatesMutableLiveData ()
    {
        return stateMutableDataList;
    }

    /**
     * Shared by all four loaders to turn whatever element type the data manager emits into
     * ServiceData by a JSON round trip.
     */
    private Gson gson = new Gson ();

    public PreLoginAllServicesViewModel (DataManager dataManager, SchedulerProvider schedulerProvider)
    {
        super ( dataManager, schedulerProvider );
    }

    private void setAllServices ()
    {
        // Loads every service with no state or central restriction. This path alone also calls
        // onAllServiceGet after onDataSet.
        getCompositeDisposable ().add ( getDataManager ().getAllServices ()
                .subscribeOn ( ( (AppSchedulerProvider) getSchedulerProvider () ).io () )
                .observeOn ( ( (AppSchedulerProvider) getSchedulerProvider () ).ui () )
                .subscribe ( serviceList -> {
                            ArrayList <ServiceData> filteredList = new ArrayList <> ();
                            for (int i = 0; i < serviceList.size (); i++)
                            {
                                // Serializing and reading back builds a new ServiceData whose
                                // fields are matched by JSON name. With catId "5", an item with
                                // category id "5" is kept and one with "6" is dropped.
                                String json = gson.toJson ( serviceList.get ( i ) );
                                ServiceData data = gson.fromJson ( json, ServiceData.class );
                                // keep only services of the selected category, if one is set
                                if (catId == null)
                                    filteredList.add ( data );
                                else if (data.getCategoryId ().equalsIgnoreCase ( catId ))
                                    filteredList.add ( data );
                            }
                            allServiceMutableDataList.setValue ( filteredList );
                            // onDataSet runs after the LiveData is set, so the navigator can read
                            // the new list from it.
                            getNavigator ().onDataSet ();
                            getNavigator ().onAllServiceGet ();
                        } ,
                        throwable -> setIsLoading ( false ) ) );
    }

    private void setCentralServiceFromDB ()
    {
        // Same filter-and-publish flow as setAllServices but fed by the central services stream,
        // and it only signals onDataSet. On error only the loading flag is cleared and the
        // previous list stays.
        getCompositeDisposable ().add ( getDataManager ().getCentralServices ()
                .subscribeOn ( ( (AppSchedulerProvider) getSchedulerProvider () ).io () )
                .observeOn ( ( (AppSchedulerProvider) getSchedulerProvider () ).ui () )
                .subscribe ( serviceList -> {
                    ArrayList <ServiceData> filteredList = new ArrayList <> ();
                    for (int i = 0; i < serviceList.size (); i++)
                    {
                        String json = gson.toJson ( serviceList.get ( i ) );
                        ServiceData data = gson.fromJson ( json, ServiceData.class );
                        if (catId == null)
                            filteredList.add ( data );
                        else if (data.getCategoryId ().equalsIgnoreCase ( catId ))
                            filteredList.add ( data );
                    }
                    allServiceMutableDataList.setValue ( filteredList );
                    getNavigator ().onDataSet ();
                } , throwable -> setIsLoading ( false ) ) );
    }

    private void setStateServiceFromDB ()
    {
        // Used when the state picker is on its "All" entry ("-1"), passing a fixed empty id to the
        // same query that setStateServiceUsingIdFromDB uses with a real id.
        getCompositeDisposable ().add ( getDataManager ().geServicesForStateUsingId ( "")
                .subscribeOn ( ( (AppSchedulerProvider) getSchedulerProvider () ).io () )
                .observeOn ( ( (AppSchedulerProvider) getSchedulerProvider () ).ui () )
                .subscribe (serviceList -> {
                    ArrayList <ServiceData> filteredList = new ArrayList <> ();
                    for (int i = 0; i < serviceList.size (); i++)
                    {
                        String json = gson.toJson ( serviceList.get ( i ) );
                        ServiceData data = gson.fromJson ( json, ServiceData.class );
                        if (catId == null)
                            filteredList.add ( data );
                        else if (data.getCategoryId ().equalsIgnoreCase ( catId ))
                            filteredList.add ( data );
                    }
                    allServiceMutableDataList.setValue ( filteredList );
                    getNavigator ().onDataSet ();
                }, throwable -> setIsLoading ( false )) );
    }
    private void setStateServiceUsingIdFromDB (String selectedState)
    {
        // The chosen state's id goes to the query unchanged, and the category filter is applied
        // after the results arrive.
        getCompositeDisposable ().add ( getDataManager ().geServicesForStateUsingId ( selectedState)
                .subscribeOn ( ( (AppSchedulerProvider) getSchedulerProvider () ).io () )
                .observeOn ( ( (AppSchedulerProvider) getSchedulerProvider () ).ui () )
                .subscribe (serviceList -> {
                    ArrayList <ServiceData> filteredList = new ArrayList <> ();
                    for (int i = 0; i < serviceList.size (); i++)
                    {
                        String json = gson.toJson ( serviceList.get ( i ) );
                        ServiceData data = gson.fromJson ( json, ServiceData.class );
                        if (catId == null)
                            filteredList.add ( data );
                        else if (data.getCategoryId ().equalsIgnoreCase ( catId ))
                            filteredList.add ( data );
                    }
                    allServiceMutableDataList.setValue ( filteredList );
                    getNavigator ().onDataSet ();
                } , throwable -> setIsLoading ( false ) ) );
    }

    /**
     * Clearing first stops items from an earlier load staying next to the new ones.
     */
    public void addAllServiceItemsToList (List <ServiceData> dataList)
    {
        allServicesDataObservableList.clear ();
        allServicesDataObservableList.addAll ( dataList );
    }

    public ObservableList <ServiceData> getAllServiceList ()
    {
        return allServicesDataObservableList;
    }

    public void addCategoryItemsToList (List <CategoryItem> categoryItems)
    {
        categoryObservableArrayList.clear ();
        categoryObservableArrayList.addAll ( categoryItems );
    }

    /**
     * Maps each CategoryData to a CategoryItem that carries only its id and name, in the order the
     * data manager returns them.
     */
    public void getCategories ()
    {

        getCompositeDisposable ().add ( getDataManager ().getAllCategory ()
                .subscribeOn ( ( (AppSchedulerProvider) getSchedulerProvider () ).io () )
                .observeOn ( ( (AppSchedulerProvider) getSchedulerProvider () ).ui () )
                .subscribe ( categoryList -> {
                    tempCategoriesList.clear ();
                    tempCategories.clear ();
                    for (int i = 0; i < categoryList.size (); i++)
                    {
                        CategoryItem item = new CategoryItem ();
                        item.setCategoryId ( categoryList.get ( i ).getCategoryId () );
                        item.setCategoryName ( categoryList.get ( i ).categoryName );
                        tempCategories.add ( item );
                    }
                    // An empty category list still publishes an empty list, so observers can tell
                    // that loading has finished.
                    categoryMutableDataList.setValue ( tempCategories );
                } , throwable -> {
                    // A failure logs the error and clears the loading flag, but publishes nothing,
                    // so observers keep the last category list.
                    AppLogger.e ( "Error in Category Fetching...", "Error in Category Fetching" );
                    setIsLoading ( false );
                }) );
    }

    public MutableLiveData <List <ServiceData>> getAllServicesMutableLiveData ()
    {
        return allServiceMutableDataList;
    }

    /**
     * Picks one loader from the request type. If prevServId holds any id, no case loads anything
     * and the current LiveData values stay as they are. For STATE, "-1" means all states, so any
     * other id such as "12" runs setStateServiceUsingIdFromDB("12").
     */
    public void setAllServiceDataAccToType (Context context ,SortingEnum selectedRequestType, String selectedState, List<String>prevServId)
    {
        switch (selectedRequestType)
        {
            case ALL:
                // A null or empty prevServId counts as "no previous ids", so loading goes ahead.
                if (prevServId!= null && prevServId.size ()>0)
                {
                    break;
                }
                else
                setAllServices ();
                break;
            case CENTRAL:
                if (prevServId!= null && prevServId.size ()>0)
                {
                    break;
                }
                else
                setCentralServiceFromDB ();
                break;
            case STATE:
                if (prevServId!= null && prevServId.size ()>0)
                {
                    break;
                }
                else
                if (selectedState.equalsIgnoreCase ( "-1" ))
                setStateServiceFromDB ();
                else
                    setStateServiceUsingIdFromDB(selectedState);
                break;
        }
    }

    /**
     * Builds the state picker list. It puts an "All" entry with id "-1" first, then adds one entry
     * per name in R.array.states, paired by index with R.array.state_ids, so state_ids needs at
     * least as many items as states.
     */
    public void getDataForStates (Context context)
    {
        String[] stateCodesArray = context.getResources ().getStringArray ( R.array.states );
        String[] stateIdArray = context.getResources ().getStringArray ( R.array.state_ids );
        ArrayList <RegionItem> dataArrayList = new ArrayList <> ();
        RegionItem allData = new RegionItem ();
        allData.setRegionId ( "-1" );
        allData.setRegionName ( (context.getResources ().getString ( R.string.all )) );
        // The stored selection defaults to "-1". With nothing saved, "All" is marked selected and
        // no state is.
        if (((AppDataManager) getDataManager ()).getStringPreference ( AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID,"-1").equalsIgnoreCase ( "-1" ))
            allData.setIsSelected (true);
        else
            allData.setIsSelected (false);

        // The "All" entry is always marked as having services, while each state depends on its own
        // stored flag.
        allData.setHaveServices ( true );
        dataArrayList.add ( allData );

        for (int i = 0; i < stateCodesArray.length; i++)
        {
            RegionItem data = new RegionItem ();
            data.setRegionId ( stateIdArray[i] );
            data.setRegionName ( stateCodesArray[i] );
            if (((AppDataManager) getDataManager ()).getStringPreference ( AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID,"-1").equalsIgnoreCase ( stateIdArray[i] ))
                data.setIsSelected (true);
            else
                data.setIsSelected (false);
            // The flag is read from a key made of PREF_STATE_HAS_SERVICES plus the state id, with
            // "false" as the default. Only a stored "true" in any letter case enables the state.
            if (((AppDataManager) getDataManager ()).getStringPreference ( AppPreferencesHelper.PREF_STATE_HAS_SERVICES + stateIdArray[i] ,"false").equalsIgnoreCase ( "true" ))
                data.setHaveServices ( true );
            else
                data.setHaveServices ( false );
            dataArrayList.add ( data );
        }
        // The "All" entry is sorted along with the states, so where it ends up depends on
        // RegionNameComparator, not on having been added first.
        Collections.sort ( dataArrayList,new RegionNameComparator ());
        // postValue, unlike the setValue used elsewhere, allows this method to be called off the
        // main thread.
        stateMutableDataList.postValue ( dataArrayList );
    }

    public void onFilterClick ()
    {
        getNavigator ().showFilterPopUp ();
    }

    /**
     * Only stores the filter and does not reload anything. The next loader result uses it.
     */
    public void setCatgory (String catId)
    {
        this.catId = catId;
    }
}
