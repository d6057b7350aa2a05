package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.SearchScreenNew;

/** A search made often tapped: it is searched again. */
public class TrendingItemClickListener extends SearchTextClickListener {
    public TrendingItemClickListener(SearchScreenNew screen, View text) {
        super(screen, text);
    }
}
