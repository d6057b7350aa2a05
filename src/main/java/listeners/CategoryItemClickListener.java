package listeners;

import android.view.View;
import android.widget.AdapterView;

import in.soldenex.umang.activities.SelectCategoryScreen;

/**
 * A tap selects the category or takes it out of the selection; the apply button shows the count.
 */
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    private final SelectCategoryScreen screen;

    public CategoryItemClickListener(SelectCategoryScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        SelectCategoryScreen.CategoryItem item = (SelectCategoryScreen.CategoryItem) screen.adapter.getItem(position);
        String id = item.getId();
        SelectCategoryScreen.toggleItem(screen, position, id);
        if (SelectCategoryScreen.containsId(screen, id)) {
            SelectCategoryScreen.removeId(screen, id);
        } else {
            screen.selectedIds.add(id);
        }
        SelectCategoryScreen.updateCountLabel(screen, screen.selectedIds.size());
    }
}
