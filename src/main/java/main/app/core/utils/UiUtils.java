package main.app.core.utils;

import android.content.Context;

/**
 * Size helpers of the tour.
 */
public class UiUtils {

    /** dp to pixels on this screen (5 dp are 10 px at density 2). */
    public static float dpToPx(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
