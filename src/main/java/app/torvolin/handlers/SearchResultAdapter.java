/*
 * Lists search result items in title-and-subtitle rows. Every instance shares one static diff
 * callback that matches results by id, and each holder binds the result at its position. A
 * replaceable click callback starts as the no-op search item handler.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchItem;

import app.databinding.TitleSubtitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultAdapter extends ListAdapter {
    public static final ElasticSearchItemDiffCallback diffCallback;
    /**
     * Starts as the no-op handler; the setter rejects null.
     */
    public kotlin.jvm.functions.Function1 onItemClick;

    static {
        new ProvidersStub(null);
        diffCallback = new ElasticSearchItemDiffCallback();
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TitleSubtitleBinding titleSubtitleBindingInflate = TitleSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(titleSubtitleBindingInflate, "inflate(inflater, parent, false)");
        return new SearchResultViewHolder(this, titleSubtitleBindingInflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Bridge from the raw ListAdapter signature; a holder of any other type would throw
        // ClassCastException.
        onBindViewHolder((SearchResultViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(SearchResultViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The raw ListAdapter hands back Object, so this cast assumes only search items are
        // submitted.
        holder.bind((TorvolinElasticSearchItem) item);
    }

    public SearchResultAdapter() {
        // ListAdapter runs the diff off the main thread and then dispatches the row updates.
        super(diffCallback);
        this.onItemClick = NoOpElasticSearchItemHandler.INSTANCE;
    }

    public final kotlin.jvm.functions.Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(kotlin.jvm.functions.Function1 onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.onItemClick = onItemClickListener;
    }
}
