/*
 * Passes each non-null category list emitted by LiveData, together with the fragment's current
 * searchQuery, to the fragment's chip adapter. Nothing happens while the adapter is null, and
 * exceptions are printed instead of propagated.
 */
package app.allservices;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;

import java.util.List;

public final class CategoriesObserver implements Observer {
    public final AllServicesFragment fragment;

    @Override
    public void onChanged(Object value) {
        // Untyped Observer entry point that casts to List and delegates to the typed overload.
        onChanged((List) value);
    }

    public final void onChanged(List<CategoryData> categoryList) {
        AllServicesFragment owner = this.fragment;
        if (categoryList != null) {
            try {
                CategoryChipAdapter adapter = owner.categoryAdapter;
                if (adapter != null) {
                    adapter.setCategory(owner.searchQuery, categoryList);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CategoriesObserver(AllServicesFragment fragment) {
        this.fragment = fragment;
    }
}
