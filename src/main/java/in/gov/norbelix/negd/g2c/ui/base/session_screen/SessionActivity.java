/*
 * Lists the user's active login sessions. onCreate wires the binding and the navigator, then asks
 * the view model for sessions if the network is up. The view model answers through the
 * SessionNavigator callbacks, which fill the adapter, remove a row after a single logout, or log
 * the user out when the current session ends. Each of these callbacks hides the loader shown
 * before its request.
 */
package in.gov.norbelix.negd.g2c.ui.base.session_screen;

import android.os.Bundle;

import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.session.SessionData;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.databinding.ActivitySessionBinding;
import sessions.SessionAdapter;
import sessions.SessionClickListener;
import sessions.SessionItemListener;
import sessions.SessionNavigator;


import dagger.android.AndroidInjector;

public class SessionActivity extends BaseActivity<ActivitySessionBinding, SessionActivityViewModel> implements SessionNavigator, SessionItemListener {

    public DispatchingAndroidInjector fragmentInjector;
    public static final int DEFAULT_INDEX = 0;
    public ActivitySessionBinding binding;
    public String tokens = "";
    public SessionActivityViewModel viewModel;
    public SessionAdapter sessionAdapter;

    @Override
    public SessionActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The navigator is set before getSessions because the view model's response handlers
        // report through getNavigator().
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        binding.toolbar.title.setText(getString(R.string.active_sessions));
        binding.toolbar.backButton.setOnClickListener(new SessionClickListener(this,
                0));

        // Starts empty and gets rows only in onGetSessions, so without a network the list stays
        // empty and only a toast is shown.
        sessionAdapter = new SessionAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(sessionAdapter);

        if (isNetworkConnected()) {
            showLoading();
            viewModel.getSessions();
        } else {
            showToast(getString(R.string.msg_network_error));
        }
        binding.logoutAllButton.setOnClickListener(new SessionClickListener(this,
                1));

    }

    @Override
    public void onSessionLogout(SessionData sessionData) {
        // Passes null tokens, so the view model logs out just this session using its own token.
        showLoading();
        AnalyticsUtils.sendClickEventAnalytics(this, null,
                "Delete Single Session Button", "clicked", "Session Screen");
        viewModel.doSessionLogout(sessionData, null);
    }

    @Override
    public void onGetSessions(List<SessionData> sessionDataList) {
        String savedToken = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
        for (int i = 0; i < sessionDataList.size(); i++) {

            // Builds a comma-joined token string in the tokens field; for tokens "t1" and "t2" it
            // reads "t1,t2," until the trim below.
            tokens += sessionDataList.get(i).getTkn();
            tokens = tokens + ",";

            // Rewrites each session's ip in place as the string_ip label, a space, then the
            // address, before the adapter sees it.
            String deviceIp = getString(R.string.string_ip) + " " + sessionDataList.get(i).getIp();
            sessionDataList.get(i).setIp(deviceIp);

            // The session whose token matches the saved PREF_TOKEN, ignoring case, is flagged as
            // the current one.
            if (sessionDataList.get(i).getTkn().equalsIgnoreCase(savedToken)) {
                sessionDataList.get(i).setCurrentSession(true);
                sessionDataList.set(i, sessionDataList.get(i));
            }
        }

        // Drop the trailing separator
        if (tokens != null && tokens.length() > 0 && tokens.contains(",")) {
            // "t1,t2," becomes "t1,t2"; the contains check skips the trim when no token was
            // appended.
            tokens = tokens.substring(DEFAULT_INDEX, tokens.length() - 1);
        }

        hideLoading();
        sessionAdapter.addSessions(sessionDataList, this);
    }

    @Override
    public void onOtherSessionLogout(SessionData sessionData) {
        hideLoading();
        sessionAdapter.removeItem(sessionData);
    }

    @Override
    public void onCurrentSessionLogout(SessionData sessionData) {
        hideLoading();
        // Ending the current session calls the base logoutUser instead of removing the row.
        logoutUser();
    }


    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.session_error));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Sessions Screen");
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        return fragmentInjector;
    }
}
