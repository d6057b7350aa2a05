package in.soldenex.umang.activities.trai;

import android.graphics.Color;

/**
 * The colours of the call feedback form's tags: a chosen tag has white text on green, one not
 * chosen dark text on white, both with a grey border.
 */
public final class TagItemStyleHolder {
    public static final int SELECTED_TEXT = Color.WHITE;
    public static final int SELECTED_BACKGROUND = Color.parseColor("#3BAE5B");
    public static final int UNSELECTED_TEXT = Color.parseColor("#4A4A4A");
    public static final int UNSELECTED_BACKGROUND = Color.WHITE;
    public static final int BORDER = Color.parseColor("#BDBDBD");

    private TagItemStyleHolder() {
    }
}
