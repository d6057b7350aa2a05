package app.core.common.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import in.soldenex.umang.activities.SelectServicesScreen;

/**
 * Apply: the chosen services go back to the filter (result code 2045, its request code): their ids
 * joined in SELECTED_SERVICE_ID and listed in SELECTED_SERVICE_ID_ARR, their names in
 * SELECTED_SERVICE_NAME.
 */
public class ServiceApplyClickListener implements View.OnClickListener {
    private final SelectServicesScreen screen;

    public ServiceApplyClickListener(SelectServicesScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (SelectServicesScreen.ServiceItem item : screen.visibleServices) {
            if (item.isSelected()) {
                names.add(item.getName());
                ids.add(item.getId());
            }
        }
        Intent intent = new Intent();
        intent.putExtra("SELECTED_SERVICE_ID", TextUtils.join(",", ids));
        intent.putExtra("SELECTED_SERVICE_NAME", TextUtils.join(", ", names));
        intent.putExtra("SELECTED_SERVICE_ID_ARR", ids.toArray(new String[0]));
        screen.setResult(2045, intent);
        screen.finish();
    }
}
