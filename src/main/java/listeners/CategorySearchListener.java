package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import in.soldenex.umang.activities.SelectCategoryScreen;

/**
 * Filters the categories by the typed text.
 */
public class CategorySearchListener implements TextWatcher {
    private final SelectCategoryScreen screen;

    public CategorySearchListener(SelectCategoryScreen screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        screen.adapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
