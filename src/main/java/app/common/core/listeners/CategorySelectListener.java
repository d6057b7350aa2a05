package app.common.core.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.SelectCategoryScreen;
import in.soldenex.umang.activities.TransHistoryFilterScreen;

/** "Select category": the categories to choose; the chosen ones come back here (request 2046). */
public class CategorySelectListener implements View.OnClickListener {
    private final TransHistoryFilterScreen screen;

    public CategorySelectListener(TransHistoryFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(new Intent(screen, SelectCategoryScreen.class), 2046);
    }
}
