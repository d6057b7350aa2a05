/*
 * Supplies RecyclerView rows for a list of chip labels and tracks which one is selected.
 * ChipViewHolder reads selectedPosition while binding to style its chip. updatePosition changes
 * the selection, reports it to the SearchTabListener and makes every row rebind. The inflater is
 * created from the first parent and then reused.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ChipBinding3;

public final class ChipAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public final ArrayList<String> chipItemList;
    public final SearchTabListener clickListener;
    /**
     * The constructor sets this to -1, and after that it changes only through its setter.
     */
    public int lastSelectedPosition;
    /**
     * Keeps Java's default of 0, so the first chip counts as selected until updatePosition or the
     * setter changes it.
     */
    public int selectedPosition;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ChipViewHolder) holder, position);
    }

    public void onBindViewHolder(ChipViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is cached after the first call, so later view holders reuse it.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutInflater inflater = this.inflater;
        // chip item layout
        ChipBinding3 binding = DataBindingUtil.inflate(inflater, 2131558963, parent, false);
        return new ChipViewHolder(this, binding);
    }

    public ChipAdapter(ArrayList<String> chipItemList, SearchTabListener clickListener) {
        super();
        this.chipItemList = chipItemList;
        this.clickListener = clickListener;
        this.lastSelectedPosition = -1;
    }

    public final ArrayList<String> getChipItemList() {
        return this.chipItemList;
    }

    public final SearchTabListener getClickListener() {
        return this.clickListener;
    }

    public int getItemCount() {
        return this.chipItemList.size();
    }

    public final int getLastSelectedPosition() {
        return this.lastSelectedPosition;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * The position is stored before the rebind so that onBind sees it. A full notifyDataSetChanged
     * is what removes the old chip's selected look, because each row picks its style only while
     * binding. For example, moving from 0 to 2 rebinds row 0 as unselected and row 2 as selected.
     */
    public final void updatePosition(int position) {
        this.selectedPosition = position;
        this.clickListener.onSearchTabPositionUpdated(position);
        this.notifyDataSetChanged();
    }
}
