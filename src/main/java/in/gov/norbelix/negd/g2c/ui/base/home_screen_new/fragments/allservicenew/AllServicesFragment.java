package in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.allservicenew;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.ServiceListFragment;
import io.reactivex.Observable;

/**
 * The services tab: every service (or only the central ones, or one state's), with a search box
 * that narrows the list by name.
 */
public class AllServicesFragment extends ServiceListFragment {

    private static final String KEY_ALL = "all_services";
    private static final String KEY_CENTRAL = "central_only";
    private static final String KEY_STATE = "state_only";
    private static final String KEY_STATE_ID = "state_id";
    private static final String KEY_CATEGORY = "category_id";

    public static AllServicesFragment newInstance(boolean allServices, boolean centralOnly, boolean stateOnly,
                                                  String stateId, String categoryId) {
        AllServicesFragment fragment = new AllServicesFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_ALL, allServices);
        args.putBoolean(KEY_CENTRAL, centralOnly);
        args.putBoolean(KEY_STATE, stateOnly);
        args.putString(KEY_STATE_ID, stateId);
        args.putString(KEY_CATEGORY, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Observable<List<ServiceData>> loadServices(DataManager dataManager) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String stateId = args.getString(KEY_STATE_ID);
        if (args.getBoolean(KEY_STATE) && stateId != null) {
            return dataManager.getStateServicesForTabsWithId(stateId, new ArrayList<>());
        }
        if (args.getBoolean(KEY_CENTRAL)) {
            return dataManager.getCentralServices();
        }
        return dataManager.getAllServices();
    }

    @Nullable
    @Override
    protected View createHeader(LinearLayout parent) {
        SearchView search = new SearchView(requireContext());
        search.setIconifiedByDefault(false);
        search.setQueryHint("Search services");
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filter(newText);
                return true;
            }
        });
        return search;
    }
}
