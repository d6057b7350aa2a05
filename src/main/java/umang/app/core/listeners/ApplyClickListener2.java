package umang.app.core.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.FilterResultScreen;
import in.soldenex.umang.activities.FilterScreen;

/**
 * Apply: the choices (services: "all", "99" central or the states' ids joined by "#"; categories; order) go back
 * to the result screen that asked, or open it.
 */
public class ApplyClickListener2 implements View.OnClickListener {
    private final FilterScreen screen;

    public ApplyClickListener2(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        String serviceType = screen.selectedServiceType;
        if ("Regional".equalsIgnoreCase(serviceType)) {
            StringBuilder states = new StringBuilder();
            for (int i = 1; i < screen.stateList.size(); i++) {
                if (screen.stateList.get(i).isSelected()) states.append(states.length() > 0 ? "#" : "").append(
                        screen.stateList.get(i).getId());
            }
            serviceType = states.toString();
        }
        Intent filters = new Intent(screen, FilterResultScreen.class)
                .putExtra("serviceType", serviceType)
                .putExtra("serviceHeaderType", screen.selectedServiceType)
                .putStringArrayListExtra("selectedCategoryAlist", screen.selectedCategoryAlist)
                .putExtra("sortByStr", screen.sortByStr);
        if (screen.getCallingActivity() != null) {
            screen.setResult(Activity.RESULT_OK, filters);
        } else {
            screen.startActivity(filters);
        }
        screen.finish();
    }
}
