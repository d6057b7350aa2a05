/*
 * Shows ExploreDocument items in a RecyclerView list. Each item is inflated as a CardItemBinding2
 * row and bound through an ExploreDocumentCountViewHolder that receives this adapter. Rows are
 * diffed with the callback taken from ExploreDocuments.Loaded.DIFF. The click handler function
 * lives in onItemClick, which starts as NoOpDocumentConsumer.INSTANCE until setOnItemClick
 * replaces it.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocuments;

import app.databinding.CardItemBinding2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreDocumentAdapter extends ListAdapter<ExploreDocument, ExploreDocumentCountViewHolder> {
    /**
     * Stays non-null, because the setter rejects null through checkNotNullParameter.
     */
    public Function1 onItemClick = NoOpDocumentConsumer.INSTANCE;

    static {
        new ExploreDocumentAdapterCompanion(null);
        new ExploreDocumentDiffCallback();
    }

    @Override
    public void onBindViewHolder(ExploreDocumentCountViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ExploreDocument item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public ExploreDocumentCountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent set to false, because RecyclerView adds the row view to the
        // parent itself.
        CardItemBinding2 inflate = CardItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater,parent,false)");
        return new ExploreDocumentCountViewHolder(this, inflate);
    }

    public ExploreDocumentAdapter() {
        // This diff callback decides which rows a submitList call updates in place and which it
        // inserts or removes.
        super(ExploreDocuments.Loaded.DIFF.getDiffCallback());
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1 onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.onItemClick = onItemClickListener;
    }
}
