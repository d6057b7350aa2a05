package fm;

import android.widget.ImageView;
import android.widget.TextView;

import com.ms.square.android.expandabletextview.ExpandableTextView;

/** Turns the expand arrow beside the fundamental duties text with its expanded state. */
public final class ExpandStateListener implements ExpandableTextView.OnExpandStateChangeListener {
    private final ImageView arrow;

    public ExpandStateListener(ImageView arrow) {
        this.arrow = arrow;
    }

    @Override
    public void onExpandStateChanged(TextView textView, boolean isExpanded) {
        if (arrow != null) {
            arrow.setRotation(isExpanded ? 180f : 0f);
        }
    }
}
