/*
 * Shows a list of LanguageData in a RecyclerView, diffing updates with the shared
 * LanguageDiffCallback and binding each row through a LanguageViewHolder. Each holder is built
 * with a reference to this adapter and a freshly inflated LanguageItemBinding. The click handler
 * stored in doOnLanguageClicked starts as LanguageSelectionNoOp and can be replaced through its
 * setter.
 */
package app.sidemenu.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.LanguageItemBinding;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.LanguageData;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageListAdapter extends ListAdapter
        <LanguageData, LanguageViewHolder> {
    static {
        new LanguageArgsMarker(null);
    }

    @NonNull
    public static final LanguageDiffCallback DIFF_CALLBACK = new LanguageDiffCallback();

    /**
     * Never null: the default is a no-op instance and the setter rejects null.
     */
    @NonNull
    public kotlin.jvm.functions.Function1<LanguageData, kotlin.Unit> doOnLanguageClicked = LanguageSelectionNoOp.INSTANCE;

    public LanguageListAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LanguageData item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds item views itself; parent is still
        // passed so layout params are resolved against it.
        LanguageItemBinding binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new LanguageViewHolder(this, binding);
    }

    @NonNull
    public final kotlin.jvm.functions.Function1<LanguageData, kotlin.Unit> getDoOnLanguageClicked() {
        return doOnLanguageClicked;
    }

    public final void setDoOnLanguageClicked(@NonNull kotlin.jvm.functions.Function1<LanguageData, kotlin.Unit> doOnLanguageClicked) {
        Intrinsics.checkNotNullParameter(doOnLanguageClicked, "<set-?>");
        this.doOnLanguageClicked = doOnLanguageClicked;
    }
}
