package ei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.R;

/** The state picker's rows: a checked row for the chosen state; a tap tells the listener. */
public class StateAdapter extends RecyclerView.Adapter<StateAdapter.StateViewHolder> {

    private final List<RegionItem> items;
    private Context context;
    private StateClickListener stateListener;
    private String selectedState = "";

    public StateAdapter(List<RegionItem> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setStateListener(StateClickListener stateListener) {
        this.stateListener = stateListener;
    }

    /** The id of the chosen state; rows with that id show checked. */
    public void setSelectedState(String stateId) {
        selectedState = stateId == null ? "" : stateId;
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<RegionItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @NonNull
    @Override
    public StateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context != null ? context : parent.getContext()).inflate(R.layout.item_state, parent, false);
        return new StateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StateViewHolder holder, int position) {
        RegionItem item = items.get(position);
        holder.name.setText(item.getRegionName());
        holder.name.setChecked(item.isSelected() || selectedState.equalsIgnoreCase(item.getRegionId()));
        holder.itemView.setOnClickListener(view -> {
            if (stateListener != null) {
                stateListener.onStateClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class StateViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView name;

        StateViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.state_name);
        }
    }
}
