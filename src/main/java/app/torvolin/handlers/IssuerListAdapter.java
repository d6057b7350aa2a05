/*
 * Paged RecyclerView adapter for UIIssuer rows. PagingDataAdapter diffs incoming pages with a
 * shared UIIssuerDiffCallback. Each row inflates a SimpleTextBinding4 inside an IssuerViewHolder
 * that is given this adapter. onItemClick holds the click handler, which starts as
 * EmptyIssuerConsumer.INSTANCE until a caller replaces it.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer;

import app.databinding.SimpleTextBinding4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.paging.PagingDataAdapter;

public final class IssuerListAdapter extends PagingDataAdapter<UIIssuer, IssuerViewHolder> {
    public static final UIIssuerDiffCallback issuerDiffCallback;
    /**
     * The setter rejects null replacements.
     */
    public Function1 onItemClick = EmptyIssuerConsumer.INSTANCE;

    static {
        issuerDiffCallback = new UIIssuerDiffCallback();
    }

    public IssuerListAdapter() {
        super(issuerDiffCallback);
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1 onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.onItemClick = onItemClickListener;
    }

    @Override
    public IssuerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SimpleTextBinding4 simpleTextBindingInflate = SimpleTextBinding4.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(simpleTextBindingInflate, "inflate(inflater, parent, false)");
        // The holder receives this adapter itself rather than the handler current at creation
        // time.
        return new IssuerViewHolder(this, simpleTextBindingInflate);
    }

    @Override
    public void onBindViewHolder(IssuerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UIIssuer item = getItem(position);
        // getItem returns null for a placeholder that has not loaded yet; such a row is left
        // unbound and keeps whatever it showed before.
        if (item != null) {
            holder.bind(item);
        }
    }
}
