/*
 * Lists scheme search results in three-text rows. The adapter keeps the list it is given rather
 * than a copy, and updateList refills that same list in place. Each SchemeListViewHolder reads its
 * item by position through getSchemeResultList and reports taps to the SchemeClickListener.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.SchemesList;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ThreeTextBinding2;

public final class SchemeListAdapter extends RecyclerView.Adapter<SchemeListViewHolder> {
    public final ArrayList<SchemesList> schemeResultList;
    public final SchemeClickListener clickListener;
    public LayoutInflater inflater;

    public SchemeListAdapter(ArrayList<SchemesList> schemeResultList, SchemeClickListener clickListener) {
        super();
        // The caller's list object is kept, so updateList changes it too, and changes the caller
        // makes show only after a notify call.
        this.schemeResultList = schemeResultList;
        this.clickListener = clickListener;
    }

    public final SchemeClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public SchemeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is made once from the first parent's context and reused for every later
        // row.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        ThreeTextBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.three_text2, parent, false);
        return new SchemeListViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(SchemeListViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // No cap here: every scheme in the list gets a row.
        return schemeResultList.size();
    }

    public final ArrayList<SchemesList> getSchemeResultList() {
        return schemeResultList;
    }

    public final void updateList(List<SchemesList> resultList) {
        // A null resultList makes addAll throw after the list is already cleared and before any
        // notify.
        schemeResultList.clear();
        schemeResultList.addAll(resultList);
        // Refreshes all rows, since no finer change events are sent.
        notifyDataSetChanged();
    }
}
