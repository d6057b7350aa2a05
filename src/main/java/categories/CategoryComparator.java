package categories;

import java.util.Comparator;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

/** Categories alphabetically by name (ignoring case); unnamed ones last. */
public class CategoryComparator implements Comparator<CategoryData> {

    @Override
    public int compare(CategoryData first, CategoryData second) {
        String a = first.getCategoryName();
        String b = second.getCategoryName();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareToIgnoreCase(b);
    }
}
