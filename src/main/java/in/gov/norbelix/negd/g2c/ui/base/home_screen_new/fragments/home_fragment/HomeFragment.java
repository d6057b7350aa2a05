package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.ServiceListFragment;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.banners_fragment.BannerFragment;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.home_fragment.sub_fragments.stats_fragment.StatsFragment;
import io.reactivex.Observable;

/** The home tab: the banners, the landing statistics card, then the central government services. */
public class HomeFragment extends ServiceListFragment {

    /** Whether the home tab has shown its services since the app started (reset when the account is gone). */
    public static boolean isLoaded = false;

    private int bannersContainerId;
    private int statsContainerId;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            bannersContainerId = savedInstanceState.getInt("bannersContainerId");
            statsContainerId = savedInstanceState.getInt("statsContainerId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("bannersContainerId", bannersContainerId);
        outState.putInt("statsContainerId", statsContainerId);
    }

    @Override
    protected Observable<List<ServiceData>> loadServices(DataManager dataManager) {
        return dataManager.getCentralServices();
    }

    @Nullable
    @Override
    protected View createHeader(LinearLayout parent) {
        LinearLayout header = new LinearLayout(requireContext());
        header.setOrientation(LinearLayout.VERTICAL);
        FrameLayout bannersContainer = new FrameLayout(requireContext());
        if (bannersContainerId == 0) {
            bannersContainerId = View.generateViewId();
        }
        bannersContainer.setId(bannersContainerId);
        header.addView(bannersContainer);
        FrameLayout statsContainer = new FrameLayout(requireContext());
        if (statsContainerId == 0) {
            statsContainerId = View.generateViewId();
        }
        statsContainer.setId(statsContainerId);
        header.addView(statsContainer);
        TextView title = new TextView(requireContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding / 2, padding, 0);
        title.setTypeface(null, Typeface.BOLD);
        title.setText("Services");
        header.addView(title);
        return header;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentByTag("stats") == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(bannersContainerId, new BannerFragment(), "banners")
                    .replace(statsContainerId, StatsFragment.newInstance(), "stats")
                    .commit();
        }
    }

    @Override
    protected void show(List<ServiceData> services) {
        super.show(services);
        isLoaded = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof HomeScreenListener) {
            ((HomeScreenListener) getActivity()).changeBotVisibility(true);
        }
    }
}
