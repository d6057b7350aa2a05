/*
 * Abstract data-binding base for a screen layout. The constructor receives the binding component,
 * the root view, a local field count and thirteen child views. It passes the first three to
 * ViewDataBinding and keeps only the root ConstraintLayout as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityLayoutBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses pass the views they find in the inflated layout. Of these, only rootLayout is
     * assigned to a field of this class.
     */
    public ActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomNavigation
        , LinearLayoutCompat connectionError
        , ImageView errorImage
        , ConstraintLayout rootLayout
        , LinearLayoutCompat scanHistoryBackground
        , AppCompatTextView scanHistoryCount
        , RecyclerView scanHistoryList
        , ShimmerFrameLayout shimmerLayout
        , TextView title
        , AppCompatTextView tvClearAll
        , AppCompatTextView tvEmptyText
        , TextView tvOffLineText
        , AppCompatTextView tvScanTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
