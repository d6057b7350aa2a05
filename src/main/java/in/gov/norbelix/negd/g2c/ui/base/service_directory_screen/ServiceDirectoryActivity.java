/*
 * Hosts the service directory: a toolbar with search, a state label with a filter button, and a
 * tabbed pager that holds one ServiceListFragment. The state label starts from the saved
 * directory-state preference, which the injected view model's data manager supplies. When a result
 * comes back for request code 1, the chosen state id is shown on the label and also sent to the
 * fragment on the current page. Clicks, page changes and search events go to separate listener
 * objects that each receive this activity.
 */
package in.gov.norbelix.negd.g2c.ui.base.service_directory_screen;

import androidx.core.view.MenuItemCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import javax.inject.Inject;

import jl.ActivityClickListener;

import utils.AnalyticsUtils;
import utils.StateUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.ServiceDirectoryBinding;
import billers.BackClickListener;
import rm.RatingDialog;
import rm.SearchFocusListener;
import rm.SearchQueryListener;

import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services.ServiceListFragment;

import adapters.ViewPagerAdapter;


public class ServiceDirectoryActivity extends BaseActivity<ServiceDirectoryBinding, ServiceDirectoryViewModel> {

    public static final int DEFAULT_POSITION = 0;


    public ServiceDirectoryBinding serviceDirectoryDataBinding;
    @Inject
    public ServiceDirectoryViewModel mServiceDirectoryViewModel;


    @Inject
    public DispatchingAndroidInjector dispatchingFragmentInjector;

    /**
     * With data, the "data" extra holds the state id: "-1" shows the all-states label and any
     * other id is shown by its name. With no data, the filter is reset to all states. Other
     * request codes or a result that is not OK change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String stateId = data.getStringExtra("data");
            filterListByState(stateId);
            String pushStateName = StateUtils.getStateNameFromId(ServiceDirectoryActivity.this, stateId);
            if (stateId.equalsIgnoreCase("-1")) {
                serviceDirectoryDataBinding.stateText.setText(getString(R.string.all_states_idt));

            } else {
                serviceDirectoryDataBinding.stateText.setText(pushStateName);
            }
        }
        if (requestCode == 1 && resultCode == RESULT_OK && data == null) {
            serviceDirectoryDataBinding.stateText.setText(getString(R.string.all_states_idt));
            filterListByState("-1");
        }
    }

    /**
     * Finds the shown page by the tag FragmentPagerAdapter gives its fragments,
     * "android:switcher:" plus the pager id and item position; with the single tab at position 0
     * the tag ends in ":0". If that page is missing or is not a ServiceListFragment, nothing is
     * filtered.
     */
    public final void filterListByState(String stateId) {

        Fragment myFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + serviceDirectoryDataBinding.viewPager.getCurrentItem());
        if (myFragment instanceof ServiceListFragment) {
            ((ServiceListFragment)myFragment).filterForState(stateId);
        }
    }


    public ServiceListFragment serviceListFragment;


    @Override
    public int getBindingVariable() {
        return 310;
    }


    @Override
    public int getLayoutId() {
        return R.layout.service_directory_screen;
    }

    @Override
    public ServiceDirectoryViewModel getViewModel() {
        return mServiceDirectoryViewModel;
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return dispatchingFragmentInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set right after super.onCreate, before any later step in this method
        // can reach the view model.
        mServiceDirectoryViewModel.setNavigator(this);
        serviceDirectoryDataBinding = getViewDataBinding();
        setSupportActionBar(serviceDirectoryDataBinding.toolbarContainer.toolbar);
        // The built-in title is hidden because the toolbar's own titleText view shows the screen
        // name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        serviceDirectoryDataBinding.toolbarContainer.titleText.setText(getString(R.string.service_dir));


        // The tab layout is linked to the pager before the adapter is set; it builds its tabs from
        // the adapter's page titles once the adapter is attached.
        serviceDirectoryDataBinding.tabLayout.setupWithViewPager(serviceDirectoryDataBinding.viewPager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; pages
        // off screen stay at STARTED.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        serviceListFragment = new ServiceListFragment();

        adapter.addFragment(serviceListFragment, getString(R.string.directory_list));
        serviceDirectoryDataBinding.viewPager.setAdapter(adapter);

        // "-1" stands for all states
        String stateId = ((AppDataManager) mServiceDirectoryViewModel.getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY,"-1");
        if (!"-1".equals(stateId)){
            String pushStateName = StateUtils.getStateNameFromId(ServiceDirectoryActivity.this, stateId);
            serviceDirectoryDataBinding.stateText.setText(pushStateName);
        }else {
            serviceDirectoryDataBinding.stateText.setText(getString(R.string.all_states_idt));
        }

        serviceDirectoryDataBinding.toolbarContainer.backButton.setOnClickListener(new BackClickListener(this));
        serviceDirectoryDataBinding.filterButton.setOnClickListener(new ActivityClickListener(this, 20));
        serviceDirectoryDataBinding.viewPager.addOnPageChangeListener(new RatingDialog(ServiceDirectoryActivity.this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item comes from the shared home menu; its focus and query listeners are
        // separate classes that receive this activity.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(ServiceDirectoryActivity.this));
        searchView.setOnQueryTextListener(new SearchQueryListener(ServiceDirectoryActivity.this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is sent on each resume, so coming back to this screen logs it again.
        String screen = "Service Directory Screen";
        AnalyticsUtils.sendScreenNameAnalytics(ServiceDirectoryActivity.this, screen);
    }

}
