package core.app.base.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import in.soldenex.umang.activities.SelectOccupationScreen;

/**
 * A tapped row is the choice: its name and id go back to the caller.
 */
public class OccupationItemClickListener implements AdapterView.OnItemClickListener {
    private final SelectOccupationScreen screen;

    public OccupationItemClickListener(SelectOccupationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectOccupationScreen.OccupationItem item = (SelectOccupationScreen.OccupationItem) SelectOccupationScreen.getAdapter(screen).getItem(position);
        Intent intent = new Intent();
        intent.putExtra("OCCUPATION", item.getName());
        intent.putExtra("OCCUPATION_ID", item.getId());
        screen.setResult(SelectOccupationScreen.getResultCode(screen), intent);
        screen.finish();
    }
}
