package umang.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterScreen;

/** "Clear" of the states: no single state chosen, that is all states. */
public class ClearStateClickListener2 implements View.OnClickListener {
    private final FilterScreen screen;

    public ClearStateClickListener2(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < screen.stateList.size(); i++) screen.stateList.get(i).setSelected(i == 0);
        screen.updateTags();
    }
}
