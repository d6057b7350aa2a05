/*
 * Row holder for a quick-service tile. bind fills in the name and image URL, attaches an
 * ItemClickListener carrying the adapter and item, and then sizes the title. The title size is
 * computed once per list from every category name and the row width. It is stored in the adapter's
 * cachedTextSize and reused by every later bind until the adapter clears it.
 */
package app.caldaro.callbacks;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.databinding.NameUrlItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.sidemenu.callbacks.ItemClickListener;
import app.ui.QuickServiceUtilsKt;

public final class QuickServiceViewHolder extends RecyclerView.ViewHolder {
    public final NameUrlItemBinding binding;
    public final QuickServicesAdapter adapter;
    /**
     * Title size in pixels, read once at construction. It is the starting size passed to each
     * calculation, not the size applied afterwards.
     */
    public final float textSize;

    public QuickServiceViewHolder(QuickServicesAdapter adapter, NameUrlItemBinding nameUrlItemBinding) {

        super(nameUrlItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(nameUrlItemBinding, "binding");
        this.adapter = adapter;

        this.binding = nameUrlItemBinding;
        this.textSize = binding.title.getTextSize();
    }

    public final void bind(QuickServiceData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        NameUrlItemBinding binding = this.binding;

        binding.icon.setPadding(0, 0, 0, 0);

        binding.setUrl(item.getImage_url());
        binding.setName(item.getCategory_name());
        binding.getRoot().setOnClickListener(new ItemClickListener(4, adapter, item));
        binding.executePendingBindings();

        float textSize;
        Float cachedSize = adapter.cachedTextSize;

        TextView tv = binding.title;

        if (cachedSize != null) {
            textSize = cachedSize;
        } else {
            Intrinsics.checkNotNullExpressionValue(tv, "title");


            int width = 0;
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            if (layoutParams != null) {
                // Stays 0 when the root has no layout params; MATCH_PARENT or WRAP_CONTENT pass
                // through as their negative constants.
                width = layoutParams.width;
            }


            List<QuickServiceData> itemList = adapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(itemList, "currentList");


            // The capacity is the list's size; the default of 10 applies only to iterables that
            // are not collections.
            ArrayList tempList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));

            for (QuickServiceData currentItem : itemList) {
                String categoryName = currentItem.getCategory_name();
                if (categoryName == null) {
                    // Null names become empty strings, so the calculation never receives null.
                    categoryName = "";
                }
                tempList.add(categoryName);
            }

            ArrayList categoryNames = tempList;



            float calcSize = QuickServiceUtilsKt.calculateQuickServiceTextSizePx(tv, this.textSize, width, categoryNames);
            // Later binds reuse this value until onCurrentListChanged resets it to null.
            adapter.cachedTextSize = calcSize;

            textSize = calcSize;
        }

        Intrinsics.checkNotNullExpressionValue(tv, "title");
        QuickServiceUtilsKt.applyQuickServiceTitleSize(tv, textSize);
    }
}
