/*
 * Footer row for ProgressLoadStateAdapter that shows its progress bar while the owning adapter's
 * load state is Loading and hides it otherwise.
 */
package app.torvolin.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProgressBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.LoadState;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    public final ProgressLoadStateAdapter owner;
    public final ProgressBinding binding;

    public LoadStateViewHolder(ProgressLoadStateAdapter progressLoadStateAdapter, ProgressBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.owner = progressLoadStateAdapter;
        this.binding = binding;
    }

    public final void bind() {
        View progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // Reads the adapter's current state, since bind takes no state argument. 0 is VISIBLE and
        // 8 is GONE, so the bar takes no space when hidden.
        progressBar.setVisibility(this.owner.getLoadState() instanceof LoadState.Loading ? 0 : 8);
    }
}
