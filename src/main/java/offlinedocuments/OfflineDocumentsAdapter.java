package offlinedocuments;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.OfflineDocumentsData;

import java.util.ArrayList;
import java.util.List;
import adapter.Rows;

/** The stored offline documents (tickets): source to destination and the date; a tap opens one. */
public class OfflineDocumentsAdapter extends RecyclerView.Adapter<OfflineDocumentsAdapter.RowHolder> {

    private final List<OfflineDocumentsData> documents = new ArrayList<>();
    private OfflineDocumentClickListener itemClickListener;

    public OfflineDocumentsAdapter(ArrayList<OfflineDocumentsData> documents) {
        if (documents != null) {
            this.documents.addAll(documents);
        }
    }

    public void setItemClickListener(OfflineDocumentClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Shows exactly these documents. */
    public void addItems(List<OfflineDocumentsData> items) {
        Rows.replace(this, documents, items);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Rows.verticalList(recyclerView);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = Rows.newRow(null, parent, LinearLayout.VERTICAL);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        OfflineDocumentsData doc = documents.get(position);
        holder.route.setText(doc.getSource() + " \u2192 " + doc.getDestination());
        holder.date.setText(doc.getDate());
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(doc);
            }
        });
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView route;
        final TextView date;

        RowHolder(LinearLayout row) {
            super(row);
            route = new TextView(row.getContext());
            date = new TextView(row.getContext());
            row.addView(route);
            row.addView(date);
        }
    }
}
