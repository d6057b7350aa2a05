/*
 * Category event carrying the CategoryItem whose document view was clicked. It sits under
 * CategoryEvent and compares by that item.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.CategoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class OnCategoriesViewDocumentClick extends CategoryEvent {
    public final CategoryItem categoryItem;

    public OnCategoriesViewDocumentClick(CategoryItem categoryItem) {
        super(null);
        // Rejects a null item, keeping getCategoryItem non-null.
        Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
        this.categoryItem = categoryItem;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof OnCategoriesViewDocumentClick)) {
                return false;
            }

            // Two clicks on equal items are equal events, as CategoryItem.equals decides.
            if(!Intrinsics.areEqual(this.categoryItem, ((OnCategoriesViewDocumentClick)other).categoryItem)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final CategoryItem getCategoryItem() {
        return this.categoryItem;
    }

    @Override
    public int hashCode() {
        // The hash matches equals by using only the item.
        return this.categoryItem.hashCode();
    }

    @Override
    public String toString() {
        // Prints the item through its own toString.
        return "OnCategoriesViewDocumentClick(categoryItem=" + this.categoryItem + ")";
    }
}
