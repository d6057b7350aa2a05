/*
 * State event carrying the CategoryItem whose document view was chosen. Construction throws on a
 * null item, and equals, hashCode and toString use that item alone.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem;
import kotlin.jvm.internal.Intrinsics;

public final class OnCategoryViewDocumentClick extends StateEvent {
    public final CategoryItem categoryItem;

    public OnCategoryViewDocumentClick(CategoryItem categoryItem) {
        super(null);
        Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
        this.categoryItem = categoryItem;
    }

    public final CategoryItem getCategoryItem() {
        return this.categoryItem;
    }

    @Override
    public String toString() {
        return "OnCategoryViewDocumentClick(categoryItem=" + this.categoryItem + ")";
    }

    @Override
    public int hashCode() {
        // Needs no null check because the constructor rejected null; it agrees with equals because
        // both depend only on the item.
        return this.categoryItem.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnCategoryViewDocumentClick)) {
            return false;
        } else {
            OnCategoryViewDocumentClick that = (OnCategoryViewDocumentClick) other;
            return Intrinsics.areEqual(this.categoryItem, that.categoryItem);
        }
    }
}
