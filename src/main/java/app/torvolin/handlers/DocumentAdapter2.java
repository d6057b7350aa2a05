/*
 * Displays Document items in a RecyclerView and diffs updates with one shared
 * DocumentDiffCallback2. Each row inflates a SimpleTextBinding4 and is bound by a
 * DocumentViewHolder3, which is given this adapter as well as the binding. The row click handler
 * starts as NoOpDocumentHandler.INSTANCE until a caller replaces it through the setter.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import app.databinding.SimpleTextBinding4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DocumentAdapter2 extends ListAdapter {
    /**
     * Created once in the static initializer and handed to every instance through the superclass
     * constructor.
     */
    public static final DocumentDiffCallback2 DIFF_CALLBACK;
    /**
     * Never null: the constructor installs a no-op and the setter rejects null.
     */
    public Function1 onItemClick;
    
    static {
        new ResourceStub(null);
        final DocumentDiffCallback2 diff_CALLBACK = new DocumentDiffCallback2();
        DIFF_CALLBACK = diff_CALLBACK;
    }
    
    public DocumentAdapter2() {
        super(DocumentAdapter2.DIFF_CALLBACK);
        this.onItemClick = NoOpDocumentHandler.INSTANCE;
    }
    
    // Forwards the untyped adapter callback to the typed overload.
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        this.onBindViewHolder((DocumentViewHolder3)viewHolder, n);
    }
    
    /**
     * getItem reads from the list last submitted, and the cast assumes that list holds only
     * Document objects.
     */
    public void onBindViewHolder(final DocumentViewHolder3 documentViewHolder3, final int n) {
        Intrinsics.checkNotNullParameter(documentViewHolder3, "holder");
        final Object item = this.getItem(n);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        documentViewHolder3.bind((Document)item);
    }
    
    @Override
    public DocumentViewHolder3 onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        final SimpleTextBinding4 inflate = SimpleTextBinding4.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "inflate(inflater,parent,false)");
        return new DocumentViewHolder3(this, inflate);
    }
    
    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }
    
    public final void setOnItemClick(final Function1 onItemClick) {
        // Passing null throws through the Kotlin null check, so the handler can never be cleared
        // to null.
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }
}
