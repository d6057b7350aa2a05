package category;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

/** Taps on a category row of the categories screen. */
public interface CategoryItemListener {

    /** A category of the all or excluded list was tapped (position in its list). */
    void onCategoryAddToHome(CategoryData homeData, int position);

    /** A category of the home (added) list was tapped (position in its list). */
    void onCategoryRemovedFromHome(CategoryData homeData, int position);
}
