/*
 * ListAdapter for quick-service tiles that diffs with QuickServiceDiffCallback, inflates a
 * NameUrlItemBinding for each holder and hands each item to QuickServiceViewHolder.bind. It owns
 * the click callback and a title-size cache that its holders read and fill. Clearing the cache on
 * each list change makes the next bind recompute the size for the new names.
 */
package app.caldaro.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

import java.util.List;

import app.databinding.NameUrlItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class QuickServicesAdapter extends ListAdapter<QuickServiceData, QuickServiceViewHolder> {

    static {
        // Creates a QuickServicesDefaults when the class loads; the instance is not kept.
        new QuickServicesDefaults(null);
    }

    public final Function1 onItemClick;
    /**
     * Null means the size has not yet been computed for the current list.
     */
    public Float cachedTextSize;
    public static final QuickServiceDiffCallback DIFF_CALLBACK = new QuickServiceDiffCallback();

    public QuickServicesAdapter(Function1 b1) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(b1, "onItemClick");
        this.onItemClick = b1;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public QuickServiceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        NameUrlItemBinding inflate = NameUrlItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new QuickServiceViewHolder(this, inflate);
    }


    @Override
    public void onBindViewHolder(QuickServiceViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((QuickServiceData) item);
    }


    @Override
    public void onCurrentListChanged(List<QuickServiceData> previousList, List<QuickServiceData> currentList) {
        Intrinsics.checkNotNullParameter(previousList, "previousList");
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        // Runs after every submitted list has been applied.
        this.cachedTextSize = null;
    }
}
