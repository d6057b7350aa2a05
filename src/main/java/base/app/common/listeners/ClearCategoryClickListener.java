package base.app.common.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.TransactionHistory;

/** "Clear" of the categories: none chosen. */
public class ClearCategoryClickListener implements View.OnClickListener {
    private final TransactionHistory screen;

    public ClearCategoryClickListener(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        TransactionHistory.getSelectedCategories(screen).clear();
        LinearLayout categories = TransactionHistory.getCategoryLayout(screen);
        for (int i = 0; i < categories.getChildCount(); i++) {
            CheckBox check = categories.getChildAt(i).findViewById(R.id.categoryCheck);
            if (check != null) check.setChecked(false);
        }
    }
}
