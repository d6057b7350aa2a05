/*
 * Shows a list of states to pick from and returns the pick to the caller that started this screen
 * for a result. The "fromScreen" extra decides three things: which stored preference or intent
 * extra seeds the current selection, which preference a tap or reset writes, and whether anything
 * is written at all. onCreate registers itself as the view model's navigator, asks the view model
 * to build the list, then copies the LiveData result into the adapter. The view model's close and
 * reset buttons call back into onClickClose and onClickReset.
 */
package in.gov.norbelix.negd.g2c.ui.base.all_states_screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ei.AllStatesNavigator;
import ei.RegionItem;

import ei.StateAdapter;
import ei.StateClickListener;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import javax.inject.Inject;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.AllStatesBinding;
public class AllStatesActivity extends BaseActivity<AllStatesBinding, AllStatesViewModel> implements AllStatesNavigator, StateClickListener {
    @Inject
    public AllStatesViewModel allStatesViewModel;

    @Inject
    public StateAdapter stateAdapter;

    public AllStatesBinding allStatesBinding;

    @Override
    public AllStatesViewModel getViewModel() {
        return allStatesViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public void onClickClose() {
        // A cancelled result with no data intent, so nothing is stored and no id is returned.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClickReset() {
        // Every branch checks hasExtra before calling equalsIgnoreCase, because getStringExtra
        // returns null when the extra is absent. Reset stores "-1", the id of the "All" entry, for
        // directory but an empty string for home_state; other sources write nothing and only clear
        // the adapter's selection.
        if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("directory")) {
            ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, "-1");
        }else  if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("home_state")) {
            ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "");
        }
        stateAdapter.setSelectedState("");
        // RESULT_OK is sent without a data intent, unlike onStateClicked, which adds the picked id
        // under "data".
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public int getLayoutId() {
        return 2131558442;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything else, since the view model's button handlers call
        // getNavigator().
        allStatesViewModel.setNavigator(this);
        allStatesBinding = getViewDataBinding();
        stateAdapter.clearItems();
        showLoading();
        // Builds the list synchronously and publishes it with setValue, so the loading indicator
        // is shown and hidden within this one call.
        allStatesViewModel.setAllStatesServices(this);
        hideLoading();
        stateAdapter.setContext(this);
        stateAdapter.setStateListener(this);
        allStatesBinding.stateRecyclerView.setAdapter(stateAdapter);
        // Seeds the adapter's selection for each caller: directory and home_state read stored
        // preferences, with defaults "-1" and "-2", while all_services, filter_search and home
        // take the id passed in the intent. Example: opened from directory with nothing stored,
        // "-1" selects the "All" entry.
        if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("directory")) {
            stateAdapter.setSelectedState(((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, "-1"));

        }else if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("all_services")) {
            stateAdapter.setSelectedState(getIntent().getStringExtra("STATES_ID"));
        }else  if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("filter_search")) {
            stateAdapter.setSelectedState(getIntent().getStringExtra("selected"));
        }else  if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("home")) {
            stateAdapter.setSelectedState(getIntent().getStringExtra("selected"));
        }else  if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("home_state")) {
            stateAdapter.setSelectedState(((AppDataManager) getViewModel().getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "-2"));

        }
        // Registered after setValue, yet LiveData still delivers the current value once this
        // activity starts, so the list built above reaches the adapter. The view model's
        // observable list is refreshed alongside it.
        allStatesViewModel.getAllServicesMutableLiveData().observe(this, allServiceItemList -> {
            if(allServiceItemList!=null) {
                allStatesViewModel.addAllServiceItemsToList(allServiceItemList);
                stateAdapter.addItems(allServiceItemList);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "State Selection Screen");
    }

    @Override
    public void onStateClicked(RegionItem item) {
        // Only directory, all_services and home persist the tapped id, each to its own preference;
        // filter_search and home_state only return it.
        AnalyticsUtils.sendClickEventAnalytics(this, null, "State Button", "clicked", "All States Activity");
        Intent i = new Intent();
        if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("directory")) {
            ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, item.getRegionId());
        }else if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("all_services")) {
            ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_ALL_SERVICES_STATE_ID, item.getRegionId());
        }else  if (getIntent().hasExtra("fromScreen") && getIntent().getStringExtra("fromScreen").equalsIgnoreCase("home")) {
            ((AppDataManager) getViewModel().getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, item.getRegionId());
        }
        // The picked region id goes back to the caller under the "data" key.
        i.putExtra("data", item.getRegionId());
        setResult(Activity.RESULT_OK, i);
        finish();
    }
}
