package slots;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.cowin.Center;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.Pd;
import in.gov.norbelix.negd.g2c.data.model.api.cowin.Session;
import in.gov.norbelix.negd.g2c.ui.base.BaseFragment;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.fragment.CowinFragmentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import xk.CowinNavigator;

/**
 * One page of the CoWIN screen: the vaccination centres around a pin code or in a district, with
 * their sessions from a start date. A session with free capacity can be booked (SlotBookListener).
 * applyFilter narrows the list to an age group ("18", "45"), a fee type ("free", "paid") or a
 * vaccine; search to the centres whose name or address holds the text.
 */
public class SlotListFragment extends BaseFragment implements CowinNavigator {

    private static final String DATE = "date";
    private static final String DAYS = "days";
    private static final String IS_PIN = "is_pin";
    private static final String PIN = "pin";
    private static final String DISTRICT = "district";
    private static final String TOKEN = "token";

    public CowinFragmentViewModel viewModel;

    private SlotBookListener slotBookListener;
    private final List<Center> centers = new ArrayList<>();
    private String filter = "";
    private String query = "";
    private RecyclerView recyclerView;
    private TextView emptyView;
    private final CenterAdapter adapter = new CenterAdapter();

    public static SlotListFragment newInstance(String date, String days, boolean isPin, String pinCode, String districtId, String token) {
        SlotListFragment fragment = new SlotListFragment();
        Bundle args = new Bundle();
        args.putString(DATE, date);
        args.putString(DAYS, days);
        args.putBoolean(IS_PIN, isPin);
        args.putString(PIN, pinCode);
        args.putString(DISTRICT, districtId);
        args.putString(TOKEN, token);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSlotBookListener(SlotBookListener listener) {
        this.slotBookListener = listener;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public CowinFragmentViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        emptyView = new TextView(requireContext());
        emptyView.setVisibility(View.GONE);
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        root.addView(emptyView);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setNavigator(this);
        Bundle args = requireArguments();
        showLoading();
        if (args.getBoolean(IS_PIN)) {
            viewModel.getSlotsByPinCode(args.getString(PIN), "", args.getString(DATE));
        } else {
            viewModel.getSlotsByPinDistrict(args.getString(DISTRICT), "", args.getString(DATE));
        }
    }

    @Override
    public void onGetSlots(Pd pd) {
        hideLoading();
        centers.clear();
        if (pd != null) {
            centers.addAll(pd.getCenters());
        }
        viewModel.addPlans(centers);
        refresh();
    }

    @Override
    public void onError(String message) {
        hideLoading();
        centers.clear();
        refresh();
        if (emptyView != null && message != null) {
            emptyView.setText(message);
        }
    }

    /** "" shows every centre again. */
    public void applyFilter(String filter) {
        this.filter = filter != null ? filter.toLowerCase(Locale.ROOT) : "";
        refresh();
    }

    public void search(String query) {
        this.query = query != null ? query.trim().toLowerCase(Locale.ROOT) : "";
        refresh();
    }

    private void refresh() {
        List<Center> shown = new ArrayList<>();
        for (Center center : centers) {
            if (!matchesQuery(center)) {
                continue;
            }
            List<Session> sessions = new ArrayList<>();
            for (Session session : center.getSessions() != null ? center.getSessions() : new ArrayList<Session>()) {
                if (matchesFilter(center, session)) {
                    sessions.add(session);
                }
            }
            if (!sessions.isEmpty()) {
                shown.add(center);
            }
        }
        adapter.show(shown);
        if (emptyView != null) {
            emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
            emptyView.setText("No centres found");
        }
    }

    private boolean matchesQuery(Center center) {
        if (query.isEmpty()) {
            return true;
        }
        String text = ((center.getName() != null ? center.getName() : "") + " " + (center.getAddress() != null ? center.getAddress() : ""))
                .toLowerCase(Locale.ROOT);
        return text.contains(query);
    }

    boolean matchesFilter(Center center, Session session) {
        switch (filter) {
            case "":
                return true;
            case "18":
            case "45":
                return session.getMinAgeLimit() != null && session.getMinAgeLimit() == Integer.parseInt(filter);
            case "free":
            case "paid":
                return center.getFeeType() != null && center.getFeeType().equalsIgnoreCase(filter);
            default:
                return session.getVaccine() != null && session.getVaccine().toLowerCase(Locale.ROOT).contains(filter);
        }
    }

    private final class CenterAdapter extends RecyclerView.Adapter<CenterAdapter.Holder> {

        private final List<Center> items = new ArrayList<>();

        void show(List<Center> centers) {
            items.clear();
            items.addAll(centers);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout card = new LinearLayout(parent.getContext());
            card.setOrientation(LinearLayout.VERTICAL);
            card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            card.setPadding(padding, padding, padding, padding);
            return new Holder(card);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Center center = items.get(position);
            holder.card.removeAllViews();
            TextView name = new TextView(holder.card.getContext());
            name.setText(center.getName());
            name.setTypeface(null, Typeface.BOLD);
            TextView address = new TextView(holder.card.getContext());
            address.setText((center.getAddress() != null ? center.getAddress() : "") + ", " + center.getDistrictName()
                    + " - " + center.getPincode() + "  (" + (center.getFeeType() != null ? center.getFeeType() : "") + ")");
            holder.card.addView(name);
            holder.card.addView(address);
            for (Session session : center.getSessions() != null ? center.getSessions() : new ArrayList<Session>()) {
                if (!matchesFilter(center, session)) {
                    continue;
                }
                int capacity = session.getAvailableCapacity() != null ? session.getAvailableCapacity() : 0;
                Button book = new Button(holder.card.getContext());
                book.setText(session.getDate() + "  " + session.getVaccine() + "  " + session.getMinAgeLimit() + "+  "
                        + (capacity > 0 ? capacity + " slots" : "Booked"));
                book.setEnabled(capacity > 0);
                book.setOnClickListener(v -> {
                    if (slotBookListener != null) {
                        slotBookListener.onSlotBook(center, session);
                    }
                });
                holder.card.addView(book);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final LinearLayout card;

            Holder(LinearLayout card) {
                super(card);
                this.card = card;
            }
        }
    }
}
