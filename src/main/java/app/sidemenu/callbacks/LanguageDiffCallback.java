/*
 * Tells RecyclerView's DiffUtil when two LanguageData entries are the same item and when their
 * contents match. The Object overrides cast both arguments and delegate to the typed overloads.
 */
package app.sidemenu.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData;

/**
 * Language Diff Callback to detect the changes between two items
 */
public final class LanguageDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // An argument that is not a LanguageData makes this cast throw ClassCastException.
        return areContentsTheSame((LanguageData) oldItem, (LanguageData) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((LanguageData) oldItem, (LanguageData) newItem);
    }

    public boolean areItemsTheSame(LanguageData oldItem, LanguageData newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests only on getMLanguageImage, compared with ==, so two entries with equal
        // image values count as one item even if their other fields differ.
        return oldItem.getMLanguageImage() == newItem.getMLanguageImage();
    }

    public boolean areContentsTheSame(LanguageData oldItem, LanguageData newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }
}
