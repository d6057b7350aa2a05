package app.core.common.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import in.soldenex.umang.activities.SelectStateScreen;

/**
 * A tapped row is the choice: its name and id go back to the caller.
 */
public class StateItemClickListener2 implements AdapterView.OnItemClickListener {
    private final SelectStateScreen screen;

    public StateItemClickListener2(SelectStateScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectStateScreen.StateItem item = (SelectStateScreen.StateItem) SelectStateScreen.getAdapter(screen).getItem(position);
        Intent intent = new Intent();
        intent.putExtra("STATE", item.getName());
        intent.putExtra("STATE_ID", item.getId());
        screen.setResult(SelectStateScreen.getResultCode(screen), intent);
        screen.finish();
    }
}
