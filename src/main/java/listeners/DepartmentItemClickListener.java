package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.common.model.ServiceItem3;

import in.soldenex.umang.activities.SelectDepartmentScreen;

/**
 * A department in the list: it goes back to the screen that asked (id, name, image, support email and phone).
 */
public class DepartmentItemClickListener implements View.OnClickListener {
    private final SelectDepartmentScreen.DepartmentAdapter adapter;
    private final int position;

    public DepartmentItemClickListener(SelectDepartmentScreen.DepartmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ServiceItem3 department = adapter.departments.get(position);
        Activity screen = (Activity) v.getContext();
        screen.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("departmentId", department.getServiceId())
                .putExtra("departmentName", department.getServiceName())
                .putExtra("departmentImg", department.getServiceImage())
                .putExtra("departmentEmail", department.getEmail())
                .putExtra("departmentPhone", department.getPhone()));
        screen.finish();
    }
}
