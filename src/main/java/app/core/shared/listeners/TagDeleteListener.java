package app.core.shared.listeners;

import me.kaede.tagview.OnTagDeleteListener;
import me.kaede.tagview.Tag;

import in.soldenex.umang.activities.NotificationFilterScreen;
import in.soldenex.umang.activities.SelectStateScreen;

/** A state's tag removed: the state is no longer chosen (with none left, all states are). */
public class TagDeleteListener implements OnTagDeleteListener {
    private final NotificationFilterScreen screen;

    public TagDeleteListener(NotificationFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onTagDeleted(Tag tag, int position) {
        boolean any = false;
        for (int i = 1; i < screen.stateItems.size(); i++) {
            SelectStateScreen.StateItem item = screen.stateItems.get(i);
            if (item.getName().equals(tag.b)) item.setSelected(false);
            any |= item.isSelected();
        }
        screen.stateItems.get(0).setSelected(!any);
        screen.rebuildTagView();
    }
}
