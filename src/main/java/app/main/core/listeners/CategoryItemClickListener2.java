package app.main.core.listeners;

import android.view.View;
import android.widget.AdapterView;

import in.soldenex.umang.activities.SearchScreenNew;

/** A category picked ("All" the first): it filters the search. */
public class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {
    private final SearchScreenNew screen;

    public CategoryItemClickListener2(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            screen.categoryId = "";
        } else {
            screen.categoryId = screen.categoryList.get(position - 1).getId();
        }
        screen.selectCategoryText.setText(screen.categoryNames.get(position));
        screen.categoryPopup.dismiss();
    }
}
