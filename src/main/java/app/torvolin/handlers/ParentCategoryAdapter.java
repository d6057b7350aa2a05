/*
 * Shows ExploreParentCategory entries as chips in a RecyclerView. Each row inflates a
 * ChipItemBinding and is bound by a ParentCategoryViewHolder that is handed this adapter. Updates
 * are diffed with the shared ParentCategoryDiffCallback. The onItemClick handler starts as
 * NoOpIntLambda.INSTANCE and can be replaced through its setter.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory;

import app.databinding.ChipItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ParentCategoryAdapter extends ListAdapter {
    /**
     * Built once in the static initializer and passed to every instance's superclass constructor.
     */
    public static final ParentCategoryDiffCallback DIFF_CALLBACK;
    /**
     * Never null: the constructor installs a no-op and the setter rejects null.
     */
    public Function1 onItemClick;
    
    static {
        // A companion instance is created and immediately discarded.
        new ParentCategoryAdapterCompanion(null);
        DIFF_CALLBACK = new ParentCategoryDiffCallback();
    }
    
    public ParentCategoryAdapter() {
        super(ParentCategoryAdapter.DIFF_CALLBACK);
        this.onItemClick = NoOpIntLambda.INSTANCE;
    }
    
    // Forwards the untyped adapter callback to the typed overload.
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        this.onBindViewHolder((ParentCategoryViewHolder)viewHolder, n);
    }
    
    public void onBindViewHolder(final ParentCategoryViewHolder parentCategoryViewHolder, final int n) {
        Intrinsics.checkNotNullParameter(parentCategoryViewHolder, "holder");
        // The cast assumes the submitted list holds only ExploreParentCategory items.
        final Object item = this.getItem(n);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        parentCategoryViewHolder.bind((ExploreParentCategory)item);
    }
    
    @Override
    public ParentCategoryViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        final ChipItemBinding inflate = ChipItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "inflate(inflater,parent,false)");
        return new ParentCategoryViewHolder(this, inflate);
    }
    
    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }
    
    public final void setOnItemClick(final Function1 onItemClick) {
        // Null throws through the Kotlin null check, so the handler stays non-null.
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }
}
