package base.app.common.listeners;

import android.view.View;
import android.widget.CheckBox;

import in.soldenex.umang.activities.TransactionHistory;

/** A category's box: the category (its name in the box's tag) is chosen or not. */
public class CategoryCheckClickListener implements View.OnClickListener {
    private final TransactionHistory screen;
    private final CheckBox check;

    public CategoryCheckClickListener(TransactionHistory screen, CheckBox check) {
        this.screen = screen;
        this.check = check;
    }

    @Override
    public void onClick(View v) {
        String name = String.valueOf(check.getTag());
        TransactionHistory.getSelectedCategories(screen).remove(name);
        if (check.isChecked()) TransactionHistory.getSelectedCategories(screen).add(name);
    }
}
