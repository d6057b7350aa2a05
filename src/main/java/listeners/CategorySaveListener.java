package listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import in.soldenex.umang.activities.SelectCategoryScreen;

/**
 * Apply: the chosen categories go back to the filter, their names joined in SELECTED_CAT_NAME and
 * their ids in SELECTED_CAT_ID_ARR (result code 2046, the filter's request code).
 */
public class CategorySaveListener implements View.OnClickListener {
    private final SelectCategoryScreen screen;

    public CategorySaveListener(SelectCategoryScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (SelectCategoryScreen.CategoryItem item : screen.items) {
            if (item.isSelected()) {
                names.add(item.getName());
                ids.add(item.getId());
            }
        }
        Intent intent = new Intent();
        intent.putExtra("SELECTED_CAT_NAME", TextUtils.join(", ", names));
        intent.putExtra("SELECTED_CAT_ID_ARR", ids.toArray(new String[0]));
        screen.setResult(2046, intent);
        screen.finish();
    }
}
