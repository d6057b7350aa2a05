/*
 * Holds a back image, an instructions recycler view, the root layout and a shimmer placeholder,
 * plus a back callback. Subclasses set the callback through setOnBackClick, and callers read it
 * through getOnBackClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ShimmerListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView recyclerViewInstructions;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    // variables
    @androidx.annotation.Nullable
    public Function0<Unit> mBackClick;


    /**
     * The view arguments arrive in layout order. The card is accepted, but only the other four
     * views become fields.
     */
    public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack, CardView cardback, RecyclerView recyclerViewInstructions
        , ConstraintLayout layoutRoot, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.recyclerViewInstructions = recyclerViewInstructions;
        this.layoutRoot = layoutRoot;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setOnBackClick(@androidx.annotation.Nullable Function0<Unit> OnBackClick);
  public Function0<Unit> getOnBackClick() {
    // Returns mBackClick as it stands, which is null if nothing has set it.
    return mBackClick;
  }
}
