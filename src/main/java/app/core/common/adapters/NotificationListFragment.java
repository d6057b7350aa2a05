package app.core.common.adapters;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.base.tabs.HomeTabHandler;
import app.common.base.tabs.MenuTabHandler;
import app.common.base.tabs.MoreTabHandler;
import app.common.base.tabs.ServicesTabHandler;
import app.shared.core.db.DatabaseHelper;

/**
 * One page of the notification tabs: the notifications kept on the device, newest first (page 0
 * all, 1 promotional, 2 transactional). While it is the page in front it takes its tab's messages
 * (the screen sends what = 100 for back): back closes the screen.
 */
public class NotificationListFragment extends Fragment {
    private static final String ARG_PAGE = "page";
    private static final String[] TYPES = {"", "promo", "trans"};

    private ListView list;
    private TextView empty;

    public static NotificationListFragment newInstance(int page) {
        NotificationListFragment fragment = new NotificationListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    private int page() {
        return getArguments() == null ? 0 : getArguments().getInt(ARG_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        android.widget.FrameLayout root = new android.widget.FrameLayout(inflater.getContext());
        list = new ListView(inflater.getContext());
        empty = new TextView(inflater.getContext());
        empty.setText(in.gov.norbelix.negd.g2c.R.string.no_result_found);
        empty.setGravity(android.view.Gravity.CENTER);
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        return root;
    }

    /** Reads the page's notifications again. */
    public void refresh() {
        if (list == null || getContext() == null) return;
        String type = TYPES[Math.min(page(), TYPES.length - 1)];
        List<Map<String, String>> rows = DatabaseHelper.getInstance(getContext()).getNotificationRows(type);
        List<String> lines = new ArrayList<>();
        for (Map<String, String> row : rows) {
            lines.add(value(row, "title") + "\n" + value(row, "message") + "\n" + value(row, "date") + " " + value(row, "time"));
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, lines));
    }

    private static String value(Map<String, String> row, String key) {
        String v = row.get(key);
        return v == null ? "" : v;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 100 && getActivity() != null) getActivity().finish();
            }
        };
        switch (page()) {
            case 0:
                HomeTabHandler.handler = handler;
                break;
            case 1:
                ServicesTabHandler.handler = handler;
                break;
            case 2:
                MenuTabHandler.handler = handler;
                break;
            default:
                MoreTabHandler.handler = handler;
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Handler idle = new Handler(Looper.getMainLooper());
        switch (page()) {
            case 0:
                HomeTabHandler.handler = idle;
                break;
            case 1:
                ServicesTabHandler.handler = idle;
                break;
            case 2:
                MenuTabHandler.handler = idle;
                break;
            default:
                MoreTabHandler.handler = idle;
                break;
        }
    }
}
