/*
 * Lists global search suggestions, one SuggestionViewHolder per entry. It keeps the list it is
 * given rather than a copy, and updateList refills that same list object and redraws every row. It
 * holds a SuggestionClickListener and passes itself to each view holder.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse;

import java.util.List;

import app.databinding.SuggestionBinding;

public final class SuggestionAdapter extends RecyclerView.Adapter<SuggestionViewHolder> {
    public final List<GlobalSearchSuggestionResponse> suggestionList;
    public final SuggestionClickListener itemClickListener;

    public LayoutInflater inflater;

    public SuggestionAdapter(
            List<GlobalSearchSuggestionResponse> suggestionList, SuggestionClickListener itemClickListener) {
        super();
        // Stored as given; updateList mutates this same object, so the caller's list changes with
        // it.
        this.suggestionList = suggestionList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is made once from the first parent's context and reused for every later
        // row.
        if (inflater == null) inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        SuggestionBinding binding = DataBindingUtil.inflate(inflater, R.layout.suggestion, parent, false);
        return new SuggestionViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        // The holder gets the suggestion itself rather than its position.
        holder.bind(suggestionList.get(position));
    }

    @Override
    public int getItemCount() {
        return suggestionList.size();
    }

    public final void updateList(List<GlobalSearchSuggestionResponse> resultList) {
        // A null resultList makes addAll throw after the list is already cleared and before any
        // notify.
        suggestionList.clear();
        suggestionList.addAll(resultList);
        notifyDataSetChanged();
    }
}
