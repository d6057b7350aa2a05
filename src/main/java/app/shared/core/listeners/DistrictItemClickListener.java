package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.shared.core.models.CityItem;
import in.soldenex.umang.activities.SelectDistrictScreen;

/**
 * A tapped district is the choice: its id goes back as DISTRICT and its name as DISTRICT_NAME.
 */
public class DistrictItemClickListener implements AdapterView.OnItemClickListener {
    private final SelectDistrictScreen screen;

    public DistrictItemClickListener(SelectDistrictScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityItem item = (CityItem) screen.adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("DISTRICT", item.getId());
        intent.putExtra("DISTRICT_NAME", item.getName());
        screen.setResult(screen.requestCode, intent);
        screen.finish();
    }
}
