/*
 * Abstract binding for a placeholder layout. It keeps the ShimmerFrameLayout as a public final
 * field, set once in the constructor after ViewDataBinding receives the component, root and local
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding2 extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The shimmer field is final, so it always refers to the view passed here.
     */
    public ShimmerBinding2(final Object _bindingComponent, final View _root,
                              final int _localFieldCount, final ConstraintLayout footerLayout,
                              final ConstraintLayout headerLayout,
                              final ConstraintLayout quickSettingsLayout,
                              final TextView titleText, final ImageView iconImage,
                              final ImageView iconButton,
                              final ShimmerFrameLayout shimmerLayout,
                              final TextView footnoteText, final TextView headingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }


}
