package zj;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import adapter.ChipAdapter;

/**
 * A horizontal filter row of the global search (type "all", "state" or "category"): one chip per
 * item, at most one picked. A tap on the "all" row always picks; on the other rows a tap on the
 * picked chip drops the pick (index -1). Each change is reported with the row's type.
 */
public class FilterAdapter extends ChipAdapter {

    private final List<FilterItem> items = new ArrayList<>();
    private String type = "";
    private GlobalSearchCallback listener;
    private int currentSelected = -1;

    public void setType(String type) {
        this.type = type;
    }

    public void setOnHeaderSelectListener(GlobalSearchCallback listener) {
        this.listener = listener;
    }

    public void setCurrentSelected(int index) {
        currentSelected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == index);
        }
        notifyDataSetChanged();
    }

    /** Shows these chips; a chip marked selected becomes the pick. */
    public void addItem(List<FilterItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        currentSelected = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                currentSelected = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /** Drops the pick of the chip at index (no callback). */
    public void resetSelection(int index) {
        if (index >= 0 && index < items.size()) {
            items.get(index).setSelected(false);
        }
        if (index == currentSelected) {
            currentSelected = -1;
        }
        notifyDataSetChanged();
    }

    public String getId(int index) {
        return index >= 0 && index < items.size() && items.get(index).getId() != null ? items.get(index).getId() : "";
    }

    public void clearData() {
        items.clear();
        currentSelected = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        FilterItem item = items.get(position);
        holder.chip.setText(item.getName());
        holder.chip.setSelected(item.isSelected());
        holder.chip.setAlpha(item.isSelected() ? 1f : 0.6f);
        holder.chip.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            int picked = (pos == currentSelected && !"all".equalsIgnoreCase(type)) ? -1 : pos;
            setCurrentSelected(picked);
            if (listener != null) {
                listener.onHeaderSelect(picked, type);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
