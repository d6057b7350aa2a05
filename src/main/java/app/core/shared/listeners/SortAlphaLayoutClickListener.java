package app.core.shared.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.NotificationFilterScreen;

/** Sort A-Z: shows as the chosen order. */
public class SortAlphaLayoutClickListener implements View.OnClickListener {
    private final NotificationFilterScreen screen;
    private final int order;

    public SortAlphaLayoutClickListener(NotificationFilterScreen screen) {
        this(screen, 0);
    }

    SortAlphaLayoutClickListener(NotificationFilterScreen screen, int order) {
        this.screen = screen;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        ImageView[] images = {screen.sortAlphaImg, screen.sortNearByImg, screen.sortTopRatedImg};
        TextView[] texts = {screen.sortAlphaTxt, screen.sortNearByTxt, screen.sortTopRatedTxt};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(ContextCompat.getColor(screen,
                    i == order ? R.color.bg_green : R.color.secondaryTextDark));
            images[i].setSelected(i == order);
        }
        screen.sortAlphaImg.setImageResource(order == 0 ? R.drawable.sort_alphabetic_selected
                : R.drawable.sort_alphabetic);
        screen.sortTopRatedImg.setImageResource(order == 2 ? R.drawable.sort_rating_selected : R.drawable.sort_rating);
    }
}
