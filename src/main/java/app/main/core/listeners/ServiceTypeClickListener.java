package app.main.core.listeners;

import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.SelectStateScreen.StateItem;

import in.soldenex.umang.activities.SearchScreenNew;

/**
 * A service type picked: all (any state), central (state 99) or regional (the states, "All" of them at first; their row
 * opens).
 */
public class ServiceTypeClickListener implements View.OnClickListener {
    private final SearchScreenNew screen;
    private final String type;

    protected ServiceTypeClickListener(SearchScreenNew screen, String type) {
        this.screen = screen;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        screen.selectedServiceType = type;
        if ("regional".equals(type)) {
            screen.selectedServiceText.setText(R.string.regional);
            screen.stateId = "-1";
            for (StateItem state : screen.stateList) state.setSelected("-1".equals(state.getId()));
            screen.selectedStateText.setText(R.string.all);
            screen.enableStateSelection();
        } else {
            screen.selectedServiceText.setText("central".equals(type) ? R.string.centralgovernment : R.string.all);
            screen.stateId = "central".equals(type) ? "99" : "";
            screen.disableStateSelection();
        }
        screen.servicePopup.dismiss();
    }
}
