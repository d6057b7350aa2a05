/*
 * Fills one document card with the name as label and spoken description and an icon chosen from
 * the document. A left marker is shown or hidden depending on whether the document is already
 * stored on the device.
 */
package app.caldaro.callbacks;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding3;
import app.files.CommonUiExtensionsKt;
import app.helpers.TorvolinUtilsKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.DocumentResponseKt;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final DocumentAdapter adapter;
    public final CardItemBinding3 binding;

    public DocumentViewHolder(DocumentAdapter adapter, CardItemBinding3 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(Document document) {
        CardItemBinding3 binding = this.binding;
        binding.mCard.setContentDescription(document.getName());
        binding.mLabel.setText(document.getName());
        binding.mRightIcon.setImageResource(TorvolinUtilsKt.getDocumentIcon(document));
        // The lambda captures this bind's document, so a recycled holder reports the item it
        // currently shows; the listener goes on the right icon, not on the whole card.
        binding.mRightIcon.setOnClickListener(view -> this.adapter.onDocumentClick.invoke(document));
        Context context = binding.getRoot().getContext();
        // Mark documents that are already saved on the device
        if (DocumentResponseKt.existsInStorage(document, context)) {
            ImageView checkIcon = binding.mLeftIcon;
            CommonUiExtensionsKt.visible(checkIcon);
        } else {
            ImageView checkIcon = binding.mLeftIcon;
            CommonUiExtensionsKt.gone(checkIcon);
        }
    }
}
