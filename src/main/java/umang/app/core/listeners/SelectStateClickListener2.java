package umang.app.core.listeners;

import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;

import in.soldenex.umang.activities.FilterScreen;

/**
 * "Select state": the states to tick ("All" and single states exclude each other); the ticked ones show as tags.
 */
public class SelectStateClickListener2 implements View.OnClickListener {
    private final FilterScreen screen;

    public SelectStateClickListener2(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        String[] names = new String[screen.stateList.size()];
        boolean[] ticked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = screen.stateList.get(i).getName();
            ticked[i] = screen.stateList.get(i).isSelected();
        }
        new AlertDialog.Builder(screen).setMultiChoiceItems(names, ticked, (dialog, which, isChecked) -> {
            screen.stateList.get(which).setSelected(isChecked);
            boolean any = false;
            for (int i = 1; i < names.length; i++) any |= screen.stateList.get(i).isSelected();
            if (which == 0 && isChecked) {
                for (int i = 1; i < names.length; i++) screen.stateList.get(i).setSelected(false);
                any = false;
            }
            screen.stateList.get(0).setSelected(!any);
            ListView list = ((AlertDialog) dialog).getListView();
            for (int i = 0; i < names.length; i++) list.setItemChecked(i, screen.stateList.get(i).isSelected());
        }).setPositiveButton(android.R.string.ok, null).setOnDismissListener(d -> screen.updateTags()).show();
    }
}
