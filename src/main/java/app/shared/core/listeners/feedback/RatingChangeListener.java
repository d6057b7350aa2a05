package app.shared.core.listeners.feedback;

import android.view.View;
import android.widget.RatingBar;

import in.soldenex.umang.activities.trai.CallFeedbackActivity;

/**
 * The star rating: names it, turns submit on once rated and a place is chosen, and shows the
 * network tags for ratings above three stars (only those count them).
 */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    static final String[] LABELS = {"", "Very poor", "Poor", "Average", "Good", "Excellent"};

    private final CallFeedbackActivity activity;

    public RatingChangeListener(CallFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) activity.countDownTimer.cancel();
        int stars = Math.max(0, Math.min(5, Math.round(rating)));
        activity.rateText.setText(LABELS[stars]);
        activity.tagNetwork.setVisibility(rating > 3 ? View.VISIBLE : View.GONE);
        boolean placeChosen = false;
        for (int i = 0; i < activity.tagLocation.getTags().size(); i++) {
            placeChosen |= Tags.isSelected(activity.tagLocation.getTags().get(i));
        }
        if (rating >= 1 && placeChosen) {
            activity.EnableRatingButton();
        } else {
            activity.grayRatingButton();
        }
    }
}
