package zj;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;

import java.util.ArrayList;
import java.util.List;
import adapter.ChipAdapter;

/**
 * A row of search keywords of the global search (viewType 2 recent searches, 3 trending): a chip
 * per keyword (the result's alias); a tap searches for it.
 */
public class KeywordAdapter extends ChipAdapter {

    private final List<SearchResult> keywords = new ArrayList<>();
    private final int viewType;
    private KeywordSearchListener listener;

    public KeywordAdapter(ArrayList<SearchResult> keywords, int viewType) {
        if (keywords != null) {
            this.keywords.addAll(keywords);
        }
        this.viewType = viewType;
    }

    public void setOnKeywordListener(KeywordSearchListener listener) {
        this.listener = listener;
    }

    /** Shows exactly these keywords. */
    public void addData(List<SearchResult> items) {
        keywords.clear();
        if (items != null) {
            keywords.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        SearchResult keyword = keywords.get(position);
        holder.chip.setText(keyword.getAlises());
        holder.chip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onKeywordSearchItemClick(keyword);
            }
        });
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }
}
