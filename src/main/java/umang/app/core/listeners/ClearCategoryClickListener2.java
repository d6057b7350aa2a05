package umang.app.core.listeners;

import android.view.View;
import android.widget.CheckBox;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.FilterScreen;

/** "Clear" of the categories: none chosen. */
public class ClearCategoryClickListener2 implements View.OnClickListener {
    private final FilterScreen screen;

    public ClearCategoryClickListener2(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.selectedCategoryAlist.clear();
        for (int i = 0; i < screen.categoryLay.getChildCount(); i++) {
            CheckBox check = screen.categoryLay.getChildAt(i).findViewById(R.id.categoryCheck);
            if (check != null) check.setChecked(false);
        }
        screen.clearCategoryTxt.setVisibility(View.INVISIBLE);
    }
}
