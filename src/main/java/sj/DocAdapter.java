package sj;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;

/** The document types an issuer offers (description and type); a tap tells the listener. */
public class DocAdapter extends RecyclerView.Adapter<DocAdapter.DocHolder> {

    private final List<Document> documents;
    private DocItemClickListener listener;

    public DocAdapter(List<Document> documents) {
        this.documents = documents != null ? documents : new ArrayList<>();
    }

    public void setDigiSelectDocItemListener(DocItemClickListener listener) {
        this.listener = listener;
    }

    public void addItems(List<Document> list) {
        documents.clear();
        if (list != null) {
            documents.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @NonNull
    @Override
    public DocHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView description = new TextView(parent.getContext());
        description.setTypeface(null, Typeface.BOLD);
        TextView type = new TextView(parent.getContext());
        row.addView(description);
        row.addView(type);
        return new DocHolder(row, description, type);
    }

    @Override
    public void onBindViewHolder(@NonNull DocHolder holder, int position) {
        Document document = documents.get(position);
        holder.description.setText(document.getDescription());
        holder.type.setText(document.getDoctype());
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(document);
            }
        });
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    static class DocHolder extends RecyclerView.ViewHolder {
        final TextView description;
        final TextView type;

        DocHolder(LinearLayout row, TextView description, TextView type) {
            super(row);
            this.description = description;
            this.type = type;
        }
    }
}
