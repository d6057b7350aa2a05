/*
 * Abstract binding base for a view-jobs card. It holds one no-argument click callback, set through
 * an abstract setter, and keeps only the root ConstraintLayout of the five views passed to it.
 */
package app.databinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ViewJobsBinding extends androidx.databinding.ViewDataBinding {

    public Function0<Unit> mOnViewJobsViewClick;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewJobsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView jobsIcon
        , android.widget.TextView descriptionView
        , android.widget.TextView titleView
        , androidx.appcompat.widget.AppCompatTextView viewMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setOnViewJobsViewClick( Function0<Unit> OnViewJobsViewClick);
}
