package app.main.core.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.ArrayList;

import app.core.common.model.ServiceItem3;

import in.soldenex.umang.activities.FilterResultAllServices;

/** A listener of one service row (grid cell or list row) of a home section's list: the row's service and screen. */
public abstract class ServiceRowListener {
    protected final ArrayList<ServiceItem3> items;
    protected final int position;

    protected ServiceRowListener(ArrayList<ServiceItem3> items, int position) {
        this.items = items;
        this.position = position;
    }

    protected ServiceItem3 service() {
        return items.get(position);
    }

    /** The list screen the row's view shows in. */
    protected static FilterResultAllServices screen(View view) {
        return (FilterResultAllServices) activityOf(view);
    }

    /** The screen a view shows in. */
    public static Activity activityOf(View view) {
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
