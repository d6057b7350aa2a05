/*
 * Paging load-state footer. The LoadStateAdapter base decides when a row exists,
 * onCreateViewHolder inflates a ProgressBinding row tied to this adapter, and binding only
 * refreshes the holder.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ProgressBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.LoadState;

public final class ProgressLoadStateAdapter extends androidx.paging.LoadStateAdapter<LoadStateViewHolder> {
    @Override
    public void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The loadState argument is only null-checked; the holder reads this adapter's
        // getLoadState() instead.
        holder.bind();
    }

    @Override
    public LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // attachToRoot is false because RecyclerView adds the row itself.
        ProgressBinding progressBindingInflate = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(progressBindingInflate, "inflate(\n               …      false\n            )");
        return new LoadStateViewHolder(this, progressBindingInflate);
    }
}
