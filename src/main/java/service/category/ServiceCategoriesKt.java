/*
 * Finds a category's display name by id in a list of CategoryData, comparing ids
 * case-insensitively.
 */
package service.category;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ServiceCategoriesKt {

    public static final String getServiceCategoryName(List<CategoryData> list, String id) {

        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");

        try {
            // The last category whose id matches (ignoring case) wins.
            String str = "";
            // An empty list, or one with no matching id, returns an empty string.
            if (!((Collection) list).isEmpty()) {

                for (CategoryData category : list) {
                    if (StringsKt.equals(category.getCategoryId(), id, true)) {
                        str = category.getCategoryName();
                    }
                }
            }
            return str;
        } catch (Exception unused) {
            return "General";
        }
    }
}
