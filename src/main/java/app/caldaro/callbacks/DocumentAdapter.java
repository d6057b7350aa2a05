/*
 * Shows a fixed list of documents, one card per entry, and hands clicks on each card's icon to
 * onDocumentClick through the holder's back-reference to this adapter.
 */
package app.caldaro.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding3;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DocumentAdapter extends RecyclerView.Adapter<DocumentViewHolder> {
    /**
     * Read directly by position; the adapter itself never signals changes, so callers that alter
     * this list must notify it.
     */
    public final List<Document> documents;
    public final Function1 onDocumentClick;

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        holder.bind(documents.get(position));
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardItemBinding3 binding = CardItemBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DocumentViewHolder(this, binding);
    }

    public DocumentAdapter(List<Document> documents, Function1 onDocumentClick) {
        super();
        this.documents = documents;
        this.onDocumentClick = onDocumentClick;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }
}
