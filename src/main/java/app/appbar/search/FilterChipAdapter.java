package app.appbar.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar.CommonListAppBarFilter;

import java.util.List;

/**
 * The filter chips of a list app bar: one chip a filter, the selected one styled as such; a tap on another chip
 * selects it and hands (position, filter, false) to onItemClick.
 */
public final class FilterChipAdapter extends RecyclerView.Adapter<FilterChipViewHolder> {
    public final List<CommonListAppBarFilter> filters;
    public CommonListAppBarFilter selectedFilter;
    public kotlin.jvm.functions.Function3<Integer, CommonListAppBarFilter, Boolean, kotlin.Unit> onItemClick;

    public FilterChipAdapter(List<CommonListAppBarFilter> filters, CommonListAppBarFilter selectedFilter) {
        this.filters = filters;
        this.selectedFilter = selectedFilter;
    }

    @Override
    public FilterChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterChipViewHolder(this, new Chip(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(FilterChipViewHolder holder, int position) {
        holder.bind(filters.get(position));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }
}
