/*
 * Shows UIDocument rows in a RecyclerView through ListAdapter, which diffs each submitted list
 * with the shared DocumentDiffCallback. onCreateViewHolder inflates a DownloadItemBinding for each
 * row and wraps it in a DocumentViewHolder. onBindViewHolder fetches the item at the position and
 * lets the holder fill the binding.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIDocument;

import app.databinding.DownloadItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentListAdapter extends ListAdapter<UIDocument, DocumentViewHolder> {
    /**
     * One callback instance, created once when the class loads, serves every adapter.
     */
    public static final DocumentDiffCallback documentDiffCallback;

    static {
        new DocumentAdapterCompanion(null);
        documentDiffCallback = new DocumentDiffCallback();
    }

    public DocumentListAdapter() {
        super(documentDiffCallback);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((UIDocument) item);
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        DownloadItemBinding downloadItemBindingInflate = DownloadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(downloadItemBindingInflate, "inflate(layoutInflater, parent, false)");
        return new DocumentViewHolder(downloadItemBindingInflate);
    }
}
