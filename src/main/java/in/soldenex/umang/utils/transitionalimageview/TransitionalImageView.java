package in.soldenex.umang.utils.transitionalimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of an image message in the old chat's rows.
 */
public class TransitionalImageView extends AppCompatImageView {

    public TransitionalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
