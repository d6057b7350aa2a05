/*
 * Adds a header or footer row for the Paging library's load state, shown as a progress row. The
 * Paging base class decides from the current load state when the row exists. Creation inflates the
 * progress layout, and binding asks the holder to read the adapter's load state.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateAdapter extends androidx.paging.LoadStateAdapter<LoadStateViewHolder2> {
    @Override
    public LoadStateViewHolder2 onCreateViewHolder(ViewGroup parent, androidx.paging.LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        ProgressBinding progressBindingInflate = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(progressBindingInflate, "inflate(\n               …      false\n            )");
        return new LoadStateViewHolder2(this, progressBindingInflate);
    }

    @Override
    public void onBindViewHolder(LoadStateViewHolder2 holder, androidx.paging.LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The loadState argument goes unused; the holder reads the adapter's own state instead.
        holder.bind();
    }
}
