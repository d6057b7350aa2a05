package app.main.core.listeners;

import android.content.Intent;
import android.view.View;

import app.core.common.model.ServiceItem3;
import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

import in.soldenex.umang.activities.FilterResultAllServices;

/** The row's menu: the service's department page (its description, contacts and places). */
public class GridMenuListener extends ServiceRowListener implements View.OnClickListener {
    public GridMenuListener(FilterResultAllServices.GridAdapter adapter, int position) {
        super(adapter.items, position);
    }

    protected GridMenuListener(FilterResultAllServices.ListItemAdapter adapter, int position) {
        super(adapter.items, position);
    }

    @Override
    public void onClick(View v) {
        ServiceItem3 service = service();
        screen(v).startActivity(new Intent(v.getContext(), ServiceDirectoryInfoActivity.class)
                .putExtra("SERVICE_ID", service.getServiceId())
                .putExtra("SERVICE_NAME", service.getServiceName())
                .putExtra("SERVICE_IMG", service.getServiceImage())
                .putExtra("SERVICE_DESCP", service.getDescription())
                .putExtra("SERVICE_PHONE", service.getPhone())
                .putExtra("SERVICE_EMAIL", service.getEmail())
                .putExtra("SERVICE_CAT", service.getCategoryName())
                .putExtra("SERVICE_STATE_ID", service.getStateId())
                .putExtra("SERVICE_OTHER_STATE", service.getOtherStates()));
    }
}
