/*
 * Holds the progress row for LoadStateAdapter and sets its spinner from the adapter's current load
 * state when bound.
 */
package app.torvolin.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Read on every bind, so the row reflects the state current at bind time.
     */
    public final LoadStateAdapter adapter;
    public final ProgressBinding binding;

    public LoadStateViewHolder2(LoadStateAdapter this$0, ProgressBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = this$0;
        this.binding = binding;
    }

    // The progress bar is shown only while the next page is loading.
    public final void bind() {
        View progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // 0 is View.VISIBLE and 8 is View.GONE, so NotLoading and Error states hide the bar and
        // free its space.
        progressBar.setVisibility(this.adapter.getLoadState() instanceof androidx.paging.LoadState.Loading ? 0 : 8);
    }
}
