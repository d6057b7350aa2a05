package app.shared.core.listeners;

import android.content.Context;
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
        String[] types = drop(screen, String.valueOf(cross.getTag()), screen.selectedCategories, screen.serviceType,
                screen.serviceHeaderType);
        screen.serviceType = types[0];
        screen.serviceHeaderType = types[1];
        screen.loadFilteredResults();
    }

    /**
     * A filter without the tag's filter: a category tag leaves the categories without it; central government or
     * regional sets both types to "all"; a state's name leaves the other states ("all" when none is left).
     * Returns the service type and header type.
     */
    public static String[] drop(Context context, String text, ArrayList<String> categories, String serviceType,
                                String serviceHeaderType) {
        if (categories.remove(text)) return new String[]{serviceType, serviceHeaderType};
        if (text.equals(context.getString(R.string.centralgovernment)) || text.equals(context.getString(
                R.string.regional))) {
            return new String[]{"all", "all"};
        }
        ArrayList<String> states = new ArrayList<>();
        for (String id : serviceType.split("#")) {
            if (!text.equals(StateUtils.getStateNameFromId(context, id))) states.add(id);
        }
        return new String[]{states.isEmpty() ? "all" : TextUtils.join("#", states), serviceHeaderType};
    }
}
