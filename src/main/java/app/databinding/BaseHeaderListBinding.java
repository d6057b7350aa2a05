/*
 * Abstract data-binding base for a list screen with a header and a bottom view. Subclasses supply
 * the inflated views and a nested header binding. After forwarding the binding state to
 * ViewDataBinding, the constructor keeps three of them as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLinearLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
    @NonNull
    public final RadioGroupBinding7 headerBinding;

    public BaseHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout headerGroup
        , androidx.constraintlayout.widget.ConstraintLayout bottomView
        , androidx.appcompat.widget.LinearLayoutCompat errorLayout
        , androidx.appcompat.widget.LinearLayoutCompat loaderLinearLayout
        , android.widget.ProgressBar loadMoreProgress
        , android.widget.RelativeLayout retryButtonLayout
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , com.facebook.shimmer.ShimmerFrameLayout shimmerParentView
        , RadioGroupBinding7 headerBinding
        , androidx.appcompat.widget.AppCompatTextView errorTextMessage
        , androidx.appcompat.widget.AppCompatTextView tvNoData
        , android.widget.TextView noDataText
        , android.widget.TextView retryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLinearLayout = headerGroup;
        this.bottomView = bottomView;
        this.headerBinding = headerBinding;
    }
}
