/*
 * Shows the prepaid recharge plans for one operator and circle as tabs, and hands the chosen plan
 * back to the screen that started it. On creation it reads the operator and circle ids from the
 * intent and, when online, asks the view model for the pack types. The view model then calls
 * onPacksList, which starts one plan request per pack type, and each reply comes back through
 * onPlanSuccess and adds one tab to the pager adapter. Failures at either stage come back through
 * onError and are shown as a dialog, and onPlanSelect closes the screen with the picked plan as
 * its result.
 */
package in.gov.norbelix.negd.g2c.ui.base.bbps.prepaid_recharge.prepaid_plans;

import in.gov.norbelix.negd.g2c.R;
import android.content.Intent;
import android.os.Bundle;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import utils.AnalyticsUtils;

import mj.PlansPagerAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.databinding.ActivityPrepaidPlansBinding;
import si.RatingDialog;
import si.VerifyMpinNavigator;

import ti.PlanFragment;

public class PrepaidPlansActivity extends BaseActivity<ActivityPrepaidPlansBinding, PrepaidPlansViewModel> implements VerifyMpinNavigator {
    public ActivityPrepaidPlansBinding binding;
    public PrepaidPlansViewModel viewModel;
    public DispatchingAndroidInjector fragmentInjector;
    /**
     * Both ids stay null unless the intent carries both extras, and they are passed unchanged into
     * every plan request.
     */
    public String operatorId;
    public String circleId;
    /**
     * Created in onPacksList before any plan request starts; replies are handled on the UI thread,
     * so none can reach onPlanSuccess before this is assigned.
     */
    public PlansPagerAdapter pagerAdapter;

    @Override
    public PrepaidPlansViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558543;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any request is made so the view model's callbacks reach this activity.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarLayout.title.setText("Select Plan");
        binding.toolbarLayout.icon.setImageResource(2131231327);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.toolbarLayout.backButton.setOnClickListener(new RatingDialog(this));

        // Both extras must be present; with only one of them, neither field is set.
        if (getIntent().hasExtra("circle_id") && getIntent().hasExtra("operator_id")) {
            operatorId = getIntent().getStringExtra("operator_id");
            circleId = getIntent().getStringExtra("circle_id");
        }
        // When offline, only a toast is shown: no loader and no request, so the pager stays empty.
        if (isNetworkConnected()) {
            showLoading();
            viewModel.getPlans(this);
        } else {
            showToast(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onError(String message) {
        hideLoading();
        // A null message means the server gave no usable reason, so a generic text is shown
        // instead.
        if (message == null) {
            AnalyticsUtils.showInfoDialogCancel(this, getString(R.string.something_went_wrong), this);
        } else {
            AnalyticsUtils.showInfoDialogCancel(this, message, this);
        }
    }

    @Override
    public void onPacksList(JSONArray array) {
        pagerAdapter = new PlansPagerAdapter(getSupportFragmentManager(), 1);
        // Plans of each pack type are requested separately; a tab is added as each response arrives
        for (int index = 0; index < array.length(); index++) {
            try {
                JSONObject object = array.getJSONObject(index);
                viewModel.getPlansDetails(operatorId, circleId, object.getString("planTypeId"), object.getString("planName"), this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The loader is hidden once the requests are sent, not when they return; tabs then appear
        // one by one in the order the replies arrive, which need not match the order of packsInfo.
        binding.viewPager.setAdapter(pagerAdapter);
        hideLoading();
    }

    @Override
    public void onPlanSuccess(JSONArray array, String planName, String planTypeId) {
        // The plans travel to the fragment as a JSON string, together with the pack type id.
        PlanFragment planFragment = PlanFragment.newInstance(array.toString(),planTypeId);
        pagerAdapter.addFragment(planFragment, planName);
        // Rebuilds the pager and the tab layout bound to it in onCreate, so the new tab shows.
        pagerAdapter.notifyDataSetChanged();
    }

    public void onPlanSelect(JSONObject object) {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Plan Select Button", "clicked", "BBPS Prepaid Plans Screen");
        Intent intent = new Intent();
        // The caller receives the chosen plan as a JSON string under "plan", with result code 12.
        intent.putExtra("plan", object.toString());
        setResult(12, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "BBPS Prepaid Plans Screen");
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }
}
