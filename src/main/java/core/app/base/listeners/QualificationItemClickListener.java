package core.app.base.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import in.soldenex.umang.activities.SelectQualificationScreen;

/**
 * A tapped row is the choice: its name and id go back to the caller.
 */
public class QualificationItemClickListener implements AdapterView.OnItemClickListener {
    private final SelectQualificationScreen screen;

    public QualificationItemClickListener(SelectQualificationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectQualificationScreen.QualificationItem item = (SelectQualificationScreen.QualificationItem) SelectQualificationScreen.getAdapter(screen).getItem(position);
        Intent intent = new Intent();
        intent.putExtra("QUALIFICATION", item.getName());
        intent.putExtra("QUALIFICATION_ID", item.getId());
        screen.setResult(SelectQualificationScreen.getResultCode(screen), intent);
        screen.finish();
    }
}
