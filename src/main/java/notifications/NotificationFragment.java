package notifications;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.di.AppComponent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import adapter.Rows;

/**
 * The notifications page of the home pagers: the notifications stored on this device (title,
 * message, date), newest first, or a note when there are none. Reloaded whenever the page shows.
 * A subclass may keep one notification type only (typeFilter), and a search narrows the list to
 * the notifications whose title or message holds the text (filter).
 */
public class NotificationFragment extends Fragment {

    /** Makes the page (NotificationFragment.instance.newInstance()). */
    public static final Factory instance = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public NotificationFragment newInstance() {
            return new NotificationFragment();
        }
    }

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<NotificationData> stored = new ArrayList<>();
    private final List<NotificationData> notifications = new ArrayList<>();
    private String query = "";
    private NotificationAdapter adapter;
    private TextView emptyText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new NotificationAdapter();
        list.setAdapter(adapter);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyText = new TextView(requireContext());
        emptyText.setText(R.string.no_notifications);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        DataManager dataManager = AppComponent.get(requireContext()).dataManager();
        disposables.add(dataManager.getAllNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> show(new ArrayList<>())));
    }

    /** The notification type this page keeps ("trans", "promo"), or null for every type. */
    protected String typeFilter() {
        return null;
    }

    /** Keeps the notifications whose title or message holds the text (empty: all). */
    public void filter(String text) {
        query = text != null ? text.trim().toLowerCase(java.util.Locale.ROOT) : "";
        refresh();
    }

    private void show(List<NotificationData> items) {
        stored.clear();
        if (items != null) {
            String type = typeFilter();
            for (int i = items.size() - 1; i >= 0; i--) {
                NotificationData item = items.get(i);
                if (type == null || type.equalsIgnoreCase(item.getNotifType())) {
                    stored.add(item);
                }
            }
        }
        refresh();
    }

    private void refresh() {
        notifications.clear();
        for (NotificationData item : stored) {
            String title = item.getNotifTitle() != null ? item.getNotifTitle().toLowerCase(java.util.Locale.ROOT) : "";
            String message = item.getNotifMsg() != null ? item.getNotifMsg().toLowerCase(java.util.Locale.ROOT) : "";
            if (query.isEmpty() || title.contains(query) || message.contains(query)) {
                notifications.add(item);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (emptyText != null) {
            emptyText.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    private final class NotificationAdapter extends RecyclerView.Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = Rows.newRow(null, parent, LinearLayout.VERTICAL);
            return new RowHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            NotificationData item = notifications.get(position);
            holder.title.setText(item.getNotifTitle());
            holder.message.setText(item.getNotifMsg());
            String date = item.getNotifDate() != null ? item.getNotifDate() : "";
            String time = item.getNotifTime() != null ? item.getNotifTime() : "";
            holder.date.setText((date + " " + time).trim());
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView message;
        final TextView date;

        RowHolder(LinearLayout row) {
            super(row);
            title = new TextView(row.getContext());
            title.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
            message = new TextView(row.getContext());
            date = new TextView(row.getContext());
            row.addView(title);
            row.addView(message);
            row.addView(date);
        }
    }
}
