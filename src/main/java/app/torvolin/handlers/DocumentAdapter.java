/*
 * Shows a mixed list of MainUIItem rows whose layout varies per item. Each item's layout id
 * doubles as its view type, so onCreateViewHolder receives that id and inflates it with
 * DataBindingUtil. The holder then binds the item at each position. Two replaceable callbacks
 * start as no-op listeners: one for a document tap, and one for a document's menu tap together
 * with a view. Every instance shares one static diff callback.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentAdapter extends ListAdapter<MainUIItem, DocumentViewHolder2> {
    /**
     * Created once in the static initializer and passed to each adapter instance's constructor.
     */
    public static final ExploreItemDiffCallback diffCallback;
    public Function1<Document, Unit> doOnDocumentClick = NoOpDocumentListenerKt.getNoOpDocumentListener();
    /**
     * Receives the document and a view; the setter rejects null.
     */
    public Function2<Document, View, Unit> doOnMenuClick = NoOpDocumentClickListenerKt.getNoOpDocumentClickListener();

    static {
        new DocumentAdapterCompanion(null);
        diffCallback = new ExploreItemDiffCallback();
    }

    @Override
    public DocumentViewHolder2 onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type argument is used as a layout resource id, which works because
        // getItemViewType returns layout ids.
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), i, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "binding");
        return new DocumentViewHolder2(this, viewDataBindingInflate);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder2 holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MainUIItem item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    // The view type is the layout id of the item, which onCreateViewHolder inflates.
    @Override
    public int getItemViewType(int i) {
        super.getItemViewType(i);
        return getItem(i).getLayoutId();
    }

    public final Function2<Document, View, Unit> getDoOnMenuClick() {
        return this.doOnMenuClick;
    }

    public final void setDoOnMenuClick(Function2<Document, View, Unit> suspendFunction2) {
        Intrinsics.checkNotNullParameter(suspendFunction2, "<set-?>");
        this.doOnMenuClick = suspendFunction2;
    }

    public final Function1<Document, Unit> getDoOnDocumentClick() {
        return this.doOnDocumentClick;
    }

    public final void setDoOnDocumentClick(Function1<Document, Unit> onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "<set-?>");
        this.doOnDocumentClick = onItemClickListener;
    }

    public DocumentAdapter() {
        // ListAdapter diffs each submitted list on a background thread with this shared callback
        // before dispatching updates.
        super(diffCallback);
    }
}
