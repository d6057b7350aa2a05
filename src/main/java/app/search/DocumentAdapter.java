/*
 * Lists most-searched document results in RecyclerView rows. Each row is bound by
 * DocumentViewHolder, which passes clicks on through the stored DocumentClickListener. The item
 * list is the one given to the constructor, and updateList makes it grow.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.databinding.ImageUrlBinding;

public final class DocumentAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public final ArrayList<GlobalSearchResponseNew.MostSearchDocument> items;
    public final DocumentClickListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((DocumentViewHolder) holder, position);
    }

    /**
     * The position is used directly as an index into items, so it must be below getItemCount.
     */
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        GlobalSearchResponseNew.MostSearchDocument item = (GlobalSearchResponseNew.MostSearchDocument)this.items.get(position);
        holder.bind(item);
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused after that.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutInflater inflater = this.inflater;
        // search result item layout
        ImageUrlBinding binding = DataBindingUtil.inflate(inflater, 2131559116, parent, false);
        return new DocumentViewHolder(this, binding);
    }

    public DocumentAdapter(ArrayList<GlobalSearchResponseNew.MostSearchDocument> resultList, DocumentClickListener clickListener) {
        super();
        this.items = resultList;
        this.clickListener = clickListener;
    }

    public final DocumentClickListener getClickListener() {
        return this.clickListener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * New items are added after the existing ones, so nothing is replaced. For example, 5 items
     * plus a 3-item result give 8 rows. Because the constructor stored the caller's list, that
     * same list grows. notifyDataSetChanged then rebinds every row.
     */
    public final void updateList(List<GlobalSearchResponseNew.MostSearchDocument> resultList) {
        this.items.addAll((Collection)resultList);
        this.notifyDataSetChanged();
    }
}
