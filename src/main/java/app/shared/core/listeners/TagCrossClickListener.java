package app.shared.core.listeners;

import android.text.TextUtils;
import android.view.View;

import utils.StateUtils;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.FilterResultScreen;
import java.util.ArrayList;

/**
 * A filter tag's cross: that filter (a category, central government, or a state, by the tag's text) is dropped
 * and the list loads again.
 */
public class TagCrossClickListener implements View.OnClickListener {
    private final FilterResultScreen screen;
    private final View cross;

    public TagCrossClickListener(FilterResultScreen screen, View cross) {
        this.screen = screen;
        this.cross = cross;
    }

    @Override
    public void onClick(View v) {
        String text = String.valueOf(cross.getTag());
        if (screen.selectedCategories.remove(text)) {
            screen.loadFilteredResults();
            return;
        }
        if (text.equals(screen.getString(R.string.centralgovernment)) || text.equals(screen.getString(R.string.regional))) {
            screen.serviceType = "all";
            screen.serviceHeaderType = "all";
        } else {
            ArrayList<String> states = new ArrayList<>();
            for (String id : screen.serviceType.split("#")) {
                if (!text.equals(StateUtils.getStateNameFromId(screen, id))) states.add(id);
            }
            screen.serviceType = states.isEmpty() ? "all" : TextUtils.join("#", states);
        }
        screen.loadFilteredResults();
    }
}
