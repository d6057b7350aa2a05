/*
 * Builds the state list for the picker from two parallel string-array resources plus a leading
 * "All" entry. It marks which entry is selected and whether each state has services, then sorts
 * the list with StateComparator. The list is published through a MutableLiveData that the activity
 * observes, and can be copied into an observable list for data binding. Close and reset clicks are
 * forwarded to the navigator, which the activity must set before they can fire.
 */
package in.gov.norbelix.negd.g2c.ui.base.all_states_screen;

import in.gov.norbelix.negd.g2c.R;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import ei.RegionItem;
import ei.AllStatesNavigator;
import ei.StateComparator;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class AllStatesViewModel extends BaseViewModel<AllStatesNavigator> {

    /**
     * Binding-facing copy of the list, replaced wholesale by addAllServiceItemsToList.
     */
    public final ObservableList<RegionItem> allStatesDataObservableList = new ObservableArrayList<>();

    /**
     * Holds the built list; only setAllStatesServices writes it.
     */
    private final MutableLiveData<List<RegionItem>> allStateMutableDataList = new MutableLiveData<>();


    @Inject
    public AllStatesViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * The context must be an AllStatesActivity because it is cast to read the launching intent;
     * any other context throws ClassCastException. The two arrays are read pairwise by index, so
     * the id array must be at least as long as the name array.
     */
    private List<RegionItem> getDataForStates(Context context) {
        String arr[] = context.getResources().getStringArray(2130903057);
        String arrId[] = context.getResources().getStringArray(2130903055);
        List<RegionItem> list = new ArrayList<>();
        RegionItem regionItem;

        // The "All" entry uses id "-1", the same value the directory and all_services preferences
        // default to, so it is the selected entry when nothing is stored.
        regionItem = new RegionItem();
        regionItem.setRegionId("-1");
        regionItem.setRegionName(context.getResources().getString(R.string.all));

        if (((AllStatesActivity) context).getIntent().hasExtra("fromScreen") && ((AllStatesActivity) context).getIntent().getStringExtra("fromScreen").equalsIgnoreCase
                ("directory")) {
            if (((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, "-1").equalsIgnoreCase("-1")) {
                regionItem.setIsSelected(true);
            } else {
                regionItem.setIsSelected(false);
            }
        }else if (((AllStatesActivity) context).getIntent().hasExtra("fromScreen") && ((AllStatesActivity) context).getIntent().getStringExtra("fromScreen").equalsIgnoreCase
                ("all_services")) {
            if (((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1").equalsIgnoreCase("-1")) {
                regionItem.setIsSelected(true);
            } else {
                regionItem.setIsSelected(false);
            }
        }
        else if (((AllStatesActivity) context).getIntent().hasExtra("fromScreen") && ((AllStatesActivity) context).getIntent().getStringExtra("fromScreen").equalsIgnoreCase
                ("filter_search")) {
            // For filter_search the "selected" extra must be present, because equalsIgnoreCase is
            // called on it directly.
            if (((AllStatesActivity) context).getIntent().getStringExtra("selected").equalsIgnoreCase("-1")) {
                regionItem.setIsSelected(true);
            } else {
                regionItem.setIsSelected(false);
            }
        }
        // && binds tighter than ||, so this reads: no extra, or a source other than home_state and
        // directory. Together with the directory branch below, "All" is added for every source
        // except home_state and is marked as having services in both cases.
        if (!((AllStatesActivity) context).getIntent().hasExtra("fromScreen") || !((AllStatesActivity) context).getIntent().getStringExtra("fromScreen").equalsIgnoreCase
                ("home_state") && !((AllStatesActivity) context).getIntent().getStringExtra("fromScreen").equalsIgnoreCase("directory")) {
            regionItem.setHaveServices(true);
            list.add(regionItem);
        }

        if (((AllStatesActivity) context).getIntent().hasExtra("fromScreen") && ((AllStatesActivity) context).getIntent().getStringExtra("fromScreen").equalsIgnoreCase
                ("directory")) {
            regionItem.setHaveServices(true);
            list.add(regionItem);
        }

        // Example: with a stored directory preference of "5", only the item whose id is "5" is
        // selected. For home and home_state, isSelected is not set here; the activity sets the
        // selection on the adapter instead.
        for (int i=0;i<arr.length;i++) {
            regionItem = new RegionItem();
            regionItem.setRegionId(arrId[i]);
            regionItem.setRegionName(arr[i]);
            if (((AllStatesActivity) context).getIntent().hasExtra("fromScreen") && ((AllStatesActivity) context).getIntent().getStringExtra("fromScreen").equalsIgnoreCase
                    ("directory")) {

                if (((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, "-1").equalsIgnoreCase(arrId[i])) {
                    regionItem.setIsSelected(true);
                } else {
                    regionItem.setIsSelected(false);
                }
            }
            else if (((AllStatesActivity) context).getIntent().hasExtra("fromScreen") && (
                    (AllStatesActivity) context).getIntent().getStringExtra("fromScreen").equalsIgnoreCase("all_services")) {

                if (((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, "-1").equalsIgnoreCase(arrId[i])) {
                    regionItem.setIsSelected(true);
                } else {
                    regionItem.setIsSelected(false);
                }
            } else if (((AllStatesActivity) context).getIntent().hasExtra("fromScreen") && ((AllStatesActivity) context).getIntent().getStringExtra("fromScreen").equalsIgnoreCase
                    ("filter_search")) {
            if (((AllStatesActivity) context).getIntent().getStringExtra("selected").equalsIgnoreCase(arrId[i])) {
                regionItem.setIsSelected(true);
            } else {
                regionItem.setIsSelected(false);
            }
        }

            // The services flag comes from a per-state preference whose key is
            // PREF_STATE_HAS_SERVICES followed by the id. Only a stored "true", in any case, sets
            // it, and a missing key falls back to "false".
            if(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_STATE_HAS_SERVICES+arrId[i],"false").equalsIgnoreCase("true")) {
                regionItem.setHaveServices(true);
            }else {
                regionItem.setHaveServices(false);
            }
            list.add(regionItem);
        }

        // Sorting comes after the selection flags are set, so each flag stays with its item; the
        // order itself is StateComparator's.
        Collections.sort(list, new StateComparator());
        // index of the first selected entry, or of the first entry when none is selected
        int i = 0;
        for (i=0;i<list.size();i++) {
            if (list.get(i).isSelected()) {
                break;
            }
        }
        if (i >= list.size()) {
            i = 0;
        }

           list.get(i).getRegionName();

        return list;
    }


    public void addAllServiceItemsToList(List<RegionItem> serviceItemList) {
        // Clear followed by addAll replaces the contents while keeping the same list instance that
        // bindings hold.
        allStatesDataObservableList.clear();
        allStatesDataObservableList.addAll(serviceItemList);
    }


    public ObservableList<RegionItem> getAllServiceList()
    {
        return allStatesDataObservableList;
    }



    public MutableLiveData<List<RegionItem>> getAllServicesMutableLiveData()
    {
        return allStateMutableDataList;
    }


    public void onClickCloseButton() {
        // Both handlers call getNavigator() directly and so rely on setNavigator having run, which
        // AllStatesActivity.onCreate does first.
        getNavigator().onClickClose();
    }
    public void onClickResetButton() {
        getNavigator().onClickReset();
    }


    /**
     * Runs on the caller's thread and uses setValue, which LiveData allows only on the main
     * thread; observers receive the whole list at once.
     */
    public void setAllStatesServices(Context context) {
        List<RegionItem> regionItemList = getDataForStates(context);
        allStateMutableDataList.setValue(regionItemList);


    }
}
