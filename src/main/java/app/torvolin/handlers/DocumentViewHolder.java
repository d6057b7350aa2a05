/*
 * Row holder that pushes a UIDocument's name, issuer name and image into a DownloadItemBinding as
 * title, subtitle and icon.
 */
package app.torvolin.handlers;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIDocument;

import app.databinding.DownloadItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final DownloadItemBinding binding;

    public DocumentViewHolder(DownloadItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(UIDocument item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.setTitle(item.getName());
        this.binding.setSubtitle(item.getIssuerName());
        this.binding.setIcon(item.getImage());
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous document.
        this.binding.executePendingBindings();
    }
}
