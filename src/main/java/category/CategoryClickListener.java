package category;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivity;

/**
 * The toolbar button of the categories screen: when editing the home categories it saves them
 * (the screen closes once saved); when browsing it closes the screen.
 */
public final class CategoryClickListener implements View.OnClickListener {
    private final CategoryActivity activity;

    public CategoryClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.getIntent().hasExtra("cat_for")) {
            activity.onBackPressed();
        } else {
            activity.categoryActivityViewModel.saveUpdateCategories();
        }
    }
}
