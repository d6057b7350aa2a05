/*
 * Shows up to five recent search strings as label rows. The adapter owns its list, which
 * setRecentSearchList refills by copying. Each RecentSearchViewHolder reads its text from that
 * list by position and reports taps through getClickListener.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;

import java.util.ArrayList;

import app.databinding.LabelBinding3;

public final class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchViewHolder> {
    public final RecentSearchClickListener clickListener;
    public LayoutInflater inflater;

    /**
     * Read directly by RecentSearchViewHolder; it starts empty, so no rows show until
     * setRecentSearchList runs.
     */
    public final ArrayList<String> recentSearchList;

    public RecentSearchAdapter(RecentSearchClickListener clickListener) {
        super();
        this.clickListener = clickListener;
        recentSearchList = new ArrayList<>();
    }

    public final RecentSearchClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is made once from the first parent's context and reused for every later
        // row.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        LabelBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.label, parent, false);
        return new RecentSearchViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecentSearchViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // At most five recent searches are shown
        if (recentSearchList.size() > 5) {
            // For example, eight stored entries give five rows, so only positions 0 to 4, the
            // first five entries, are ever bound.
            return 5;
        }
        return recentSearchList.size();
    }

    public final void setRecentSearchList(ArrayList<String> list) {
        // Clearing and copying keeps the adapter's own list, so later changes to the caller's list
        // do not reach the rows.
        recentSearchList.clear();
        recentSearchList.addAll(list);
        // Redraws every row, since both the count and the texts may have changed.
        notifyDataSetChanged();
    }

}
