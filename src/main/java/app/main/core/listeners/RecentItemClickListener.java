package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.SearchScreenNew;

/** A recent search tapped: it is searched again. */
public class RecentItemClickListener extends SearchTextClickListener {
    public RecentItemClickListener(SearchScreenNew screen, View text) {
        super(screen, text);
    }
}
