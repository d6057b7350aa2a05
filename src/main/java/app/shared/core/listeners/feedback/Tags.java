package app.shared.core.listeners.feedback;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;
import in.soldenex.umang.activities.trai.TagItemStyleHolder;

/** Choosing tags of the call feedback form (a chosen tag has white text). */
final class Tags {
    private Tags() {
    }

    static boolean isSelected(Tag tag) {
        return tag.c == TagItemStyleHolder.SELECTED_TEXT;
    }

    static Tag select(Tag tag) {
        tag.c = TagItemStyleHolder.SELECTED_TEXT;
        tag.e = TagItemStyleHolder.SELECTED_BACKGROUND;
        tag.m = TagItemStyleHolder.SELECTED_BACKGROUND;
        return tag;
    }

    /** Chooses the tag at position and un-chooses the others (one choice only). */
    static void selectOnly(CallFeedbackActivity activity, TagView view, int position) {
        for (int i = 0; i < view.getTags().size(); i++) {
            Tag tag = view.getTags().get(i);
            view.a(i, i == position ? select(tag) : activity.applyUnselectedStyle(tag));
        }
    }
}
