package rating;

import android.os.Handler;

/**
 * The handler of the rating dialog while it is open (it sets the field, and clears it when it closes; null
 * otherwise). A push stored by MyWorker sends it a message with what = 100 so it can refresh.
 */
public final class RatingDialog {

    public static volatile Handler handler;

    private RatingDialog() {
    }
}
