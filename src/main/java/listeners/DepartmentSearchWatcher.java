package listeners;

import android.text.Editable;
import android.view.View;

import app.shared.core.util.AfterTextWatcher;

import in.soldenex.umang.activities.SelectDepartmentScreen;

/** Typing filters the departments by word; the clear icon shows with text. */
public class DepartmentSearchWatcher extends AfterTextWatcher {
    private final SelectDepartmentScreen screen;

    public DepartmentSearchWatcher(SelectDepartmentScreen screen) {
        this.screen = screen;
    }

    @Override
    public void afterTextChanged(Editable s) {
        screen.clearImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (screen.adapter != null) screen.adapter.getFilter().filter(s.toString().trim());
    }
}
