/*
 * Shows pages of issuers from the Paging library in simple text rows. Rows are diffed by a single
 * static callback, and each holder binds the issuer at its position. A replaceable click callback
 * starts as the no-op issuer listener.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIIssuer;

import app.databinding.SimpleTextBinding4;

import kotlin.jvm.internal.Intrinsics;

public final class IssuerAdapter extends androidx.paging.PagingDataAdapter<UIIssuer, IssuerViewHolder2> {
    public static final IssuerDiffCallback diffCallback;
    public kotlin.jvm.functions.Function1 onItemClick = NoOpIssuerListenerKt.getNoOpIssuerListener();

    static {
        diffCallback = new IssuerDiffCallback();
    }

    @Override
    public void onBindViewHolder(IssuerViewHolder2 holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem also tells the pager which position is being viewed, which can trigger loading
        // of nearby pages.
        UIIssuer item = getItem(i);
        // PagingDataAdapter returns null for placeholders that are not loaded yet. Such rows are
        // left unbound and keep whatever a recycled holder last showed.
        if (item != null) {
            holder.bind(item);
        }
    }

    @Override
    public IssuerViewHolder2 onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SimpleTextBinding4 simpleTextBinding4Inflate = SimpleTextBinding4.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(simpleTextBinding4Inflate, "inflate(inflater, parent, false)");
        return new IssuerViewHolder2(this, simpleTextBinding4Inflate);
    }

    public final kotlin.jvm.functions.Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(kotlin.jvm.functions.Function1 onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.onItemClick = onItemClickListener;
    }

    public IssuerAdapter() {
        super(diffCallback);
    }
}
