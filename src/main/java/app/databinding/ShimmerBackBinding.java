/*
 * Holds a list screen's back image, root layout, title, subtitle, recycler view and shimmer
 * placeholder, plus a back callback. Subclasses set the callback through setOnBackClick, and
 * callers read it through getOnBackClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ShimmerBackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    // variables
    @androidx.annotation.Nullable
    public Function0<Unit> mBackClick;


    /**
     * subtitle comes last in the parameter list while title is fourth. Both are TextViews, so a
     * subclass that swaps them still compiles but shows each text in the other's place.
     */
    public ShimmerBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack, CardView backCard, ConstraintLayout layoutRoot, TextView title
        , RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.layoutRoot = layoutRoot;
        this.title = title;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.subtitle = subtitle;
    }

    public abstract void setOnBackClick(@androidx.annotation.Nullable Function0<Unit> OnBackClick);
  public Function0<Unit> getOnBackClick() {
    // Null until a subclass setter or a caller assigns mBackClick.
    return mBackClick;
  }
}
