/*
 * Abstract binding that exposes four TextViews, named for a description, a footer title, and a
 * debit date and time, as final fields copied straight from its constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {

    @NonNull
    public final  android.widget.TextView descriptionView;
    @NonNull
    public final  android.widget.TextView footerTitleView;
    @NonNull
    public final  android.widget.TextView tvDebitDate;
    @NonNull
    public final  android.widget.TextView tvDebitTime;

    /**
     * The arguments are stored in the order they arrive, and nothing else is done after the
     * superclass call.
     */
    public QuadTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.TextView descriptionView,
        android.widget.TextView footerTitleView,
        android.widget.TextView tvDebitDate,
        android.widget.TextView tvDebitTime
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.footerTitleView = footerTitleView;
        this.tvDebitDate = tvDebitDate;
        this.tvDebitTime = tvDebitTime;
    }
}
