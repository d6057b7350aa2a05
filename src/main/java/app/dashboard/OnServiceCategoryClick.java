/*
 * Event carrying the tapped service category; identity and text both come from that one required
 * value.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;

import kotlin.jvm.internal.Intrinsics;

public final class OnServiceCategoryClick extends BaseSingleton {
    public final CategoryData serviceCategory;

    public OnServiceCategoryClick(CategoryData categoryData) {
        super(null);
        Intrinsics.checkNotNullParameter(categoryData, "serviceCategory");
        this.serviceCategory = categoryData;
    }

    public final CategoryData getServiceCategory() {
        return this.serviceCategory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnServiceCategoryClick)) {
            return false;
        }
        // Equal when the categories are equal by CategoryData's own equals, even if they are
        // separate objects.
        if (!Intrinsics.areEqual(this.serviceCategory, ((OnServiceCategoryClick) obj).serviceCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the category's hash so equal events hash alike, as hash-based collections
        // require.
        return this.serviceCategory.hashCode();
    }

    @Override
    public String toString() {
        return "OnServiceCategoryClick(serviceCategory=" + this.serviceCategory + ")";
    }
}
