/*
 * Abstract binding for a layout with two CardViews, several title and subtitle TextViews, two
 * Chips and a ShimmerFrameLayout. Its constructor takes all ten views but stores none of them, and
 * passes only the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;

public abstract class CardGridBinding extends ViewDataBinding {

    public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card1
        , CardView card2
        , TextView title2
        , TextView title1
        , ShimmerFrameLayout shimmerContainer
        , TextView subtitle2
        , TextView title3
        , TextView subtitle
        , Chip chip
        , Chip chip1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
