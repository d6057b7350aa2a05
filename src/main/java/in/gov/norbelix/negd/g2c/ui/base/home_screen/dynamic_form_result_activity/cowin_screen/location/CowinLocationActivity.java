/*
 * Lets the user pick a state and district, starting from the pin, state and district names passed
 * in the launching intent. On create it shows those values and, when online, asks the view model
 * for the state list. onGetStateSuccess fills stateOptions and stateJsonList in the same order,
 * marks the state whose name matches, and requests that state's districts; onGetDistrictSuccess
 * then builds districtOptions and districtJsonList the same way. Bottom-sheet picks update the
 * chosen ids and selection flags, and a new state pick refetches the districts. Each option list
 * must stay index-aligned with its JSON list, because a sheet position indexes both.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.location;

import in.gov.norbelix.negd.g2c.R;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

import java.util.ArrayList;

import javax.inject.Inject;

import utils.AnalyticsUtils;

import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.CowinLocationBinding;
import zk.CowinHelpClickListener;
import zk.FetchLocationClickListener;
import zk.CowinLocationNavigator;

public class CowinLocationActivity extends BaseActivity<CowinLocationBinding, CowinLocationActivityViewModel> implements CowinLocationNavigator, BottomSheetItemListener {

    @Inject
    public CowinLocationActivityViewModel viewModel;

    public CowinLocationBinding binding;

    @Inject
    public DispatchingAndroidInjector fragmentInjector;

    /**
     * Initial values come from the intent extras pin1, state1 and district1. stateName and
     * districtName then follow the user's sheet picks and are matched, ignoring case, against the
     * names the server returns.
     */
    public String pinCode;
    public String stateName;
    public String districtName;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Entry i of each option list was built from entry i of the matching JSON list, so a position
     * chosen in the sheet reads its id from the JSON list.
     */
    public final ArrayList<BottomSheetItemOption> stateOptions = new ArrayList<>();
    public final ArrayList<BottomSheetItemOption> districtOptions = new ArrayList<>();
    public final ArrayList<JSONObject> stateJsonList = new ArrayList<>();
    public final ArrayList<JSONObject> districtJsonList = new ArrayList<>();

    /**
     * Ids of the current state and district, read from state_id and district_id of the matched or
     * picked JSON entry.
     */
    public String stateId, districtId;

    @Override
    public CowinLocationActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return in.gov.norbelix.negd.g2c.R.layout.cowin_location;
    }

    @Override
    public void onGetStateSuccess(JSONObject object) {
        // Reads pd.states and adds one option per entry, selected only when state_name equals
        // stateName ignoring case. For a match, the state's id is stored and its districts are
        // requested at once, with the loading indicator shown again until the district reply
        // arrives. A JSON error, such as a missing pd, stops the loop silently and leaves the
        // lists partly filled.
        hideLoading();
        try {
            for (int i = 0; i < object.getJSONObject("pd").getJSONArray("states").length(); i++) {
                if (object.getJSONObject("pd").getJSONArray("states").getJSONObject(i).optString("state_name").equalsIgnoreCase(stateName)) {
                    stateOptions.add(new BottomSheetItemOption(object.getJSONObject("pd").getJSONArray("states").getJSONObject(i).optString("state_name"), "state_type", true));
                    stateJsonList.add(i, object.getJSONObject("pd").getJSONArray("states").getJSONObject(i));
                    stateId = object.getJSONObject("pd").getJSONArray("states").getJSONObject(i).optString("state_id");
                    showLoading();
                    viewModel.getDistrict(object.getJSONObject("pd").getJSONArray("states").getJSONObject(i).optString("state_id"), getIntent().getStringExtra("cowin_token"));
                } else {
                    stateOptions.add(new BottomSheetItemOption(object.getJSONObject("pd").getJSONArray("states").getJSONObject(i).optString("state_name"), "state_type", false));
                    stateJsonList.add(i, object.getJSONObject("pd").getJSONArray("states").getJSONObject(i));
                }

            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onGetDistrictSuccess(JSONObject object) {
        // Rebuilds both district lists from pd.districts, replacing any entries from an earlier
        // state. The entry whose district_name equals districtName ignoring case is marked
        // selected and supplies districtId; if no name matches, districtId keeps its previous
        // value.
        hideLoading();
        try {
            districtJsonList.clear();
        } catch (Exception e) {
            return;
        }
        try {
            districtOptions.clear();
            for (int i = 0; i < object.getJSONObject("pd").getJSONArray("districts").length(); i++) {
                if (object.getJSONObject("pd").getJSONArray("districts").getJSONObject(i).optString("district_name").equalsIgnoreCase(districtName)) {
                    districtOptions.add(new BottomSheetItemOption(object.getJSONObject("pd").getJSONArray("districts").getJSONObject(i).optString("district_name"), "district_type", true));
                    districtJsonList.add(i, object.getJSONObject("pd").getJSONArray("districts").getJSONObject(i));
                    districtId = object.getJSONObject("pd").getJSONArray("districts").getJSONObject(i).optString("district_id");
                } else {
                    districtOptions.add(new BottomSheetItemOption(object.getJSONObject("pd").getJSONArray("districts").getJSONObject(i).optString("district_name"), "district_type", false));
                    districtJsonList.add(i, object.getJSONObject("pd").getJSONArray("districts").getJSONObject(i));
                }


            }
        } catch (Exception e) {
        }


    }


    @Override
    public void onError(String message) {
        hideLoading();
        // The view model sends null when the server reply carries no readable text, so the screen
        // falls back to a generic retry message.
        if (message == null) {
            AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.oops_try_after_some_time), this);
        } else {
            AnalyticsUtils.showInfoDialogCancel(this, message, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        viewModel.setNavigator(this);
        setSupportActionBar(binding.a.l);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.a.b.setText(getString(R.string.cowin_location_caps));
        binding.n.setImageDrawable(getResources().getDrawable(2131231437));
        binding.o.setImageDrawable(getResources().getDrawable(2131231437));
        // A missing extra leaves these null. A null stateName or districtName then matches no
        // server entry, so nothing starts selected.
        pinCode = getIntent().getStringExtra("pin1");
        stateName = getIntent().getStringExtra("state1");
        districtName = getIntent().getStringExtra("district1");
        binding.l.setEditText(pinCode);
        binding.m.setText(stateName);
        binding.k.setText(districtName);
        // Only the state request starts here. The district request follows from onGetStateSuccess
        // once a state matches, so with no match the district list stays empty until the user
        // picks a state.
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getState(getIntent().getStringExtra("cowin_token"));
        } else {
            showToast(getString(R.string.no_internet_connection));
        }
        binding.s.setOnClickListener(new CowinHelpClickListener(this));

        binding.r.setOnClickListener(new FetchLocationClickListener(this));
        binding.a.i.setOnClickListener(v -> {
            finish();
        });
        binding.t.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 hides the field filled with the pin code; every other tab shows it.
                if (tab.getPosition() == 0) {
                    binding.l.setVisibility(View.GONE);
                } else {
                    binding.l.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.i.setOnClickListener(v -> {
            showSelectionSheet(this, "state_type");
        });
        binding.b.setOnClickListener(v -> {
            showSelectionSheet(this, "district_type");
        });
    }

    /**
     * The type state_type opens the state options; any other value opens the district options.
     */
    public static void showSelectionSheet(CowinLocationActivity activity, String type) {
        BottomSheetFilterDialog bottomSheetFilterDialog;
        if (type.equalsIgnoreCase("state_type")) {
            bottomSheetFilterDialog = BottomSheetFilterDialog.newInstance("Select State", activity.stateOptions);
        } else {
            bottomSheetFilterDialog = BottomSheetFilterDialog.newInstance("Select District", activity.districtOptions);

        }
        bottomSheetFilterDialog.setOnBottomSheetItemListener(activity);
        bottomSheetFilterDialog.show(activity.getSupportFragmentManager(), activity.getString(R.string.title_selection_dialog_));
    }


    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Cowin Location Screen");
    }

    @Override
    public void onBottomItemSelected(int position, BottomSheetItemOption option, int previousIndex) {
        // Option ids are the type strings used when the options were built, so state_type marks a
        // state pick. position indexes stateJsonList directly, which relies on both lists being
        // filled in the same order.
        if (option.getOptionId().equalsIgnoreCase("state_type")) {
            String stateId = stateJsonList.get(position).optString("state_id");
            // previousIndex can be -1 when nothing was selected before; get(-1) then throws, and
            // the exception is ignored here. The district branch checks for -1 instead.
            try {
                stateOptions.get(previousIndex).setSelected(false);
            } catch (Exception e) {

            }
            stateOptions.get(position).setSelected(true);
            this.stateId = stateId;
            stateName = option.getOptionName();
            binding.m.setText(option.getOptionName());
            // A new state invalidates the district choice, so the district text is cleared and
            // both district lists are emptied before the fetch. onGetDistrictSuccess refills them.
            binding.k.setText("");
            if (isNetworkConnected()) {
                showLoading();
                districtJsonList.clear();
                districtOptions.clear();
                viewModel.getDistrict(stateId, getIntent().getStringExtra("cowin_token"));
            } else {
                showToast(getString(R.string.no_internet_connection));
            }

        } else {
            // Unlike the state branch, no request follows; only the id, name, text and selection
            // flags change.
            this.districtId = districtJsonList.get(position).optString("district_id");
            districtName = option.getOptionName();
            binding.k.setText(option.getOptionName());
            if (previousIndex != -1) {
                districtOptions.get(previousIndex).setSelected(false);
            }
            districtOptions.get(position).setSelected(true);

        }
    }
}
