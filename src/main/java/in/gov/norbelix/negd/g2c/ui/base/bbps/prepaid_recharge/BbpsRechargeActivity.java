/*
 * Drives a mobile recharge screen. It sets up the toolbar, input fields and click listeners. It
 * then receives navigator callbacks from BbpsRechargeViewModel carrying the circle list, the
 * operator list and the user's current operator info, and shows them in the views. Circles and
 * operators are each kept as a pair of parallel lists, one of bottom-sheet options and one of
 * source JSON, so an index picked in the bottom sheet maps straight to the JSON entry whose id or
 * code is stored. Both lists must be filled before onGetUserOperatorInfo runs, because it searches
 * them to preselect entries.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge;

import in.gov.norbelix.negd.g2c.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bottomsheet.BottomSheetItemListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;

import java.util.ArrayList;

import utils.AnalyticsUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.BbpsRechargeBinding;
import recharge.BbpsClickListener;
import recharge.ToolbarBackListener;
import recharge.BbpsRechargeNavigator;

public class BbpsRechargeActivity extends BaseActivity<BbpsRechargeBinding, BbpsRechargeViewModel> implements BbpsRechargeNavigator, BottomSheetItemListener {

    /**
     * Assigned in onCreate from getViewDataBinding, and every callback below dereferences it.
     */
    public BbpsRechargeBinding binding;
    public BbpsRechargeViewModel viewModel;
    /**
     * Parallel lists: circleOptions[i] and circleJsons[i] describe the same circle, and the same
     * holds for the two operator lists, so entries must be added in pairs and in the same order.
     */
    public final ArrayList<BottomSheetItemOption> operatorOptions = new ArrayList<>();
    public final ArrayList<BottomSheetItemOption> circleOptions = new ArrayList<>();
    public final ArrayList<JSONObject> circleJsons = new ArrayList<>();
    public final ArrayList<JSONObject> operatorJsons = new ArrayList<>();
    /**
     * The chosen circle reference id and operator code. They are set either by
     * onGetUserOperatorInfo or by a bottom-sheet pick, and stay null until one of those runs.
     */
    public String selectedCircleRefId;
    public String selectedOperatorCode;


    public DispatchingAndroidInjector fragmentInjector;

    @Override
    public BbpsRechargeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558460;
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 11, result code 12 and non-null data is handled; the
        // plan arrives as a JSON string under the extra "plan".
        if (requestCode == 11) {
            if (resultCode == 12) {
                if (data != null) {
                    try {
                        JSONObject plan = new JSONObject(data.getStringExtra("plan"));
                        // If price or packageDescription is missing, the JSONException is caught
                        // and printed, and any field already set stays filled.
                        binding.amountInput.setEditText(plan.getString("price"));
                        binding.planDescriptionText.setText(plan.getString("packageDescription"));
                        // planId is read but not kept; a missing key still throws and is caught
                        // below.
                        plan.getString("planId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any request can start, since the view model reports each result through the
        // navigator.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // The action bar's own title is hidden, so toolbarTitle alone shows the screen name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.toolbarTitle.setText("Mobile Recharge");
        binding.toolbarLayout.toolbarIcon.setImageResource(2131231327);
        binding.mobileNumberInput.setHintText("Enter mobile number");
        binding.mobileNumberInput.setNumericDataType();
        binding.amountInput.setHintText(getString(R.string.enter_amount));
        binding.amountInput.setNumericDataType();
        binding.operatorArrowImage.setImageDrawable(getResources().getDrawable(2131231437));
        binding.circleArrowImage.setImageDrawable(getResources().getDrawable(2131231437));
        binding.toolbarLayout.backButton.setOnClickListener(new ToolbarBackListener(this));
        // Each control gets a listener built with this activity and its own index from 0 to 3.
        binding.operatorSelectLayout.setOnClickListener(new BbpsClickListener(this, 0));
        binding.circleSelectLayout.setOnClickListener(new BbpsClickListener(this, 1));
        binding.fetchButton.setOnClickListener(new BbpsClickListener(this, 2));
        binding.proceedButton.setOnClickListener(new BbpsClickListener(this, 3));

    }

    @Override
    public void onBottomItemSelected(int selectedIndex, BottomSheetItemOption item, int position) {
        // The option id tells which list the item came from; an item with any other id is ignored.
        switch (item.getOptionId()) {
            case "TYPE_CIRCLE":
                binding.circleText.setText(item.getOptionName());
                // Traced with selectedIndex 2 and position 0: option 2 is marked, option 0 is
                // cleared, and circleJsons[2]'s circleRefID is stored.
                circleOptions.get(selectedIndex).setSelected(true);
                circleOptions.get(position).setSelected(false);
                try {
                    // Relies on the parallel-list rule, so index selectedIndex in circleJsons is
                    // the same circle as in circleOptions.
                    selectedCircleRefId = circleJsons.get(selectedIndex).getString("circleRefID");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "TYPE_OPERATOR":
                binding.operatorText.setText(item.getOptionName());
                operatorOptions.get(selectedIndex).setSelected(true);
                operatorOptions.get(position).setSelected(false);
                try {
                    selectedOperatorCode = operatorJsons.get(selectedIndex).getString("operatorCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not just on creation, so returning to this screen is counted
        // again.
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Recharge Screen");
    }

    @Override
    public void onGetCircleList(JSONArray circleArray) {
        // Each element is appended to both lists in the same order, or to neither when it has no name.
        // Nothing here removes entries.
        for (int i = 0; i < circleArray.length(); i++) {
            try {
                JSONObject circleJson = circleArray.getJSONObject(i);
                BottomSheetItemOption itemOption = new BottomSheetItemOption(circleJson.getString("circleName"), "TYPE_CIRCLE", false);
                circleJsons.add(circleJson);
                circleOptions.add(itemOption);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onGetOperatorList(JSONArray operatorArray) {

        // Mirrors onGetCircleList: an element without operatorName throws before either add, so
        // the two operator lists stay aligned.
        for (int i = 0; i < operatorArray.length(); i++) {
            try {
                JSONObject operatorJson = operatorArray.getJSONObject(i);
                BottomSheetItemOption itemOption = new BottomSheetItemOption(operatorJson.getString("operatorName"), "TYPE_OPERATOR", false);
                operatorJsons.add(operatorJson);
                operatorOptions.add(itemOption);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onGetUserOperatorInfo(JSONObject userInfo) {
        try {
            // If either key is missing, nothing is selected and the layouts keep their visibility,
            // though loading is still hidden below.
            String operatorCode = userInfo.getString("operatorCode");
            selectedCircleRefId = userInfo.getString("circleRefID");
            selectedOperatorCode = operatorCode;
            // The search ignores case, and the first match is marked and shown. With no match,
            // nothing is marked and circleText keeps its text. An entry without circleRefID throws
            // and skips the rest.
            for (int i = 0; i < circleJsons.size(); i++) {
                if (circleJsons.get(i).getString("circleRefID").equalsIgnoreCase(selectedCircleRefId)) {
                    circleOptions.get(i).setSelected(true);
                    binding.circleText.setText(circleOptions.get(i).getOptionName());
                    break;
                }
            }
            for (int i = 0; i < operatorJsons.size(); i++) {
                if (operatorJsons.get(i).getString("operatorCode").equalsIgnoreCase(operatorCode)) {
                    operatorOptions.get(i).setSelected(true);
                    binding.operatorText.setText(operatorOptions.get(i).getOptionName());
                    break;
                }
            }
            // Reached only when every lookup succeeds; the fetch button is hidden and the recharge
            // and details sections are shown.
            binding.rechargeLayout.setVisibility(View.VISIBLE);
            binding.fetchButton.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Kept outside the try, so the loader is dismissed even when the JSON is malformed.
        hideLoading();
    }

    @Override
    public void onError(String message) {
        hideLoading();
        // A null message, which the view model sends for chain failures and for responses without
        // an errors array, falls back to the generic something_went_wrong string.
        if (message != null)
            AnalyticsUtils.showInfoDialogCancel(this, message, this);
        else AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.something_went_wrong), this);
    }

    public static final int initialIndex = 0;
}
