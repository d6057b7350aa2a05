package listeners;

import android.view.View;

import in.soldenex.umang.activities.SelectDepartmentScreen;

/** Clears the search field. */
public class DepartmentClearListener implements View.OnClickListener {
    private final SelectDepartmentScreen screen;

    public DepartmentClearListener(SelectDepartmentScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.searchField.setText("");
    }
}
