/*
 * Holds one row of the language list and binds a LanguageData into its LanguageItemBinding. bind
 * sets the language and a LanguageClickHandler built from that entry and the owning adapter, then
 * flushes the binding.
 */
package app.sidemenu.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageListAdapter adapter;

    public final LanguageItemBinding binding;

    public LanguageViewHolder(LanguageListAdapter languageListAdapter, LanguageItemBinding languageItemBinding) {
        super(languageItemBinding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageItemBinding, "binding");
        this.adapter = languageListAdapter;
        this.binding = languageItemBinding;
    }

    public final void bind(LanguageData languageData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageData, "lang");
        LanguageItemBinding languageItemBinding = this.binding;
        languageItemBinding.setLanguage(languageData);
        // A new handler is made on each bind so that a recycled row reports the entry it now
        // shows.
        languageItemBinding.setOnLanguageClicked(new LanguageClickHandler(languageData, this.adapter));
        languageItemBinding.executePendingBindings();
    }
}
