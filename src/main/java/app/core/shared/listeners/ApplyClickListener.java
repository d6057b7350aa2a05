package app.core.shared.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import in.soldenex.umang.activities.NotificationFilterResultScreen;
import in.soldenex.umang.activities.NotificationFilterScreen;
import in.soldenex.umang.activities.SelectStateScreen;
import java.util.ArrayList;

/**
 * Apply: the filters (kind, services, states, dates and times) go back to the result screen that asked, or open
 * it.
 */
public class ApplyClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;

    public ApplyClickListener(NotificationFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        String[] kinds = {"all", "promo", "trans", "fav"};
        RadioButton[] radios = {screen.allRadio, screen.promotionalRadio, screen.transactionalRadio, screen.favRadio};
        String kind = "all";
        for (int i = 0; i < radios.length; i++) if (radios[i].isChecked()) kind = kinds[i];
        ArrayList<String> stateIds = new ArrayList<>();
        for (SelectStateScreen.StateItem item : screen.stateItems) if (item.isSelected()) stateIds.add(item.getId());
        Intent filters = new Intent(screen, NotificationFilterResultScreen.class)
                .putExtra("notifType", kind)
                .putStringArrayListExtra("selectedServiceIdAList", screen.selectedServiceIds)
                .putStringArrayListExtra("stateIdAlist", stateIds)
                .putExtra("startDateStr", screen.startDateStr).putExtra("endDateStr", screen.endDateStr)
                .putExtra("fromTimeStr", screen.fromTimeStr).putExtra("toTimeStr", screen.toTimeStr);
        if (screen.getCallingActivity() != null) {
            screen.setResult(Activity.RESULT_OK, filters);
        } else {
            screen.startActivity(filters);
        }
        screen.finish();
    }
}
