package in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;

/**
 * The service directory's list: departments grouped under their first letter, all states or one
 * state's, narrowed by a search text; a tap opens the department's detail.
 */
public class ServiceListFragment extends Fragment {

    private UmangServicesViewModel viewModel;
    private final List<ServiceDirectoryData> all = new ArrayList<>();
    private final List<ServiceDirectoryData> shown = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private String query = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppComponent component = AppComponent.get(requireContext());
        viewModel = new UmangServicesViewModel((in.gov.norbelix.negd.g2c.data.AppDataManager) component.dataManager(), component.schedulerProvider());
        viewModel.context = requireContext();
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding / 2, padding, padding / 2);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ServiceDirectoryData item = shown.get(position);
                TextView row = (TextView) holder.itemView;
                row.setText(item.getServiceName());
                boolean header = item.getServiceId() == null;
                row.setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
                row.setOnClickListener(header ? null : view -> {
                    Intent intent = new Intent(requireContext(), ServiceDirectoryDetailActiivty.class);
                    intent.putExtra("service_id", item.getServiceId());
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        };
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), services -> {
            all.clear();
            if (services != null) {
                all.addAll(services);
            }
            applyFilter();
        });
        String stateId = AppComponent.get(requireContext()).dataManager()
                .getStringPreference(in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper.PREF_SELECTED_STATE_ID_DIRECTORY, "-1");
        filterForState(stateId);
    }

    /** Lists one state's departments ("-1": every state). */
    public void filterForState(String stateId) {
        if (viewModel == null) {
            return;
        }
        if (stateId == null || "-1".equals(stateId)) {
            viewModel.getAllServices();
        } else {
            viewModel.getAllServicesForState(stateId);
        }
    }

    /** Keeps only the departments whose name holds the text (letter headers stay with them). */
    public void filter(String text) {
        query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        applyFilter();
    }

    private void applyFilter() {
        shown.clear();
        for (ServiceDirectoryData item : all) {
            if (item.getServiceId() == null || query.isEmpty()
                    || (item.getServiceName() != null && item.getServiceName().toLowerCase(Locale.ROOT).contains(query))) {
                shown.add(item);
            }
        }
        // Letter headers left without any department under them are dropped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            boolean header = shown.get(i).getServiceId() == null;
            boolean nextIsHeader = i + 1 >= shown.size() || shown.get(i + 1).getServiceId() == null;
            if (header && nextIsHeader) {
                shown.remove(i);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
