/*
 * Lists ExploreDocument items in a RecyclerView through a ListAdapter. All instances share one
 * static diff callback. Each new holder gets a freshly inflated CardItemBinding2 and a reference
 * to this adapter. Binding passes the item at the position to the holder, and the click callback
 * given at construction is exposed through getOnItemClick.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreDocument;

import app.databinding.CardItemBinding2;

public final class ExploreDocumentAdapter2 extends ListAdapter<ExploreDocument, ExploreDocumentViewHolder> {
    static {
    }

    /**
     * The static instance is shared by every adapter and handed to ListAdapter when each one is
     * built.
     */
    public static final ExploreDocumentDiffCallback DIFF_CALLBACK = new ExploreDocumentDiffCallback();
    public final kotlin.jvm.functions.Function1 onItemClick;

    public ExploreDocumentAdapter2(kotlin.jvm.functions.Function1 onItemClick2) {
        // Java requires the super call first, so the null check on the callback runs after
        // ListAdapter has been set up.
        super(DIFF_CALLBACK);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick2, "onItemClick");
        this.onItemClick = onItemClick2;
    }

    public final kotlin.jvm.functions.Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public ExploreDocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView attaches holder views itself.
        CardItemBinding2 binding = CardItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,parent,false)");
        return new ExploreDocumentViewHolder(this, binding);
    }

    public void onBindViewHolder(ExploreDocumentViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list last submitted to ListAdapter, so the position must be
        // within that list.
        ExploreDocument item = (ExploreDocument) getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }
}
