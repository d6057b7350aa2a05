package umang.app.core.listeners;

import android.view.View;
import android.widget.CheckBox;

import in.soldenex.umang.activities.FilterScreen;

/** A category's box: the category (its name in the box's tag) is chosen or not. */
public class CategoryCheckListener implements View.OnClickListener {
    private final FilterScreen screen;
    private final CheckBox check;

    public CategoryCheckListener(FilterScreen screen, CheckBox check) {
        this.screen = screen;
        this.check = check;
    }

    @Override
    public void onClick(View v) {
        String name = String.valueOf(check.getTag());
        screen.selectedCategoryAlist.remove(name);
        if (check.isChecked()) screen.selectedCategoryAlist.add(name);
        screen.clearCategoryTxt.setVisibility(screen.selectedCategoryAlist.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}
