package app.main.core.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.EmailHelpScreen;
import in.soldenex.umang.activities.SelectDepartmentScreen;

/**
 * "Choose department": the departments that take feedback; the chosen one comes back here (request 1012).
 */
public class ChooseDepartmentClickListener implements View.OnClickListener {
    private final EmailHelpScreen screen;

    public ChooseDepartmentClickListener(EmailHelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(new Intent(screen, SelectDepartmentScreen.class).putExtra("fromFeedback",
                "true"), 1012);
    }
}
