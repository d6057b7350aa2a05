/*
 * Declares a header binding that keeps only its root ConstraintLayout as a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding4 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The left icon and title views are accepted but not stored, so they are reachable only by
     * looking them up under rootLayout.
     */
    public HeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView headerLeftIcon
        , AppCompatTextView headerTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
