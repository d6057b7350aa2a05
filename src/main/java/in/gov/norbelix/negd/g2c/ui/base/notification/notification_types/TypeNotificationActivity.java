/*
 * Builds a three-tab notification screen by putting the all, transactions and offers fragments
 * into a pager adapter in that order, which fixes their tab positions. In onCreate it also reads
 * the current user's id, passes it to updateNotificationByUserId and writes "false" to the
 * "PrefIsNewNotification" preference. The options menu connects a search view to focus and text
 * listeners that are each given this activity. The dagger fragment injector is handed to fragments
 * through supportFragmentInjector.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_types;

import allnotifications.AllNotificationFragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import transactionnotifications.TransactionNotificationFragment;

import offernotifications.OffersNotificationFragment;

import notificationtypes.QueryFocusListener;
import notificationtypes.QueryTextListener;
import notificationtypes.ToolbarClickListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;

import javax.inject.Inject;

import utils.AnalyticsUtils;
import utils.LogUtils;

import adapters.NotificationPagerAdapter;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.ActivityTypeNotificationBinding;
public class TypeNotificationActivity extends BaseActivity<ActivityTypeNotificationBinding, TypeNotificationViewModel> {


    /**
     * Supplied by dagger and returned from getViewModel, so the base class and onCreate work on
     * this same instance.
     */
    @Inject
    public TypeNotificationViewModel viewModel;
    @Inject
    public DispatchingAndroidInjector<Fragment> injector;
    public ActivityTypeNotificationBinding layoutBinding;
    /**
     * The three fragment fields are public and stay null until onCreate assigns them.
     */
    public AllNotificationFragment allFragment;
    public TransactionNotificationFragment transactionFragment;
    public OffersNotificationFragment offersFragment;
    public String userId;

    @Override
    public TypeNotificationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_type_notification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        layoutBinding = getViewDataBinding();

        setSupportActionBar(layoutBinding.a.l);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        layoutBinding.a.b.setText(R.string.notification);
        layoutBinding.b.setupWithViewPager(layoutBinding.i);
        // With three pages and an off-screen limit of 2, every page stays within range of the
        // current one, so none is torn down when the user switches tabs.
        layoutBinding.i.setOffscreenPageLimit(2);


        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the
        // resumed state, so a fragment's onResume runs only while its tab is shown.
        NotificationPagerAdapter adapter = new NotificationPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        allFragment = new AllNotificationFragment();
        transactionFragment = new TransactionNotificationFragment();
        offersFragment = new OffersNotificationFragment();

        // Insertion order sets the tab order: all at 0, transactions at 1 and offers at 2.
        adapter.addFragment(allFragment, getString(R.string.all));
        adapter.addFragment(transactionFragment, getString(R.string.transactions));
        adapter.addFragment(offersFragment, getString(R.string.lbl_offers));

        layoutBinding.i.setAdapter(adapter);

        layoutBinding.a.i.setOnClickListener(new ToolbarClickListener(this));

        // Any exception while reading user data, such as a null user object, falls back to an
        // empty id, so the calls below always receive a string.
        try {
            UserDataHandlerKotlin userDataManager = new UserDataHandlerKotlin(viewModel.getDataManager());
            userId = userDataManager.getUserData().getUid();
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            userId = "";
        }
        // getUid can return null without throwing, which the catch does not cover, so null is
        // mapped to an empty id here as well.
        if(userId==null) {
            userId = "";
        }
        ((AppDataManager) viewModel.getDataManager()).updateNotificationByUserId(userId);
        ((AppDataManager) viewModel.getDataManager()).writeStringPreference("PrefIsNewNotification", "false");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_search, menu);
        // The search item's action view is cast to SearchView, and both listeners receive this
        // activity so that search input is handled against its state.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));

        searchView.setOnQueryTextFocusChangeListener(new QueryFocusListener( this));
        searchView.setOnQueryTextListener(new QueryTextListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, including a return from another screen, not only the first time
        // the screen opens.
        AnalyticsUtils.sendScreenNameAnalytics(this, "Notification Screen");
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

}
