package zj;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of search keywords of the global search (viewType 2 recent searches, 3 trending): a chip
 * per keyword (the result's alias); a tap searches for it.
 */
public class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.ChipHolder> {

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
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
        chip.setPadding(padding, padding / 2, padding, padding / 2);
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ChipHolder(chip);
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

    static final class ChipHolder extends RecyclerView.ViewHolder {
        final TextView chip;

        ChipHolder(TextView chip) {
            super(chip);
            this.chip = chip;
        }
    }
}
