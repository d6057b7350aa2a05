package app.common.core.listeners;

import me.kaede.tagview.OnTagDeleteListener;
import me.kaede.tagview.Tag;

import in.soldenex.umang.activities.TransHistoryFilterScreen;

/** A category's tag removed: the category is no longer chosen. */
public class CategoryTagDeleteListener implements OnTagDeleteListener {
    private final TransHistoryFilterScreen screen;

    public CategoryTagDeleteListener(TransHistoryFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onTagDeleted(Tag tag, int position) {
        screen.removeCategoryTag(tag.b);
    }
}
