package umang.app.core.listeners;

import me.kaede.tagview.OnTagDeleteListener;
import me.kaede.tagview.Tag;

import in.soldenex.umang.activities.FilterScreen;

/** A state's tag removed: the state is no longer chosen (with none left, all states are). */
public class TagDeleteListener2 implements OnTagDeleteListener {
    private final FilterScreen screen;

    public TagDeleteListener2(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onTagDeleted(Tag tag, int position) {
        boolean any = false;
        for (int i = 1; i < screen.stateList.size(); i++) {
            if (screen.stateList.get(i).getName().equals(tag.b)) screen.stateList.get(i).setSelected(false);
            any |= screen.stateList.get(i).isSelected();
        }
        screen.stateList.get(0).setSelected(!any);
        screen.updateTags();
    }
}
