package app.shared.core.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.shared.core.db.DatabaseHelper;
import app.shared.core.handlers.HomeHandler;
import app.shared.core.handlers.ServiceHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A page of the old home screen: the promoted items, all services, or the services of one
 * category, from the local store. A tap opens the item's page.
 */
public class HomeTabFragment extends Fragment {
    public static final String TYPE_HERO = "hero", TYPE_ALL = "all", TYPE_CATEGORY = "category";

    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private Object ownHandler;

    public static HomeTabFragment newInstance(String type, String categoryId) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("category", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    private String type() {
        return requireArguments().getString("type", TYPE_ALL);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        boolean hero = TYPE_HERO.equals(type());
        adapter = new SimpleAdapter(requireContext(), rows, android.R.layout.simple_list_item_2,
                hero ? new String[]{"description", "action_url"} : new String[]{"service_name", "description"},
                new int[]{android.R.id.text1, android.R.id.text2});
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = rows.get(position).get(TYPE_HERO.equals(type()) ? "action_url" : "url");
                if (url != null && !url.isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
        if (hero) {
            HomeHandler.handler = new HomeHandler(this);
            ownHandler = HomeHandler.handler;
        } else {
            ServiceHandler.handler = new ServiceHandler(this);
            ownHandler = ServiceHandler.handler;
        }
        reload();
        return list;
    }

    /** Reads the page's rows again from the local store. */
    public void reload() {
        if (adapter == null || getContext() == null) return;
        DatabaseHelper db = DatabaseHelper.getInstance(requireContext());
        rows.clear();
        if (TYPE_HERO.equals(type())) {
            rows.addAll(db.getHeroSpace());
        } else {
            rows.addAll(db.getServices(TYPE_CATEGORY.equals(type()) ? requireArguments().getString("category") : null));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (HomeHandler.handler == ownHandler) HomeHandler.handler = null;
        if (ServiceHandler.handler == ownHandler) ServiceHandler.handler = null;
        ownHandler = null;
    }
}
