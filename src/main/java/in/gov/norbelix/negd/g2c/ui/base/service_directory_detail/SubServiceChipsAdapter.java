package in.gov.norbelix.negd.g2c.ui.base.service_directory_detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;

/** The department's categories as a row of chips. */
public class SubServiceChipsAdapter extends RecyclerView.Adapter<SubServiceChipsAdapter.ChipHolder> {

    private final List<String> chips = new ArrayList<>();
    private final List<SubServiceInfo> services = new ArrayList<>();

    public SubServiceChipsAdapter(List<String> chips) {
        if (chips != null) {
            this.chips.addAll(chips);
        }
    }

    public void addChips(List<String> list) {
        chips.clear();
        if (list != null) {
            chips.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The department's services, kept with the chips. */
    public void addCateories(List<SubServiceInfo> list) {
        services.clear();
        services.addAll(list);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Chip chip = new Chip(parent.getContext());
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ChipHolder(chip);
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        ((Chip) holder.itemView).setText(chips.get(position).trim());
    }

    @Override
    public int getItemCount() {
        return chips.size();
    }

    static class ChipHolder extends RecyclerView.ViewHolder {
        ChipHolder(Chip chip) {
            super(chip);
        }
    }
}
