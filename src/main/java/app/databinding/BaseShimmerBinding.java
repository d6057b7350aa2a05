/*
 * Abstract data-binding base for a shimmer placeholder layout. Of the views the constructor
 * receives, it keeps only the constraint-layout parent as a public field, after forwarding the
 * binding state to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseShimmerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

    public BaseShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.LinearLayoutCompat secondLinearLayout
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.appcompat.widget.AppCompatTextView firstTextView
        , androidx.appcompat.widget.AppCompatTextView secondTextView
        , androidx.appcompat.widget.AppCompatTextView thirdTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
    }
}
