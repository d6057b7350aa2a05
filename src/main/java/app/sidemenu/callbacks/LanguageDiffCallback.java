package app.sidemenu.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData;

/**
 * Language Diff Callback to detect the changes between two items
 */
public final class LanguageDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return areContentsTheSame((LanguageData) obj, (LanguageData) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return areItemsTheSame((LanguageData) obj, (LanguageData) obj2);
    }

    /**
     * Rows count as the same item when their language image values are equal under ==; nothing
     * else in the item is compared.
     */
    public boolean areItemsTheSame(LanguageData languageData, LanguageData languageData2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageData, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageData2, "newItem");
        return languageData.getMLanguageImage() == languageData2.getMLanguageImage();
    }

    /**
     * The content check uses full equality of the two LanguageData objects, so any changed field
     * causes a rebind.
     */
    public boolean areContentsTheSame(LanguageData languageData, LanguageData languageData2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageData, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageData2, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(languageData, languageData2);
    }
}
