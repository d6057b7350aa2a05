package app.core.shared.listeners;

import android.view.View;

import in.soldenex.umang.activities.NotificationFilterScreen;
import in.soldenex.umang.activities.SelectStateScreen;
import java.util.ArrayList;

/**
 * A state in the list: ticks or unticks it; "All" and single states exclude each other, and with none ticked
 * "All" is.
 */
public class StateItemClickListener implements View.OnClickListener {
    private final NotificationFilterScreen.StateFilterAdapter adapter;
    private final int position;

    public StateItemClickListener(NotificationFilterScreen.StateFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ArrayList<SelectStateScreen.StateItem> items = adapter.items;
        if (position == 0) {
            for (SelectStateScreen.StateItem item : items) item.setSelected(false);
            items.get(0).setSelected(true);
        } else {
            items.get(position).setSelected(!items.get(position).isSelected());
            boolean any = false;
            for (int i = 1; i < items.size(); i++) any |= items.get(i).isSelected();
            items.get(0).setSelected(!any);
        }
        adapter.notifyDataSetChanged();
    }
}
