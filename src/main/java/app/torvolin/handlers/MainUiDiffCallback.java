/*
 * Lets DiffUtil match MainUI entries by layout id alone. Two entries with the same layout count as
 * the same item, and their contents are then compared with equals.
 */
package app.torvolin.handlers;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

public final class MainUiDiffCallback extends DiffUtil.ItemCallback<MainUI<ViewDataBinding>> {
    public boolean areItemsTheSame(MainUI<ViewDataBinding> mainUI, MainUI<ViewDataBinding> mainUI2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainUI, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainUI2, "newItem");
        // With this rule, a list holding two entries of one layout cannot tell them apart by
        // identity.
        return mainUI.layoutId() == mainUI2.layoutId();
    }

    public boolean areContentsTheSame(MainUI<ViewDataBinding> mainUI, MainUI<ViewDataBinding> mainUI2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainUI, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainUI2, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(mainUI, mainUI2);
    }
}
