package fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The service directory's entries offered in the app, from the local store. handler takes message 100
 * (the store changed: reload) and 200 (obj: the search text to filter by). A tap opens the
 * entry's website.
 */
public class UmangServicesFragment extends Fragment {
    public static Handler handler;

    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private String filter = "";
    private Handler ownHandler;

    public static UmangServicesFragment newInstance(int position) {
        UmangServicesFragment fragment = new UmangServicesFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        adapter = new SimpleAdapter(requireContext(), rows, android.R.layout.simple_list_item_2,
                new String[]{"display_name", "description"}, new int[]{android.R.id.text1, android.R.id.text2});
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String website = rows.get(position).get("website");
                if (website != null && !website.isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
                }
            }
        });
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 200) {
                    filter = msg.obj == null ? "" : msg.obj.toString();
                }
                if (msg.what == 100 || msg.what == 200) {
                    reload();
                }
            }
        };
        ownHandler = handler;
        reload();
        return list;
    }

    @Override
    public void onDestroyView() {
        if (ownHandler != null) {
            ownHandler.removeCallbacksAndMessages(null);
            if (handler == ownHandler) handler = null;
            ownHandler = null;
        }
        adapter = null;
        super.onDestroyView();
    }

    private void reload() {
        if (adapter == null || getContext() == null) return;
        rows.clear();
        rows.addAll(DatabaseHelper.getInstance(requireContext()).getServiceDirectory(true, filter));
        adapter.notifyDataSetChanged();
    }
}
