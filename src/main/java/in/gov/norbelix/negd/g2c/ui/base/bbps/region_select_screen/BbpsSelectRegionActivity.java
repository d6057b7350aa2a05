/*
 * Lets the user choose a state and a city, plus a biller category when the activity is launched
 * with the for_filter extra. onCreate builds the state options from BbpsParamsHelper.getStates()
 * and preselects one state: from pre_select_state in filter mode, otherwise from the saved
 * home-state preference, otherwise the first state. In filter mode it builds the category options
 * the same way, from pre_select_category. It then asks the view model for all regions;
 * onRegionSuccess keeps them as key/value tags and fills the city list for the chosen state. A
 * single bottom sheet callback serves all three lists and tells them apart by option id, and the
 * chosen values are kept in public fields.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.region_select_screen;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.databinding.BbpsSelectRegionBinding;
import bottomsheet.BottomSheetFilterDialog;
import bottomsheet.BottomSheetItemListener;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsStateModel;
import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsTagModel;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import selectregion.BbpsRegionBackListener;
import selectregion.BbpsRegionNavigator;
import selectregion.BbpsStateClickListener;
import selectregion.BbpsCityClickListener;
import selectregion.BbpsRegionSelectListener;
import selectregion.BbpsTagComparator;

import utils.AnalyticsUtils;
import app.files.FormUtils;
import utils.BbpsParamsHelper;

public class BbpsSelectRegionActivity extends BaseActivity<BbpsSelectRegionBinding, BbpsSelectRegionViewModel> implements BbpsRegionNavigator, BottomSheetItemListener {

    /**
     * Position 0 serves two roles: it is where the "All" city entry is inserted, and it is the
     * state or category chosen when nothing is preselected.
     */
    private static final int DEFAULT_INDEX = 0;
    public BbpsSelectRegionBinding binding;
    public BbpsSelectRegionViewModel viewModel;
    /**
     * Code of the chosen state as returned by BbpsStateModel; populateCities uses it as the prefix
     * that city keys are matched against.
     */
    public String selectedStateCode; // NPCI CODE
    public final ArrayList<BottomSheetItemOption> stateOptions = new ArrayList<>();
    public final ArrayList<BottomSheetItemOption> cityOptions = new ArrayList<>();
    public final ArrayList<BottomSheetItemOption> categoryOptions = new ArrayList<>();
    /**
     * selectedCityId is a region key, or "-1" for "All"; selectedCategoryValue holds the tag
     * value, not the label that is shown.
     */
    public String selectedCityId, selectedCategoryValue;
    /**
     * Each tag has the regionCode as key and the regionName as value; it is filled in
     * onRegionSuccess and re-sorted in place on every populateCities call.
     */
    public final ArrayList<BbpsTagModel> regionTags = new ArrayList<>();
    /**
     * Raw lists that are cast to BbpsStateModel and BbpsTagModel at each use; categoryTags stays
     * empty unless filter mode replaces it.
     */
    public List states, categoryTags = new ArrayList<>();

    public DispatchingAndroidInjector fragmentInjector;

    @Override
    public BbpsSelectRegionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbps_select_region;
    }

    /**
     * Rebuilds the city list from scratch and resets the city to "All", so a state change never
     * leaves a city from the old state. A tag is kept when its key contains stateCode + "-": with
     * stateCode "AB", a key "AB-01" matches and "ABC-01" does not. Because the check is contains
     * and not startsWith, "XAB-01" also matches. When no tag matches, only "All" is left.
     */
    public final void populateCities(String stateCode) {
        cityOptions.clear();
        Collections.sort(regionTags, new BbpsTagComparator());
        for (int i = 0; i < regionTags.size(); i++) {
            if (regionTags.get(i).getKey().contains(stateCode + "-")) {
                cityOptions.add(new BottomSheetItemOption(regionTags.get(i).getValue(), regionTags.get(i).getKey(), false));
            }
        }
        // Inserted after the loop at position 0, so "All" comes first whatever order the
        // comparator produced.
        cityOptions.add(DEFAULT_INDEX, new BottomSheetItemOption("All", "-1", true));
        binding.cityText.setText("All");
        selectedCityId = "-1";
    }

    public final void showSelectionSheet(String listType) {
        BottomSheetFilterDialog bottomSheetFilterDialog;
        // Both list types are compared case-insensitively; any other value opens the city sheet.
        if (listType.equalsIgnoreCase("state_type"))
            bottomSheetFilterDialog = BottomSheetFilterDialog.newInstance("Select State", stateOptions);
        else if (listType.equalsIgnoreCase("category_type"))
            bottomSheetFilterDialog = BottomSheetFilterDialog.newInstance("Select Category", categoryOptions);
        else bottomSheetFilterDialog = BottomSheetFilterDialog.newInstance("Select City", cityOptions);
        bottomSheetFilterDialog.setOnBottomSheetItemListener(this);
        bottomSheetFilterDialog.show(getSupportFragmentManager(), getString(R.string.title_selection_dialog_));
    }

    @Override
    public void onBottomItemSelected(int type, BottomSheetItemOption option, int index) {
        try {
            // The option id says which list the pick came from: states carry "state_type",
            // categories carry "category_type", and cities carry their region key or "-1". In
            // every branch, type is the position of the new pick and index is the position whose
            // flag is cleared.
            if (option.getOptionId().equalsIgnoreCase("state_type")) {
                String stateCode = ((BbpsStateModel) states.get(type)).getStateNpciCode();
                stateOptions.get(index).setSelected(false);
                stateOptions.get(type).setSelected(true);
                // Called before selectedStateCode is updated; it also sets the city back to "All"
                // with id "-1".
                populateCities(stateCode);
                selectedStateCode = stateCode;
                binding.stateText.setText(option.getOptionName());
            } else if (option.getOptionId().equalsIgnoreCase("category_type")) {
                // The stored category is the tag value, while the sheet and the label show the tag
                // key.
                String categoryValue = ((BbpsTagModel) categoryTags.get(type)).getValue();
                categoryOptions.get(index).setSelected(false);
                categoryOptions.get(type).setSelected(true);
                selectedCategoryValue = categoryValue;
                binding.categoryText.setText(option.getOptionName());
            } else {
                // The city id is the option id itself, so it needs no lookup into regionTags.
                selectedCityId = option.getOptionId();
                binding.cityText.setText(option.getOptionName());
                cityOptions.get(index).setSelected(false);
                cityOptions.get(type).setSelected(true);
            }
        } catch (Exception e) {
            // a selection outside the lists is ignored
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.txt_select_region));
        binding.toolbarLayout.backIcon.setImageResource(R.drawable.ic_back_arrow_grey);
        binding.stateArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_grey));
        binding.cityArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_grey));
        binding.categoryArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_grey));
        binding.toolbarLayout.backButton.setOnClickListener(new BbpsRegionBackListener(this));

        // stateOptions gets exactly one entry per state, in the same order, so the two lists line
        // up by index; onRegionSuccess relies on this.
        states = BbpsParamsHelper.getStates();
        for (int i = 0; i < states.size(); i++) {
            // Filter mode with a non-empty pre_select_state matches states by name, ignoring case.
            // If no name matches, no state is selected and the label and selectedStateCode keep
            // their defaults until onRegionSuccess handles it.
            if (getIntent().hasExtra("for_filter") && getIntent().hasExtra("pre_select_state")
                    && getIntent().getStringExtra("pre_select_state").length() > 0) {
                String preSelectState = getIntent().getStringExtra("pre_select_state");
                if (((BbpsStateModel) states.get(i)).getStateName().equalsIgnoreCase(preSelectState)) {
                    stateOptions.add(new BottomSheetItemOption(((BbpsStateModel) states.get(i)).getStateName(), "state_type", true));
                    binding.stateText.setText(((BbpsStateModel) states.get(i)).getStateName());
                    selectedStateCode = ((BbpsStateModel) states.get(i)).getStateNpciCode();
                } else stateOptions.add(new BottomSheetItemOption(((BbpsStateModel) states.get(i)).getStateName(), "state_type", false));
            } else {
                // Otherwise, a saved home-state id is turned into a name by FormUtils and matched
                // by name in the same way.
                if (!viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "").equalsIgnoreCase("")) {
                    String fetchedStateUMANGId = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "");
                    String initiallyFetchedStateName = FormUtils.getStateNameFromId(this, fetchedStateUMANGId);
                    if (((BbpsStateModel) states.get(i)).getStateName().equalsIgnoreCase(initiallyFetchedStateName)) {
                        stateOptions.add(new BottomSheetItemOption(((BbpsStateModel) states.get(i)).getStateName(), "state_type", true));
                        binding.stateText.setText(((BbpsStateModel) states.get(i)).getStateName());
                        selectedStateCode = ((BbpsStateModel) states.get(i)).getStateNpciCode();
                    } else stateOptions.add(new BottomSheetItemOption(((BbpsStateModel) states.get(i)).getStateName(), "state_type", false));
                } else {
                    // With no preference at all, the first state is selected.
                    if (i == DEFAULT_INDEX) {
                        stateOptions.add(new BottomSheetItemOption(((BbpsStateModel) states.get(i)).getStateName(), "state_type", true));
                        binding.stateText.setText(((BbpsStateModel) states.get(i)).getStateName());
                        selectedStateCode = ((BbpsStateModel) states.get(i)).getStateNpciCode();
                    } else stateOptions.add(new BottomSheetItemOption(((BbpsStateModel) states.get(i)).getStateName(), "state_type", false));
                }
            }
        }

        // Categories exist only in filter mode; elsewhere the category layout keeps its
        // layout-defined visibility and categoryOptions stays empty.
        if (getIntent().hasExtra("for_filter")) {
            binding.categoryLayout.setVisibility(View.VISIBLE);
            binding.categoryLabel.setVisibility(View.VISIBLE);
            // The category list depends on remoteConfig, a field this class inherits.
            categoryTags = BbpsParamsHelper.getCategoryList(this, remoteConfig);
            for (int i=0; i<categoryTags.size(); i++) {
                // The for_filter part of this check is always true here; only the
                // pre_select_category extra decides between matching by value and defaulting to
                // the first category.
                if (getIntent().hasExtra("for_filter") && getIntent().hasExtra("pre_select_category")
                        && getIntent().getStringExtra("pre_select_category").length() > 0) {
                    String preSelectCategory = getIntent().getStringExtra("pre_select_category");
                    if (((BbpsTagModel) categoryTags.get(i)).getValue().equalsIgnoreCase(preSelectCategory)) {
                        categoryOptions.add(new BottomSheetItemOption(((BbpsTagModel) categoryTags.get(i)).getKey(), "category_type", true));
                        binding.categoryText.setText(((BbpsTagModel) categoryTags.get(i)).getKey());
                        selectedCategoryValue = ((BbpsTagModel) categoryTags.get(i)).getValue();
                    } else categoryOptions.add(new BottomSheetItemOption(((BbpsTagModel) categoryTags.get(i)).getKey(), "category_type", false));
                } else {
                    if (i == DEFAULT_INDEX) {
                        categoryOptions.add(new BottomSheetItemOption(((BbpsTagModel) categoryTags.get(i)).getKey(), "category_type", true));
                        binding.categoryText.setText(((BbpsTagModel) categoryTags.get(i)).getKey());
                        selectedCategoryValue = ((BbpsTagModel) categoryTags.get(i)).getValue();
                    } else categoryOptions.add(new BottomSheetItemOption(((BbpsTagModel) categoryTags.get(i)).getKey(), "category_type", false));
                }
            }
        }

        // When offline, no regions are loaded, so cityOptions stays empty until a state is picked,
        // and even then it holds only "All".
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getAllRegion(this);
        } else showToast(getString(R.string.network_error));

        // Each listener receives this activity; the category layout and the submit button share
        // one listener class, told apart by 0 and 1.
        binding.stateLayout.setOnClickListener(new BbpsStateClickListener(this));
        binding.cityLayout.setOnClickListener(new BbpsCityClickListener(this));
        binding.categoryLayout.setOnClickListener(new BbpsRegionSelectListener(this, 0));
        binding.submitButton.setOnClickListener(new BbpsRegionSelectListener(this, 1));
    }

    @Override
    public void onRegionSuccess(JSONArray regionsArray) {
        hideLoading();
        for (int i = 0; i < regionsArray.length(); i++) {
            try {
                // Regions whose name contains "_" are dropped, and an entry missing either field
                // is skipped with its stack trace printed.
                BbpsTagModel regionModel = new BbpsTagModel(regionsArray.getJSONObject(i).getString("regionCode"), regionsArray.getJSONObject(i).getString("regionName"));
                if (!regionsArray.getJSONObject(i).getString("regionName").contains("_"))
                    regionTags.add(regionModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A preselected name that BbpsParamsHelper cannot turn into a code comes back as an empty
        // code. The screen then shows a toast and falls back to "IND-ANI" with the display name
        // paired with it here.
        if (getIntent().hasExtra("for_filter") && getIntent().hasExtra("pre_select_state")
                && getIntent().getStringExtra("pre_select_state").length() > 0) {
            String stateCodePreSelect = BbpsParamsHelper.getStateCode(getIntent().getStringExtra("pre_select_state"));
            if (stateCodePreSelect.length() == 0) {
                Toast.makeText(this, R.string.invalid_state, Toast.LENGTH_LONG).show();
                populateCities("IND-ANI");
                binding.stateText.setText("Andaman & Nicobar Islands");
                selectedStateCode = "IND-ANI";
                // Re-marks the selection by state code, which works because stateOptions and
                // states line up by index.
                for (int i = 0; i < states.size(); i++)
                    stateOptions.get(i).setSelected(((BbpsStateModel) states.get(i)).getStateNpciCode().equalsIgnoreCase("IND-ANI"));
            } else {
                // A valid preselected state loads its cities and shows its name; selectedStateCode
                // was already set in onCreate when the name matched.
                populateCities(stateCodePreSelect);
                binding.stateText.setText(BbpsParamsHelper.getStateName(stateCodePreSelect));
            }
        } else {
            // The home-state preference goes from id to name to code before the cities are loaded,
            // and the label is refreshed from that code.
            if (!viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "").equalsIgnoreCase("")) {
                String fetchedStateUMANGId = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_HOME, "");
                String initiallyFetchedStateName = FormUtils.getStateNameFromId(this, fetchedStateUMANGId);
                String stateCode = BbpsParamsHelper.getStateCode(initiallyFetchedStateName);
                populateCities(stateCode);
                binding.stateText.setText(BbpsParamsHelper.getStateName(stateCode));
            }
            else populateCities("IND-ANI");
        }
    }

    @Override
    public void onError(String message) {
        // Same handling as the complaint form: hide the loader, then show server text or the
        // generic error.
        hideLoading();
        if (message == null) {
            AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.generic_error), this);
        }
        else {
            AnalyticsUtils.showInfoDialogCancel(this, message, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name on every resume.
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Select Region Screen");
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }
}
